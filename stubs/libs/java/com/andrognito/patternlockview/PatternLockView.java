// Stand-in for PatternLockView 1.0 (com.andrognito.patternlockview) PatternLockView, written from this app's calls.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A 3x3 grid of dots; a finger drawn across them makes a pattern, reported to the listeners. */
public class PatternLockView extends View {
    /**
     * The grid is fixed at 3 by 3 here, while the library takes its dot count from attributes and
     * hands out Dot objects through Dot.of rather than a public constructor.
     */
    public static class Dot {
        private final int row, column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getId() {
            return row * 3 + column;
        }
    }

    private final List<PatternLockViewListener> mListeners = new ArrayList<>();
    private final List<Dot> mPattern = new ArrayList<>();
    private final boolean[] mSelected = new boolean[9];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mFingerX, mFingerY;
    private boolean mDrawing;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        mListeners.add(listener);
    }

    /**
     * getPattern is private in this stub, while the library's PatternLockView offers it publicly.
     */
    private List<Dot> getPattern() {
        return new ArrayList<>(mPattern);
    }

    public void clearPattern() {
        mPattern.clear();
        Arrays.fill(mSelected, false);
        mDrawing = false;
        invalidate();
    }

    private float cell() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cell() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cell() * (row + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? w : getDefaultSize(w, heightMeasureSpec);
        setMeasuredDimension(w, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(w, h) : h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cell();
        int color = 0xFF1E88E5;
        mPaint.setColor(color);
        mPaint.setStrokeWidth(cell / 16);
        for (int i = 1; i < mPattern.size(); i++) {
            Dot a = mPattern.get(i - 1), b = mPattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), mPaint);
        }
        if (mDrawing && !mPattern.isEmpty()) {
            Dot last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), mFingerX, mFingerY, mPaint);
        }
        for (int i = 0; i < 9; i++) {
            mPaint.setColor(mSelected[i] ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(i % 3), centerY(i / 3), cell / (mSelected[i] ? 7 : 10), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        mFingerX = event.getX();
        mFingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mPattern.isEmpty()) clearPattern();
                mDrawing = true;
                hit();
                break;
            case MotionEvent.ACTION_MOVE:
                hit();
                break;
            case MotionEvent.ACTION_UP:
                mDrawing = false;
                // Listeners get only onComplete here, while the library's listener also receives
                // onStarted, onProgress and onCleared.
                if (!mPattern.isEmpty()) for (PatternLockViewListener l : mListeners) l.onComplete(getPattern());
                break;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                break;
        }
        invalidate();
        return true;
    }

    /** Adds the dot under the finger, if any and not yet in the pattern. */
    private void hit() {
        float cell = cell();
        int column = (int) ((mFingerX - getPaddingLeft()) / cell), row = (int) ((mFingerY - getPaddingTop()) / cell);
        if (cell <= 0 || column < 0 || column > 2 || row < 0 || row > 2 || mSelected[row * 3 + column]
                || Math.hypot(mFingerX - centerX(column), mFingerY - centerY(row)) > cell * 0.35f) return;
        mSelected[row * 3 + column] = true;
        mPattern.add(new Dot(row, column));
    }
}
