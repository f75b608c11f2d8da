// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.api;

/**
 * Copies code and message into the third-party fields, unlike the SDK, where those hold the ad
 * network's own error.
 */
public class AdError {
    public static final int ERROR_CODE_NOT_INIT = 40001;
    public static final int ERROR_CODE_SHOW_FAIL = 40002;

    public final int code;
    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
