/*
 * Starts the app once and checks what onCreate leaves behind. The mediation SDK must be ready, the
 * splash loaded and hidden, and one login sent to the script. The banner must be loaded into its
 * hidden container, the big banner container hidden, and the Android ID stored as the device ID.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.torrivo.Constants;
import com.torrivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startInitializesTheSdkShowsTheSplashThenLogsInAndLoadsTheBanner() {
        AppActivity activity = App.start();

        assertTrue(GMMediationAdSdk.configLoadSuccess());
        FrameLayout splash = activity.findViewById(R.id.splash_container);
        FrameLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(View.GONE, splash.getVisibility());
        // The splash view stays in its container after hiding; SplashAdTest shows that only
        // destroySplash removes it.
        assertEquals(1, splash.getChildCount());
        assertEquals(Arrays.asList("cc.plat.login()"), App.scripts());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.big_banner_container).getVisibility());
        assertEquals(App.ANDROID_ID, Constants.DEVICE_ID);
    }
}
