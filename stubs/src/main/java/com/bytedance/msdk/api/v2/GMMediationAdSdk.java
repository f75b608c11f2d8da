// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves: no config is fetched, so the SDK is ready as soon as
// initialize has run, and the config callbacks registered until then are called at that moment.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    public static final String TAG = "GMMediationAdSdk";
    private static boolean sReady;
    private static final List<GMSettingConfigCallback> sCallbacks = new ArrayList<>();

    public static void initialize(Context context, GMAdConfig config) {
        Log.d(TAG, "initialize " + config.appId);
        sReady = true;
        List<GMSettingConfigCallback> waiting = new ArrayList<>(sCallbacks);
        sCallbacks.clear();
        for (GMSettingConfigCallback callback : waiting) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return sReady;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        sCallbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        sCallbacks.remove(callback);
    }
}
