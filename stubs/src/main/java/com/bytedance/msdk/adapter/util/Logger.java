// Stand-in for the ad mediation SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
