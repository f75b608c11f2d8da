/*
 * Follows showInsert by counting the log line written when an interstitial shows. Two calls after
 * start show twice, so each close loads the next ad. After destroyInsert, the count moves only on
 * the second call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.torrivo.Constants;
import com.torrivo.TTInteractionExpress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InteractionExpressTest {
    /**
     * Matched as a whole log message, so any change to that line breaks the counts.
     */
    private static final String SHOWN = "TTInteractionExpress TTInterstitialAdListener onInterstitialShow";

    @Test
    public void showInsertShowsAReadyAdAndLoadsTheNextOneWhenItCloses() {
        App.start();
        TTInteractionExpress.showInsert();
        TTInteractionExpress.showInsert();
        assertEquals(2, Collections.frequency(App.logs(Constants.TAG), SHOWN));

        // With no ready ad a show only loads one.
        TTInteractionExpress.destroyInsert();
        TTInteractionExpress.showInsert();
        assertEquals(2, Collections.frequency(App.logs(Constants.TAG), SHOWN));
        TTInteractionExpress.showInsert();
        assertEquals(3, Collections.frequency(App.logs(Constants.TAG), SHOWN));
    }
}
