// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

/** A password EditText, hidden at first, with an eye button that shows or hides the text. */
public class PasswordEditText extends IconEditText {
    private boolean visible;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    boolean iconShown() {
        return true;
    }

    @Override
    void drawIcon(Canvas canvas, float cx, float cy, float r) {
        paint.setColor(visible ? 0xFF1976D2 : 0xFF9E9E9E);
        paint.setStrokeWidth(r / 6);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawOval(cx - r, cy - r * 0.6f, cx + r, cy + r * 0.6f, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r * 0.3f, paint);
        if (!visible) {
            canvas.drawLine(cx - r, cy + r * 0.8f, cx + r, cy - r * 0.8f, paint);
        }
    }

    @Override
    void onIconClick() {
        visible = !visible;
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        setSelection(length());
    }
}
