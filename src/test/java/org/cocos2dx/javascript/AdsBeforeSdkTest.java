/*
 * Builds AppActivity without setup(), so onCreate and the SDK start never run, and sets mActivity
 * and the layout by hand as onCreate would. Splash and reward loads made before
 * TTAdManagerHolder.init must fail without showing anything. The same reward call must then
 * succeed once init has run.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.torrivo.R;
import com.torrivo.TTAdManagerHolder;
import com.torrivo.TTGameRewardVideo;
import com.torrivo.TTSpashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdsBeforeSdkTest {
    @Test
    public void loadsBeforeTheSdkIsUpFailAndThoseThatWaitRunWhenItStarts() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).get();
        AppActivity.mActivity = activity;
        activity.setContentView(R.layout.activity_main);
        TTSpashAd.init(activity);
        TTGameRewardVideo.init(activity);

        TTSpashAd.loadSplashAd();
        ViewGroup splash = activity.findViewById(R.id.splash_container);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(0, splash.getChildCount());
        TTGameRewardVideo.showRewardVideoAd("box");
        // The failed splash still leads to cc.plat.login() being sent.
        assertEquals(Arrays.asList("cc.plat.login()"), App.scripts());
        assertEquals(Arrays.asList("ad_reward_fail {\"ad_type\":\"box\"}"), App.events());

        TTAdManagerHolder.init(activity);
        TTGameRewardVideo.showRewardVideoAd("box");
        assertEquals(Arrays.asList("cc.plat.login()", "cc.plat.androidVideoFinish(1)"), App.scripts());
    }
}
