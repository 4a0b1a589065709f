/*
 * Covers the pattern and fingerprint lock screens. Each screen is first opened with the extras
 * that SetActivity puts on its intent, to set a lock, and then with the extras from startJump, to
 * verify it. The results are read from ACache keys that the screens write when a lock is set and
 * when it is verified. The open helper builds the activity with the given extras and idles the
 * main looper. The draw helper turns dot indices into touch events on the PatternLockView.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.MotionEvent;

import com.andrognito.patternlockview.PatternLockView;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veni.tools.util.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import static com.veldara.freeTradeArea.ui.personal.P.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The lock screens, started in their set mode from SetActivity and in verify mode as MainActivity does. */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest extends TestSupport {

    /**
     * Idling after setup runs work the screen posts while starting, so assertions see it ready.
     */
    private static <A extends Activity> A open(Class<A> cls, android.os.Bundle extras) {
        A a = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Dots are numbered 0 to 8 across a 3 by 3 grid, and each one is hit at the centre of its
     * cell. For example, dot 5 is column 5 % 3 = 2 and row 5 / 3 = 1, so x = 2.5 cells and y = 1.5
     * cells. The first dot gets DOWN, the rest get MOVE, and UP is sent at the last dot.
     */
    private static void draw(PatternlockActivity a, int... dots) {
        PatternLockView v = a.findViewById(R.id.patter_lock_view);
        float cell = Math.min(v.getWidth(), v.getHeight()) / 3f, x = 0, y = 0;
        for (int i = 0; i < dots.length; i++) {
            x = cell * (dots[i] % 3 + 0.5f);
            y = cell * (dots[i] / 3 + 0.5f);
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void patternIsSetThenVerified() {
        login();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.set_pattern);
        Intent intent = next(set);
        PatternlockActivity s = open(PatternlockActivity.class, intent.getExtras());
        draw(s, 0, 1, 2, 5);
        assertTrue(s.isFinishing());
        ACache cache = ACache.get(s);
        // The drawn pattern 0, 1, 2, 5 is stored as the digit string "0125".
        assertEquals("0125", cache.getAsString("Patternlock1"));

        PatternlockActivity v = open(PatternlockActivity.class, PatternlockActivity.startJump("YZPatternlock"));
        assertEquals("张三", text(v, R.id.profile_name));
        draw(v, 0, 3, 6);
        // A wrong pattern only shows this toast: the screen stays open and no verified key is
        // written.
        assertEquals("图案错误，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(v.isFinishing());
        assertNull(cache.getAsString("Patternlock_ok1"));
        draw(v, 0, 1, 2, 5);
        assertTrue(v.isFinishing());
        assertNotNull(cache.getAsString("Patternlock_ok1"));
    }

    @Test
    public void fingerprintIsTurnedOnThenVerified() {
        login();
        FingerprintManager fm = (FingerprintManager) RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager shadow = org.robolectric.shadow.api.Shadow.extract(fm);
        // Reports fingerprint hardware and one enrolled fingerprint before SetActivity is built.
        shadow.setIsHardwareDetected(true);
        shadow.setDefaultFingerprints(1);
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.set_fingerprint);
        FingerprintLockActivity s = open(FingerprintLockActivity.class, next(set).getExtras());
        // Succeeding the pending authentication finishes the set-mode screen and stores the key as
        // "1".
        shadow.authenticationSucceeds();
        assertTrue(s.isFinishing());
        assertEquals("1", ACache.get(s).getAsString("FingerprintKey1"));

        FingerprintLockActivity v = open(FingerprintLockActivity.class, FingerprintLockActivity.startJump("YZFingerprint"));
        shadow.authenticationFails();
        assertEquals("指纹不匹配，请重试", text(v, R.id.fingerprint_tip));
        // Back is ignored while verifying, so the screen only closes after a successful match.
        v.onBackPressed();
        assertFalse(v.isFinishing());
        shadow.authenticationSucceeds();
        assertTrue(v.isFinishing());
        assertNotNull(ACache.get(v).getAsString("FingerprintOK1"));
    }
}
