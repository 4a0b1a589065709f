// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** An EditText with a small drawn icon at its right end that reacts to a tap. */
abstract class IconEditText extends EditText {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float size;
    private final float gap;

    IconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        size = 18 * dp;
        gap = 8 * dp;
        setPadding(getPaddingLeft(), getPaddingTop(), (int) (getPaddingRight() + size + gap), getPaddingBottom());
    }

    abstract boolean iconShown();

    /** Draws the icon in the square of side 2r centred on (cx, cy). */
    abstract void drawIcon(Canvas canvas, float cx, float cy, float r);

    abstract void onIconClick();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iconShown()) {
            float cx = getScrollX() + getWidth() - getPaddingRight() + gap + size / 2;
            drawIcon(canvas, cx, getScrollY() + getHeight() / 2f, size / 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (iconShown() && event.getX() >= getWidth() - getPaddingRight()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onIconClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
