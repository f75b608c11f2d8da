/*
 * Returns what AppActivity.onCreate stored, so call it only after onCreate has run.
 */
package org.cocos2dx.javascript;

import com.torrivo.Constants;

/**
 * Static methods that the game's script calls.
 */
public class JSBridge {
    public static String getDeviceId() {
        return Constants.DEVICE_ID;
    }
}
