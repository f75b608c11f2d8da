package com.fenrotec.fragment.c;

import android.view.View;

import com.fenrotec.view.AlertDialog;

/**
 * Every member used here comes from b_2; the layout name and string keys are resolved by name at
 * runtime.
 */
public final class LimitFragment extends com.fenrotec.fragment.b_2 {
    @Override
    protected final String b() {
        return null;
    }

    @Override
    protected final String a() {
        return "R.layout.qg_fragment_limit";
    }

    @Override
    protected final void a(View view) {
        // The intent must carry extras with a non-null "from" string, because both branches below
        // call equals on it.
        final String message = a.getIntent().getExtras().getString("message");
        final String from = a.getIntent().getExtras().getString("from");
        String logout = e("R.string.qg_usercenter_limit_logout");
        // The slider limit offers a logout button, every other limit only an acknowledgement
        String str = "我知道了";
        if (from.equals("slider_limit")) {
            str = logout;
        }
        final AlertDialog alertDialog = new AlertDialog(this.a, null, e("R.string.qg_limited_title"), message, "", str);
        alertDialog.setClickListener(new AlertDialog.ClickListener() {
            @Override
            public final void onClick() {
                // A slider limit finishes a outright; any other limit only dismisses this dialog
                // and then calls i().
                if (from.equals("slider_limit")) {
                    LimitFragment.this.a.finish();
                } else {
                    alertDialog.dismiss();
                    LimitFragment.this.i();
                }
            }
        });
        // With cancel and close both disabled, the dialog's single button is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.hideClose();
        alertDialog.show();
    }
}
