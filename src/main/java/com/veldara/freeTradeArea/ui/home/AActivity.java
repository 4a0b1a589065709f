/*
 * initView sets the title and a vertical LinearLayoutManager. No adapter is set and initPresenter
 * does nothing, so the list stays empty and the refresh layout gets no listener here.
 */
package com.veldara.freeTradeArea.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veni.tools.widget.TitleView;

/**
 * List screen template: a title bar over an empty list in a refresh layout.
 */
public class AActivity extends BaseActivity {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.a_recycler_view)
    RecyclerView aRecyclerView;
    @BindView(R.id.a_smart_refresh_layout)
    SmartRefreshLayout aSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_a;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("列表");
        // A RecyclerView lays out nothing without a layout manager, so this must be in place
        // before any adapter is attached.
        aRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
