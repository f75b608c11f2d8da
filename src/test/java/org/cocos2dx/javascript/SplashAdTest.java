/*
 * Start has already loaded and hidden the splash once, so this second load and hide must not send
 * cc.plat.login() again. destroySplash removes the container itself, so findViewById then gives
 * null.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.torrivo.R;
import com.torrivo.TTSpashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    @Test
    public void splashLogsInOnlyTheFirstTimeItHidesAndDestroyRemovesIt() {
        AppActivity activity = App.start();
        TTSpashAd.loadSplashAd();
        TTSpashAd.hideSpashAd();

        assertEquals(View.GONE, activity.findViewById(R.id.splash_container).getVisibility());
        assertEquals(Arrays.asList("cc.plat.login()"), App.scripts());
        TTSpashAd.destroySplash();
        assertNull(activity.findViewById(R.id.splash_container));
    }
}
