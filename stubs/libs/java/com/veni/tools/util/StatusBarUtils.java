// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.util;

import android.content.Context;

public class StatusBarUtils {
    /** Status bar height in px (0 if the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
