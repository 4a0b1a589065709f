// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) SmartRefreshLayout, written from this app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts the content given in XML. Pulling the content down past the header's height refreshes, pulling it up
 * at its end or scrolling a list on past its end loads more (when enabled); autoRefresh/autoLoadMore do the same without a gesture. The state holds
 * until finishRefresh/finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader mHeader;
    private final TextView mFooter;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore = true, mRefreshing, mLoading;
    private final int mTouchSlop;
    private float mDownY, mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        mFooter = new TextView(context);
        mFooter.setPadding(0, pad, 0, pad);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setTextColor(Color.DKGRAY);
        addView(mFooter, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setRefreshHeader(new ClassicsHeader(context));
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        addView(header.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) return false;
        mRefreshing = true;
        mHeader.onStateChanged(RefreshHeader.REFRESHING);
        moveTo(mHeader.getView().getHeight());
        if (mListener != null) mListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading) return false;
        mLoading = true;
        mFooter.setText("正在加载...");
        moveTo(-mFooter.getHeight());
        if (mListener != null) mListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.onStateChanged(RefreshHeader.PULL);
            moveTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            moveTo(0);
        }
        return this;
    }

    /**
     * The translation jumps straight to the target offset, so refreshing, loading and springing
     * back happen without the animation the real SmartRefreshLayout plays.
     */
    private void moveTo(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(offset);
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mFooter && child != mHeader.getView() && child.canScrollVertically(direction)) return true;
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View header = mHeader.getView();
        int w = right - left, h = bottom - top;
        header.layout(0, -header.getMeasuredHeight(), w, 0);
        mFooter.layout(0, h, w, h + mFooter.getMeasuredHeight());
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    /** A list scrolled on past its end loads more. */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed > 0) autoLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = e.getY();
        if (e.getActionMasked() != MotionEvent.ACTION_MOVE || mRefreshing || mLoading) return false;
        float dy = e.getY() - mDownY;
        return dy > mTouchSlop && !contentCanScroll(-1) || dy < -mTouchSlop && mEnableLoadMore && !contentCanScroll(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mRefreshing || mLoading) return false;
        int headerHeight = mHeader.getView().getHeight(), footerHeight = mFooter.getHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (e.getY() - mDownY) / 2;
                if (dy >= 0) {
                    moveTo(Math.min(dy, 2 * headerHeight));
                    mHeader.onStateChanged(mOffset >= headerHeight ? RefreshHeader.RELEASE : RefreshHeader.PULL);
                } else if (mEnableLoadMore) {
                    moveTo(Math.max(dy, -2 * footerHeight));
                    mFooter.setText(-mOffset >= footerHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!(mOffset > 0 && mOffset >= headerHeight && autoRefresh())
                        && !(mOffset < 0 && -mOffset >= footerHeight && autoLoadMore())) moveTo(0);
                return true;
        }
        return false;
    }
}
