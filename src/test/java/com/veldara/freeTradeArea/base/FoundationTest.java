package com.veldara.freeTradeArea.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest extends TestSupport {

    public static class RawScreen extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutId() {
            return R.layout.v_layout_empty_view;
        }

        @Override
        public void initPresenter() {
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            swipeDragToClose();
        }
    }

    private static void swipe(RawScreen screen, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void onlyASwipeFromTheLeftEdgeClosesTheScreen() {
        RawScreen screen = Robolectric.buildActivity(RawScreen.class).setup().get();
        assertNull(screen.mPresenter);
        int width = screen.getWindow().getDecorView().getWidth();
        swipe(screen, width / 2f, width - 1);
        assertFalse(screen.isFinishing());
        swipe(screen, 2, width - 1);
        assertTrue(screen.isFinishing());
    }
}
