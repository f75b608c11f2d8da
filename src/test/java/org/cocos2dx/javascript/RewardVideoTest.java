/*
 * Plays two reward videos of type box, the second one skipped, and checks what reaches the script
 * and Ranger. Each play logs ad_reward_play. A watched video then sends androidVideoFinish(1) and
 * ad_reward_success, and a skipped one sends androidVideoFinish(2) and ad_reward_Interrupt.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.torrivo.TTGameRewardVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    @Test
    public void aWatchedVideoRewardsAndASkippedOneDoesNot() {
        App.start();
        TTGameRewardVideo.showRewardVideoAd("box");
        // Set between the two calls so that only the second video is skipped; the flag clears once
        // it is read.
        GMBaseAd.skipNextVideo();
        TTGameRewardVideo.showRewardVideoAd("box");

        assertEquals(Arrays.asList("cc.plat.login()", "cc.plat.androidVideoFinish(1)", "cc.plat.androidVideoFinish(2)"),
                App.scripts());
        assertEquals(Arrays.asList("init YOUR_RANGER_APPID xiaozhuzhuangbanjian",
                "ad_reward_play {\"ad_type\":\"box\"}", "ad_reward_success {\"ad_type\":\"box\"}",
                "ad_reward_play {\"ad_type\":\"box\"}", "ad_reward_Interrupt {\"ad_type\":\"box\"}"), App.events());
    }
}
