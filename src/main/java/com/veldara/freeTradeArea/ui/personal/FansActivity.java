/*
 * Shows a paged, pull-to-refresh list of fan entries fetched through FansPresenter. A refresh
 * resets page to 1 and asks for it, and load-more asks for the next page. return_NewsData replaces
 * the list for page 1, appends to it otherwise, and turns load-more off once a page comes back
 * with fewer than 20 items. The page counter is shared between the requests and the replies, and
 * onErrorSuccess steps it back when a later page fails.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.FenSiBean;
import com.veldara.freeTradeArea.ui.personal.contract.FansContract;
import com.veldara.freeTradeArea.ui.personal.presenter.FansPresenter;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.List;

/**
 * 粉丝: paged list of the users who follow me.
 */
public class FansActivity extends BaseActivity<FansPresenter> implements FansContract.View {

    /**
     * Binds each fan's circle-cropped avatar, name and update time into a row, and is refilled
     * from newsList on every reply.
     */
    private BaseQuickAdapter<FenSiBean.FansBean, BaseViewHolder> homeAdapter;
    /**
     * The page last requested, starting at 1. It is advanced before the request is sent, so a
     * reply reads it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Every row loaded so far, or null until the first reply arrives.
     */
    private List<FenSiBean.FansBean> newsList;
    private SmartRefreshLayout homeSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle("粉丝");
        homeSmartRefreshLayout = findViewById(R.id.home_smart_refresh_layout);
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getFans(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));

        homeAdapter = new BaseQuickAdapter<FenSiBean.FansBean, BaseViewHolder>(R.layout.fragment_fans_item) {
            @Override
            protected void convert(BaseViewHolder helper, FenSiBean.FansBean item) {
                ImageView imageView = helper.getView(R.id.home_item_iv);
                Glide.with(context).load(item.getAvator())
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                helper.setText(R.id.home_item_title, item.getName());
                helper.setText(R.id.home_item_xingming, item.getUpdated_at());
            }
        };
        // The empty view doubles as a retry button: tapping it runs the same reset as a pull-down
        // refresh.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(emptyView);
        RecyclerView homeRecyclerView = findViewById(R.id.home_recycler_view);
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.inset_recyclerview_divider));
        homeRecyclerView.addItemDecoration(divider);
        // Loads page 1 as soon as the views exist, so the screen does not wait for a pull.
        viewOnRefresh();
    }

    private void viewOnRefresh() {
        // Load-more is switched back on because an earlier short page may have turned it off.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getFans(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both indicators are finished here, whichever gesture started the request, because
        // return_NewsData does not finish them.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        if (showMessage && !success)
            ToastTool.error(msg);
        // A failed load-more gives its page back.
        if (!success && page > 1) {
            // For example, a failed load of page 3 sets page back to 2, so the next load-more asks
            // for 3 again.
            page = page-1;
        }
    }

    @Override
    public void return_NewsData(FenSiBean bean) {
        if (page == 1) {
            // Page 1 takes the reply's list as the whole data set and drops whatever was loaded
            // before.
            newsList = bean.getFans();
        } else {
            newsList.addAll(bean.getFans());
        }
        homeAdapter.replaceData(newsList);
        // 20 acts as the page size. A reply with 20 items leaves load-more on, while one with 19
        // or fewer ends paging until the next refresh.
        if (bean.getFans().size() < 20)
            homeSmartRefreshLayout.setEnableLoadMore(false);
    }
}
