// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Starts at once: shows the seconds left on the "get code" view, disabled, then restores it. */
public class CaptchaTime extends CountDownTimer {
    private final TextView view;
    private final CharSequence text;

    public CaptchaTime(TextView view, long seconds) {
        super(seconds * 1000, 1000);
        this.view = view;
        this.text = view.getText();
        view.setEnabled(false);
        view.setClickable(false);
        view.setText(seconds + "s");
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText(text);
        view.setEnabled(true);
        view.setClickable(true);
    }
}
