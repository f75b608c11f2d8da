/*
 * Builds the dialog from a fixed layout and sends both buttons through button(), so empty or null
 * text both sets and hides a button. The left handler is fixed at construction, while the right
 * one reads mClickListener at click time, so setClickListener may come after the dialog is built
 * or shown. The right button never dismisses by itself; its listener has to do that if the dialog
 * should close.
 */
package com.fenrotec.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torrivo.R;

/**
 * A title, a message, a left and a right button, and a close control. A button whose text is empty
 * is not shown. The close control and the left button dismiss the dialog, the left one then calls
 * leftListener if there is one; the right button calls the ClickListener.
 */
public class AlertDialog extends Dialog {
    public interface ClickListener {
        void onClick();
    }

    private ClickListener mClickListener;

    public AlertDialog(Context context, final ClickListener leftListener, String title, String message,
                       String leftText, String rightText) {
        super(context);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qg_dialog_alert);
        ((TextView) findViewById(R.id.qg_alert_title)).setText(title);
        ((TextView) findViewById(R.id.qg_alert_message)).setText(message);
        button(R.id.qg_alert_left, leftText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (leftListener != null) {
                    leftListener.onClick();
                }
            }
        });
        button(R.id.qg_alert_right, rightText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick();
                }
            }
        });
        findViewById(R.id.qg_alert_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private View button(int id, String text) {
        TextView button = findViewById(id);
        button.setText(text);
        // TextUtils.isEmpty is true for null as well as "", so either one hides the button; with
        // both texts empty, the close control is the only control left.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return button;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void hideClose() {
        findViewById(R.id.qg_alert_close).setVisibility(View.GONE);
    }
}
