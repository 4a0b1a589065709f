// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.listener;

import android.os.SystemClock;

/** check(key) is true when the same key was accepted less than a second ago (a repeated click). */
public class AntiShake {
    private Object lastKey;
    private long lastTime;

    public boolean check(Object key) {
        long now = SystemClock.elapsedRealtime();
        boolean repeat = key != null && key.equals(lastKey) && now - lastTime < 1000;
        if (!repeat) {
            lastKey = key;
            lastTime = now;
        }
        return repeat;
    }
}
