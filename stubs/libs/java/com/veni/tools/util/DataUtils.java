// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.util;

import java.util.Collection;
import java.util.regex.Pattern;

public class DataUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for null, empty or blank text. */
    public static boolean isNullString(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** A mainland China mobile number: 11 digits starting 13..19. */
    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }
}
