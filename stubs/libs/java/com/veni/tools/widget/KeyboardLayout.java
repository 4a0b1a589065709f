// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A root layout that reports the soft keyboard opening and closing: its height and the y of its
 * top edge in window coordinates.
 */
public class KeyboardLayout extends FrameLayout {
    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isOpen, int keyboardHeight, int keyboardTop);
    }

    private KeyboardLayoutListener listener;
    private boolean open;
    private int lastHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindowVisibleDisplayFrame(r);
            int screen = getRootView().getHeight();
            int height = screen - r.bottom;
            // Below a quarter of the screen the gap is a navigation bar, not a keyboard.
            boolean isOpen = height > screen / 4;
            height = isOpen ? height : 0;
            if (isOpen != open || height != lastHeight) {
                open = isOpen;
                lastHeight = height;
                if (listener != null) {
                    listener.onKeyboardStateChanged(isOpen, height, r.bottom);
                }
            }
        }
    };

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
