// Stand-in for the Cocos2d-x JavaScript bridge, which no registry serves: no script engine runs here.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * Logs the script that the engine would run, under TAG.
     */
    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
