// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.listener;

import android.os.SystemClock;
import android.view.View;

/** A click listener that drops a click coming less than a second after the last accepted one. */
public abstract class OnNoFastClickListener implements View.OnClickListener {
    private static final long MIN_DELAY = 1000;
    private long last = -MIN_DELAY;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - last >= MIN_DELAY) {
            last = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
