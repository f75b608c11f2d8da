/*
 * Starts AppActivity the way the app tests need and reads back what it sent. start() writes a
 * fixed Android ID to secure settings before the activity is built, so onCreate stores a known ID,
 * then runs the activity through create, start and resume. scripts() and events() return the
 * ShadowLog messages under the bridge's and AppLog's tags, in logging order.
 */
package org.cocos2dx.javascript;

import android.provider.Settings;

import com.bytedance.applog.AppLog;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does and reads what the script and Ranger received.
 */
class App {
    static final String ANDROID_ID = "a1b2c3d4e5f60718";

    static AppActivity start() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, ANDROID_ID);
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static List<String> scripts() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    static List<String> events() {
        return logs(AppLog.TAG);
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
