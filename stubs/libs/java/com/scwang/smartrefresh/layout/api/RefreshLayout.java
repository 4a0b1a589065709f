// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) RefreshLayout, written from this app's calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh container as the listeners receive it. */
public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    boolean autoRefresh();

    boolean autoLoadMore();
}
