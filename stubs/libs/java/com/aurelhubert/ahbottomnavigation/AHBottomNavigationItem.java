// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation) AHBottomNavigationItem, written from this app's calls.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

public class AHBottomNavigationItem {
    private final int titleRes, drawableRes;

    /** colorRes is the item's own colour in a coloured bar, which this stand-in does not draw. */
    public AHBottomNavigationItem(@StringRes int titleRes, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
    }

    public String getTitle(Context context) {
        return context.getString(titleRes);
    }

    Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes).mutate();
    }
}
