// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) RefreshHeader, written from this app's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown above the content while it is pulled down or refreshing. */
public interface RefreshHeader {
    int PULL = 0, RELEASE = 1, REFRESHING = 2;

    View getView();

    /** One of PULL, RELEASE, REFRESHING. */
    void onStateChanged(int state);
}
