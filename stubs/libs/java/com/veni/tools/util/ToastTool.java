// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Short toasts on the application context: red for errors, blue for info, grey for normal. */
public class ToastTool {
    private static Toast last;

    public static void error(String msg) {
        show(msg, 0xFFD32F2F);
    }

    public static void error(int resId) {
        Context app = app();
        if (app != null) {
            show(app.getString(resId), 0xFFD32F2F);
        }
    }

    public static void info(String msg) {
        show(msg, 0xFF1976D2);
    }

    public static void normal(String msg) {
        show(msg, 0xFF424242);
    }

    private static void show(String msg, int color) {
        Context app = app();
        if (app == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (last != null) {
            last.cancel();
        }
        Toast toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        TextView view = new TextView(app);
        float dp = app.getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(6 * dp);
        view.setBackground(bg);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        view.setText(msg);
        toast.setView(view);
        toast.show();
        last = toast;
    }

    /** The running Application (no init call is made by the app). */
    private static Context app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
