/*
 * Plays full-screen videos after start. A play whose show fails sends nothing. Each completed play
 * sends cc.plat.onFullComplete() to the script and ad_inter_success to Ranger, and sets
 * AppActivity.isAd.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.torrivo.TTGameFullScreenVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoAdTest {
    @Test
    public void aShownVideoTellsTheScriptWhenItClosesAndTheNextOneLoadsEvenAfterAFailedShow() {
        App.start();
        assertFalse(AppActivity.isAd);
        // A failed show keeps the ready ad, and the next play shows it.
        GMBaseAd.failNextShow();
        TTGameFullScreenVideoAd.playFullScrennVideo();
        assertEquals(Arrays.asList("cc.plat.login()"), App.scripts());
        TTGameFullScreenVideoAd.playFullScrennVideo();
        assertTrue(AppActivity.isAd);
        // This third play succeeds too, so a new ad was loaded after the second one closed; the
        // lists below hold one entry per completed play.
        TTGameFullScreenVideoAd.playFullScrennVideo();

        assertEquals(Arrays.asList("cc.plat.login()", "cc.plat.onFullComplete()", "cc.plat.onFullComplete()"),
                App.scripts());
        assertEquals(Arrays.asList("init YOUR_RANGER_APPID xiaozhuzhuangbanjian",
                "ad_inter_success {}", "ad_inter_success {}"), App.events());
    }
}
