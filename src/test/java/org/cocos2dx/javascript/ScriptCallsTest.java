/*
 * Checks the static calls the game's script makes, each after a full App.start. StorageUtils keeps
 * each value type, JSBridge.getDeviceId returns the Android ID that App sets, and trackEvent sends
 * only params that name an eventId.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScriptCallsTest {
    @Test
    public void storageKeepsEachTypeAndReadsMissingKeysAsDefaults() {
        App.start();
        StorageUtils.setString("name", "小主");
        StorageUtils.setInt("level", 7);
        StorageUtils.setFloat("volume", 0.5f);
        StorageUtils.setBoolean("music", true);

        assertEquals("小主", StorageUtils.getString("name"));
        assertEquals(7, StorageUtils.getInt("level"));
        assertEquals(0.5f, StorageUtils.getFloat("volume"), 0f);
        assertTrue(StorageUtils.getBoolean("music"));
        // Missing keys read as "", 0, 0f and false rather than as null or an exception.
        assertEquals("", StorageUtils.getString("missing"));
        assertEquals(0, StorageUtils.getInt("missing"));
        assertEquals(0f, StorageUtils.getFloat("missing"), 0f);
        assertFalse(StorageUtils.getBoolean("missing"));
    }

    @Test
    public void deviceIdIsTheAndroidId() {
        App.start();
        assertEquals(App.ANDROID_ID, JSBridge.getDeviceId());
    }

    @Test
    public void trackEventSendsTheNamedEventWithItsProperties() {
        App.start();
        // Only events after this point are compared, which leaves out the init line from start.
        int before = App.events().size();
        AppActivity.trackEvent("", "eventId;ad_reward_play;ad_type;box");
        // An eventId alone sends the event with empty properties, logged as {}.
        AppActivity.trackEvent("", "eventId;ad_inter_click");
        // Empty params split to one empty item, so no eventId is found and nothing is logged.
        AppActivity.trackEvent("", "");

        assertEquals(Arrays.asList("ad_reward_play {\"ad_type\":\"box\"}", "ad_inter_click {}"),
                App.events().subList(before, App.events().size()));
    }
}
