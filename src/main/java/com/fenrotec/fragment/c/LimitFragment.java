package com.fenrotec.fragment.c;

import android.view.View;

import com.fenrotec.fragment.BaseFragment;
import com.fenrotec.view.AlertDialog;

/**
 * Every member used here comes from BaseFragment; the layout name and string keys are resolved by
 * name at runtime.
 */
public final class LimitFragment extends BaseFragment {
    @Override
    protected final String title() {
        return null;
    }

    @Override
    protected final String layoutName() {
        return "R.layout.qg_fragment_limit";
    }

    @Override
    protected final void bindView(View view) {
        // The intent must carry extras with a non-null "from" string, because both branches below
        // call equals on it.
        final String message = activity.getIntent().getExtras().getString("message");
        final String from = activity.getIntent().getExtras().getString("from");
        String logout = getStringByName("R.string.qg_usercenter_limit_logout");
        // The slider limit offers a logout button, every other limit only an acknowledgement
        String str = "我知道了";
        if (from.equals("slider_limit")) {
            str = logout;
        }
        final AlertDialog alertDialog = new AlertDialog(this.activity, null, getStringByName("R.string.qg_limited_title"), message, "", str);
        alertDialog.setClickListener(new AlertDialog.ClickListener() {
            @Override
            public final void onClick() {
                // A slider limit finishes the activity outright; any other limit only dismisses
                // this dialog and then calls leave().
                if (from.equals("slider_limit")) {
                    LimitFragment.this.activity.finish();
                } else {
                    alertDialog.dismiss();
                    LimitFragment.this.leave();
                }
            }
        });
        // With cancel and close both disabled, the dialog's single button is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.hideClose();
        alertDialog.show();
    }
}
