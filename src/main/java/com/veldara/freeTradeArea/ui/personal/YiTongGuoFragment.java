/*
 * Shows a paged list of articles fetched through the presenter's getApprovedArticles. Each row
 * carries a thumbnail, title, creation time and a fixed status text, and tapping a row opens the
 * article detail screen. initView wires the refresh layout, builds the adapter and then asks for
 * page 1. Pull-to-refresh and taps on the empty view reset to page 1, and load-more moves to the
 * next page. Replies arrive in return_NewsData, which replaces or extends newsList, and in
 * onErrorSuccess, which ends the refresh and load-more animations. The page field is shared
 * between request and reply, so it must still hold the requested page when the reply comes back.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;
import com.veldara.freeTradeArea.ui.personal.contract.YiTongGuoContract;
import com.veldara.freeTradeArea.ui.personal.presenter.YiTongGuoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class YiTongGuoFragment extends BaseFragment<YiTongGuoPresenter> implements YiTongGuoContract.View {
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    /**
     * The page last requested. return_NewsData reads it to choose between replacing and appending,
     * so nothing may change it between a request and its reply.
     */
    private int page = 1;
    private BaseQuickAdapter<LiShiFaBuBean.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    /**
     * Stays null until the first reply arrives, and onLoadMore treats null as nothing loaded yet.
     */
    private List<LiShiFaBuBean.ArticlesBean.DataBean> newsList;
    /**
     * A running total of vertical scroll in pixels, increased in onScrolled.
     */
    private int mScrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yi_tong_guo;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter must exist before viewOnRefresh sends the first request, because
        // return_NewsData hands the reply straight to homeAdapter.
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();
    }

    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request is sent, and onErrorSuccess takes it back if
                // the request fails. With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getApprovedArticles(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();

            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }
    private void bindAdapter() {
        homeAdapter = new BaseQuickAdapter<LiShiFaBuBean.ArticlesBean.DataBean, BaseViewHolder>(R.layout.fragment_lishidaishenhe_item) {
            @Override
            protected void convert(BaseViewHolder helper, LiShiFaBuBean.ArticlesBean.DataBean item) {
                ImageView imageView = helper.getView(R.id.home_item_iv);
                Glide.with(context).load(item.getThumbnail()).apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter()).into(imageView);
                helper.setText(R.id.home_item_title, item.getTitle());
                // The creation time is written into the view with id home_item_xingming.
                helper.setText(R.id.home_item_xingming, item.getCreated_at());
                helper.setText(R.id.quxiao, "已通过");

                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), HomeDetilsActivity.class);
                        // The id is passed as a string extra, so an id of 42 arrives as "42" under
                        // the key "article_id".
                        intent.putExtra("article_id",item.getId()+"");
                        getActivity().startActivity(intent);
                    }
                });
            }
        };
        // Inflated without a parent. A tap on it reloads page 1, so a list that came back empty
        // can be retried.
        View inflate = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        inflate.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        // The adapter shows this view in place of rows whenever its data is empty.
        homeAdapter.setEmptyView(inflate);
        homeAdapter.openLoadAnimation();
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);

        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                DeviceUtils.getScreenHeights(context);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));

    }
    /**
     * Builds a vertical divider that draws the given drawable between rows.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int divider) {
        DividerItemDecoration recyclerViewDivider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        recyclerViewDivider.setDrawable(getResources().getDrawable(divider));
        return recyclerViewDivider;
    }
    private void viewOnRefresh(){
        // A short page may have switched load-more off in return_NewsData, so it is turned back on
        // for every fresh start.
        homeSmartRefreshLayout.setEnableLoadMore(true);//开启加载更多
        // With page reset to 1, the reply replaces newsList instead of adding to it.
        page = 1;
        mPresenter.getApprovedArticles(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both finish calls run because only one of the two animations is active and this method
        // does not know which. This method is therefore where a successful load also ends its
        // spinner.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // A failed request shows a toast only when the presenter asks for the message.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
        // A failed load-more gives its page back.
        if (!success && page > 1) {
            // For example, a load-more that moved page from 2 to 3 and then failed sets it back to
            // 2, so the next load-more asks for page 3 again.
            page = page-1;
        }
    }
    @Override
    public void return_NewsData(LiShiFaBuBean news) {
        if (page == 1) {
            // On page 1 the list from the reply itself becomes newsList, and later pages are added
            // to that same list.
            newsList = news.getArticles().getData();
        } else {
            newsList.addAll(news.getArticles().getData());
        }
        // The adapter is given the whole accumulated list each time. After pages 1 and 2 of 20
        // items each, it holds all 40.
        homeAdapter.replaceData(newsList);
        // A page with fewer than 20 items is taken as the last one. For example, 13 items switch
        // load-more off until viewOnRefresh turns it on again. If the last page holds exactly 20
        // items, one more load-more returns 0 items and switches it off then.
        if (news.getArticles().getData().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);//禁用加载更多
        }
    }
}
