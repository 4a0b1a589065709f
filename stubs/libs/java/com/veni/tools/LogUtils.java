// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    /** Logs the contents, one per line, at error level under the tag. */
    public static void eTag(String tag, Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            sb.append(sb.length() == 0 ? "" : "\n").append(o);
        }
        Log.e(TextUtils.isEmpty(tag) ? "LogUtils" : tag, sb.toString());
    }
}
