// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/** An image captcha: draws a random code of four letters and digits over noise lines and dots. */
public class VerificationCodeView extends View {
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String vCode;
    private long seed;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshCode();
    }

    /** A new random code of letters and digits. */
    public String getCharAndNumr() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** Draws the given code. */
    public void setvCode(String code) {
        vCode = code == null ? "" : code;
        seed = random.nextLong();
        invalidate();
    }

    public void refreshCode() {
        setvCode(getCharAndNumr());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        Random r = new Random(seed);
        canvas.drawColor(0xFFEEF2F7);
        paint.setStrokeWidth(h / 30f + 1);
        for (int i = 0; i < 4; i++) {
            paint.setColor(color(r, 0xA0));
            canvas.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h), paint);
        }
        for (int i = 0; i < 40; i++) {
            paint.setColor(color(r, 0x80));
            canvas.drawCircle(r.nextInt(w), r.nextInt(h), 1.5f, paint);
        }
        int n = Math.max(1, vCode.length());
        paint.setTextSize(Math.min(h * 0.6f, w * 0.9f / n));
        paint.setFakeBoldText(true);
        float cell = (float) w / n;
        for (int i = 0; i < vCode.length(); i++) {
            paint.setColor(color(r, 0xFF));
            String c = vCode.substring(i, i + 1);
            float x = cell * i + (cell - paint.measureText(c)) / 2;
            float y = h / 2f - (paint.ascent() + paint.descent()) / 2;
            canvas.save();
            canvas.rotate(r.nextInt(31) - 15, x + cell / 2, y);
            canvas.drawText(c, x, y, paint);
            canvas.restore();
        }
    }

    /** A dark random colour with the given alpha, readable on the light background. */
    private static int color(Random r, int alpha) {
        return (alpha << 24) | (r.nextInt(160) << 16) | (r.nextInt(160) << 8) | r.nextInt(160);
    }
}
