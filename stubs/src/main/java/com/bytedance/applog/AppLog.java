// Stand-in for Ranger analytics (com.bytedance.applog), which no registry serves: no server is reached,
// so each event is logged under TAG instead of being sent.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class AppLog {
    public static final String TAG = "AppLog";

    /**
     * Only logs the app ID and channel; Ranger's init starts its SDK.
     */
    public static void init(Context context, InitConfig config) {
        Log.d(TAG, "init " + config.appId + " " + config.channel);
    }

    /**
     * Logs "event params", params as JSON.
     */
    public static void onEventV3(String event, JSONObject params) {
        Log.d(TAG, event + " " + params);
    }
}
