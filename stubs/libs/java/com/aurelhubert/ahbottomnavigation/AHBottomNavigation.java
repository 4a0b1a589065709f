// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation) AHBottomNavigation, written from this app's calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs (icon over title); the current one is drawn in the accent colour, the others in the inactive one. */
public class AHBottomNavigation extends FrameLayout {
    /**
     * Only ALWAYS_SHOW exists in this stub, while the real AHBottomNavigation TitleState also
     * offers SHOW_WHEN_ACTIVE and ALWAYS_HIDE.
     */
    public enum TitleState { ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> mItems = new ArrayList<>();
    private final LinearLayout mRow;
    private OnTabSelectedListener mListener;
    private int mCurrent = -1, mAccentColor = 0xFF3F51B5, mInactiveColor = Color.GRAY;
    private boolean mForceTint;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRow = new LinearLayout(context);
        addView(mRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.WHITE);
    }

    public void addItem(AHBottomNavigationItem item) {
        mItems.add(item);
        final int position = mItems.size() - 1;
        Context context = getContext();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, pad, 0, pad);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(item.getDrawable(context));
        int size = 4 * pad;
        tab.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setText(item.getTitle(context));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        tab.addView(title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position, true);
            }
        });
        mRow.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        refresh();
    }

    public AHBottomNavigationItem getItem(int position) {
        return mItems.get(position);
    }

    /**
     * This stub selects the tab before calling the listener and ignores the boolean the listener
     * returns, whereas the real AHBottomNavigation calls the listener first and keeps the old
     * selection when it returns false.
     */
    public void setCurrentItem(int position, boolean useCallback) {
        boolean wasSelected = position == mCurrent;
        mCurrent = position;
        refresh();
        if (useCallback && mListener != null) mListener.onTabSelected(position, wasSelected);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        mAccentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        mInactiveColor = color;
        refresh();
    }

    /** The bar never hides on scroll here, which is what false asks for. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    /** When set, the icons are tinted like the titles. */
    public void setForceTint(boolean forceTint) {
        mForceTint = forceTint;
        refresh();
    }

    /** Titles always show, the one state there is. */
    public void setTitleState(TitleState titleState) {
    }

    private void refresh() {
        for (int i = 0; i < mRow.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mRow.getChildAt(i);
            int color = i == mCurrent ? mAccentColor : mInactiveColor;
            ImageView icon = (ImageView) tab.getChildAt(0);
            if (mForceTint) icon.setColorFilter(color);
            else icon.clearColorFilter();
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(color);
            tab.setSelected(i == mCurrent);
        }
    }
}
