// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityTManager {
    private static final ActivityTManager INSTANCE = new ActivityTManager();

    public static ActivityTManager get() {
        return INSTANCE;
    }

    /** Leaves the app: finishes the given Activity and every Activity of its task below it. */
    public void AppExit(Context context, boolean isBackground) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
