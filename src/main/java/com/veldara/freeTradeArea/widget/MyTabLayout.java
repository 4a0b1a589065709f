/*
 * Draws a horizontal row of equal-width text tabs, one per page title of a ViewPager's adapter,
 * plus a short bar under the current tab. setupWithViewPager builds the tabs and registers this
 * view as page listener. From then on, onPageSelected restyles the tabs, and onPageScrolled stores
 * position and offset so dispatchDraw can slide the bar between tab centres during a swipe. The
 * style setters can be called before or after setup: they store values and restyle or redraw
 * whatever tabs exist.
 */
package com.veldara.freeTradeArea.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.freeTradeArea.R;

/**
 * Tab strip over a ViewPager: one equal-width tab per page title, the selected title in its own
 * size, colour and (optionally) bold, and a short indicator bar under it that follows the swipe.
 */
public class MyTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    private final Paint indicatorPaint = new Paint();
    private int normalTextSize;
    private int selectedTextSize;
    private boolean selectedBold;
    private int indicatorWidth;
    private int indicatorHeight;
    private final int normalColor;
    private final int selectedColor;
    private ViewPager viewPager;
    private int selected;
    /**
     * Left-hand page of a swipe and the fraction, 0 to 1, scrolled toward the next page, as
     * ViewPager reports them.
     */
    private int scrollPosition;
    private float scrollOffset;

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // Text size defaults to 14sp in pixels, because tab sizes are applied in pixels; the bar
        // defaults to 14 by 2 dp. Example: with density and scaledDensity 2, that gives 28 px text
        // and a 28 by 4 px bar.
        normalTextSize = selectedTextSize = (int) (14 * getResources().getDisplayMetrics().scaledDensity);
        indicatorWidth = (int) (14 * density);
        indicatorHeight = (int) (2 * density);
        normalColor = ContextCompat.getColor(context, R.color.tab_text_normal);
        selectedColor = ContextCompat.getColor(context, R.color.blue);
        indicatorPaint.setColor(selectedColor);
    }

    public void setTabTextSize(int normalPx, int selectedPx) {
        normalTextSize = normalPx;
        selectedTextSize = selectedPx;
        // Restyles only tabs already built; before setup there are none, and the stored sizes
        // apply when setup calls updateTabs.
        updateTabs();
    }

    public void setTextSelectedBold(boolean bold) {
        selectedBold = bold;
        updateTabs();
    }

    public void setTabIndicatorWidth(int px) {
        indicatorWidth = px;
        invalidate();
    }

    public void setSelectedIndicatorHeight(int px) {
        indicatorHeight = px;
        invalidate();
    }

    /** Builds the tabs from the adapter's page titles; call it after the pager has its adapter. */
    public void setupWithViewPager(ViewPager pager) {
        // Detaches from an earlier pager so its swipes no longer move this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter gives no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            // Each tab captures its own index. Clicking moves the pager, and the pager's
            // onPageSelected callback then restyles the tabs.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the row equally among all tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Starts from the pager's current page, so styling and bar match a pager that is not on
        // page 0.
        selected = scrollPosition = pager.getCurrentItem();
        scrollOffset = 0;
        pager.addOnPageChangeListener(this);
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // Only the selected tab gets the selected size and colour, and bold when selectedBold
            // is set; every other tab gets the normal style.
            boolean isSelected = i == selected;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelected ? selectedTextSize : normalTextSize);
            tab.setTextColor(isSelected ? selectedColor : normalColor);
            tab.setTypeface(Typeface.DEFAULT, isSelected && selectedBold ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        updateTabs();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn when there is no tab at that index, such as before setup or with an
        // empty adapter.
        if (scrollPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(scrollPosition);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        // While swiping, the centre moves linearly toward the next tab's centre. Example: tabs 200
        // px wide, position 0, offset 0.25: 100 + (300 - 100) * 0.25 = 150.
        if (scrollOffset > 0 && scrollPosition + 1 < getChildCount()) {
            View next = getChildAt(scrollPosition + 1);
            center += (next.getLeft() + next.getWidth() / 2f - center) * scrollOffset;
        }
        // The bar sits on the bottom edge, indicatorHeight tall and indicatorWidth wide, centred
        // on the computed point.
        canvas.drawRect(center - indicatorWidth / 2f, getHeight() - indicatorHeight,
                center + indicatorWidth / 2f, getHeight(), indicatorPaint);
    }
}
