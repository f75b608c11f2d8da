package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrivo.TTGameFullScreenVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoAdTest {
    @Test
    public void aShownVideoTellsTheScriptWhenItClosesAndTheNextOneLoads() {
        App.start();
        assertFalse(AppActivity.isAd);
        TTGameFullScreenVideoAd.playFullScrennVideo();
        assertTrue(AppActivity.isAd);
        TTGameFullScreenVideoAd.playFullScrennVideo();

        assertEquals(Arrays.asList("cc.plat.login()", "cc.plat.onFullComplete()", "cc.plat.onFullComplete()"),
                App.scripts());
        assertEquals(Arrays.asList("init YOUR_RANGER_APPID xiaozhuzhuangbanjian",
                "ad_inter_success {}", "ad_inter_success {}"), App.events());
    }
}
