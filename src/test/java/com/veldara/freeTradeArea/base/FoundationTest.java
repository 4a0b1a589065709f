package com.veldara.freeTradeArea.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.widget.MyTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void tabsFollowThePager() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "登录" : "注册";
            }
        });
        MyTabLayout tabs = new MyTabLayout(activity);
        tabs.setTextSelectedBold(true);
        tabs.setupWithViewPager(pager);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabs);
        root.addView(pager);
        activity.setContentView(root);

        TextView second = (TextView) tabs.getChildAt(1);
        assertEquals("注册", second.getText().toString());
        second.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Typeface.BOLD, second.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, ((TextView) tabs.getChildAt(0)).getTypeface().getStyle());
    }
}
