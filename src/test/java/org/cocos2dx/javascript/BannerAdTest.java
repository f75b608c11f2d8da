/*
 * Runs one check on the normal and the big banner, passing each class's static show, hide and
 * destroy methods as Runnables. After start, a banner is expected to be loaded at the bottom
 * centre of a hidden container. Show makes the container visible, hide makes it gone and puts a
 * fresh banner in place of the shown one, and destroy empties the container.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.torrivo.R;
import com.torrivo.TTGameBannerAd;
import com.torrivo.TTGameBigBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    @Test
    public void bannersSitBottomCentreHiddenUntilShownAndReloadWhenHidden() {
        AppActivity activity = App.start();
        check(activity.findViewById(R.id.banner_container),
                TTGameBannerAd::showBanner, TTGameBannerAd::hideBanner, TTGameBannerAd::onDestroy);
        check(activity.findViewById(R.id.big_banner_container),
                TTGameBigBannerAd::showBanner, TTGameBigBannerAd::hideBanner, TTGameBigBannerAd::onDestroy);
    }

    private static void check(FrameLayout container, Runnable show, Runnable hide, Runnable destroy) {
        // The banner loaded during App.start; if none was loaded, this is null and the next line
        // throws NullPointerException.
        View loaded = container.getChildAt(0);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) loaded.getLayoutParams()).gravity);
        assertEquals(View.GONE, container.getVisibility());
        show.run();
        assertEquals(View.VISIBLE, container.getVisibility());
        hide.run();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertNotSame(loaded, container.getChildAt(0));
        destroy.run();
        assertEquals(0, container.getChildCount());
    }
}
