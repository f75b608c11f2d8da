/*
 * Hosts LimitFragment in a bare Activity through open(), which passes MESSAGE and a "from" value
 * as extras and adds the fragment under tag "limit"; the shown dialog is then read back through
 * ShadowDialog. From "slider_limit" the dialog must be non-cancelable, have no close control, and
 * finish the activity from its right button. From any other value, here "time_limit", the right
 * button reads "我知道了", closes the dialog and removes the fragment while the activity stays.
 */
package com.fenrotec.fragment.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenrotec.view.AlertDialog;
import com.torrivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LimitFragmentTest {
    /**
     * Expected verbatim as the dialog message, so the fragment must show the extra unchanged.
     */
    private static final String MESSAGE = "今日游戏时间已用完";

    @Test
    public void sliderLimitFinishesTheActivityOtherLimitsOnlyLeaveTheScreen() {
        Activity slider = open("slider_limit");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(slider.getString(R.string.qg_limited_title), text(dialog, R.id.qg_alert_title));
        assertEquals(MESSAGE, text(dialog, R.id.qg_alert_message));
        assertEquals(slider.getString(R.string.qg_usercenter_limit_logout), text(dialog, R.id.qg_alert_right));
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.qg_alert_close).getVisibility());
        dialog.findViewById(R.id.qg_alert_right).performClick();
        assertTrue(slider.isFinishing());

        Activity other = open("time_limit");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("我知道了", text(dialog, R.id.qg_alert_right));
        dialog.findViewById(R.id.qg_alert_right).performClick();
        // Main-thread work posted by the click, such as a fragment removal made with commit(),
        // runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(other.getFragmentManager().findFragmentByTag("limit"));
        assertFalse(other.isFinishing());
    }

    private static Activity open(String from) {
        Intent intent = new Intent().putExtra("message", MESSAGE).putExtra("from", from);
        Activity host = Robolectric.buildActivity(Activity.class, intent).setup().get();
        // commitNow creates the fragment at once, so its dialog can be read as soon as open()
        // returns.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new LimitFragment(), "limit").commitNow();
        return host;
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
