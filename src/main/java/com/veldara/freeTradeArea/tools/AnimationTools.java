/*
 * Both public calls share animate, which runs scaleX, scaleY and translationY together over 300
 * ms.
 */
package com.veldara.freeTradeArea.tools;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shrinks a view and lifts it (keyboard open), and puts it back (keyboard closed).
 */
public class AnimationTools {

    public static void zoomIn(View view, float scale, float dist) {
        animate(view, 1f, scale, 0f, -dist);
    }

    public static void zoomOut(View view, float scale) {
        // Starts from the current translationY rather than a fixed value, so the view returns to 0
        // from wherever it stands.
        animate(view, scale, 1f, view.getTranslationY(), 0f);
    }

    private static void animate(View view, float fromScale, float toScale, float fromY, float toY) {
        view.setPivotX(view.getWidth() / 2f);
        // The pivot is at the bottom centre. A 200 px tall view scaled to 0.8 keeps its bottom
        // edge in place while its top drops 40 px.
        view.setPivotY(view.getHeight());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "translationY", fromY, toY));
        set.setDuration(300);
        set.start();
    }
}
