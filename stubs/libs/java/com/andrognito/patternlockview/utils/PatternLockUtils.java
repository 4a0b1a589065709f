// Stand-in for PatternLockView 1.0 (com.andrognito.patternlockview) PatternLockUtils, written from this app's calls.
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class PatternLockUtils {
    /** The dots' ids (row * 3 + column) in the order drawn, e.g. "0124". */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder s = new StringBuilder();
        if (pattern != null) for (PatternLockView.Dot dot : pattern) s.append(dot.getId());
        return s.toString();
    }
}
