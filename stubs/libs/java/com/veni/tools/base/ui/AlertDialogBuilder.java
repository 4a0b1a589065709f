// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.veni.tools.R;

/** A two-button dialog: the left button runs its listener and closes, the right one only closes. */
public class AlertDialogBuilder {
    private final Context context;
    private String title;
    private CharSequence message;
    private String left;
    private String right;
    private View.OnClickListener leftListener;
    private Dialog dialog;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setDialog_title(String title) {
        this.title = title;
        return this;
    }

    public AlertDialogBuilder setDialog_message(CharSequence message) {
        this.message = message;
        return this;
    }

    public AlertDialogBuilder setDialog_Left(String left) {
        this.left = left;
        return this;
    }

    public AlertDialogBuilder setLeftlistener(View.OnClickListener listener) {
        this.leftListener = listener;
        return this;
    }

    public AlertDialogBuilder setDialog_Right(String right) {
        this.right = right;
        return this;
    }

    /** Builds the dialog; call show() on the result. */
    public Dialog builder() {
        final Dialog d = dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.veni_dialog_alert);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        text(R.id.veni_dialog_title, title);
        text(R.id.veni_dialog_message, message);
        TextView l = text(R.id.veni_dialog_left, left);
        TextView r = text(R.id.veni_dialog_right, right);
        dialog.findViewById(R.id.veni_dialog_split).setVisibility(
                l.getVisibility() == View.VISIBLE && r.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                d.dismiss();
            }
        });
        r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        return dialog;
    }

    /** Closes the dialog if it is showing (for the owner's onDestroy). */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private TextView text(int id, CharSequence s) {
        TextView v = (TextView) dialog.findViewById(id);
        v.setText(s);
        v.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        return v;
    }
}
