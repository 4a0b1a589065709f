// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.util;

import android.content.Context;

public class DeviceUtils {
    /** Screen height in px. */
    public static int getScreenHeights(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
