// Stand-in for PatternLockView 1.0 (com.andrognito.patternlockview) PatternLockViewListener, written from this app's calls.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternLockViewListener {
    void onComplete(List<PatternLockView.Dot> pattern);
}
