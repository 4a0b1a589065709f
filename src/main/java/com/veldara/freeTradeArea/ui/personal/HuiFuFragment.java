/*
 * Shows a paged list of LiuYanBean.CommentsBean items in a RecyclerView inside a
 * SmartRefreshLayout, and fetches pages through the presenter's getReplies(page). initView sets up
 * the refresh layout, then the adapter, then asks for page 1. The presenter answers through
 * return_NewsData, which replaces or extends newsList, or through onErrorSuccess, which ends the
 * refresh and load-more indicators. The page field is shared by the load-more listener,
 * viewOnRefresh and both callbacks, so each callback reads page as it was when the latest request
 * went out. Each row opens HuiFuPingLunActivity from its huifu button or HuDongXiangQingActivity
 * from the row itself.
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
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.LiuYanBean;
import com.veldara.freeTradeArea.ui.interaction.HuDongXiangQingActivity;
import com.veldara.freeTradeArea.ui.personal.contract.HuiFuContract;
import com.veldara.freeTradeArea.ui.personal.presenter.HuiFuPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class HuiFuFragment extends BaseFragment<HuiFuPresenter> implements HuiFuContract.View {

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;

    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    private BaseQuickAdapter<LiuYanBean.CommentsBean, BaseViewHolder> homeAdapter;

    /**
     * The page most recently requested: it is 1 after a refresh, goes up on load-more, and goes
     * back down when a load-more fails.
     */
    private int page = 1;
    /**
     * Running sum of the vertical deltas passed to onScrolled, so it grows when the list scrolls
     * down and shrinks when it scrolls up.
     */
    private int mScrollY = 0;
    /**
     * Stays null until the first page arrives, which is why onLoadMore falls back to page 1. Page
     * 1 replaces it with the returned list, and later pages are appended to it.
     */
    private List<LiuYanBean.CommentsBean> newsList;

    @Override
    public void initPresenter() {
        // Registers this fragment with the presenter so the replies come back to return_NewsData
        // and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The order matters here: viewOnRefresh uses homeSmartRefreshLayout, and its result is
        // shown through homeAdapter, so both must exist before the first request.
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();
    }

    /**
     * Builds a divider for a vertical list, drawn with the given drawable. It needs getActivity()
     * and getResources(), so the fragment must be attached when this is called.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableId) {
        // 指定分割线的样式为DividerItemDecoration.VERTICAL或DividerItemDecoration.HORIZONTAL（分别对应垂直或水平的分割线样式）
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(drawableId));
        return decoration;
    }

    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent, so the presenter receives
                // the page being fetched; onErrorSuccess lowers it again if the request fails.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getReplies(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    private void bindAdapter() {
        // Each row is inflated from fragment_huifu_item and filled in convert from one
        // CommentsBean.
        homeAdapter = new BaseQuickAdapter<LiuYanBean.CommentsBean, BaseViewHolder>(R.layout.fragment_huifu_item) {

            @Override
            protected void convert(BaseViewHolder helper, final LiuYanBean.CommentsBean item) {
                ImageView imageView = helper.getView(R.id.home_item_iv);
                ImageView img = helper.getView(R.id.home_item_er);

                Button huifu = helper.getView(R.id.huifu);
                // Loads the avatar. The placeholder shows while it loads and the error image shows
                // if loading fails, both scaled with fitCenter.
                Glide.with(context)
                        .load(item.getUser_avator())
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                        .into(imageView);
                // convert reads item.getInteraction() here and for two text fields below, so every
                // item is expected to carry an interaction.
                Glide.with(context)
                        .load(item.getInteraction().getRich())
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                        .into(img);

                helper.setText(R.id.home_item_title, item.getCompany_name());
                helper.setText(R.id.home_item_name, item.getUpdated_at());
                helper.setText(R.id.title, item.getMsg());
                helper.setText(R.id.gongsi, item.getInteraction().getTitle());
                helper.setText(R.id.content_er, item.getInteraction().getContent());
                // Passes the comment's id, its interaction_id and the user name.
                // HuiFuPingLunActivity reads id and interaction_id as int extras that default to
                // 0.
                helper.setOnClickListener(R.id.huifu, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), HuiFuPingLunActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("interaction_id", item.getInteraction_id());
                        intent.putExtra("name", item.getUser_name());
                        startActivity(intent);
                    }
                });
                // Tapping the row body opens the interaction detail screen, and only
                // interaction_id is passed.
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), HuDongXiangQingActivity.class);
                        intent.putExtra("interaction_id", item.getInteraction_id());
                        startActivity(intent);
                    }
                });
            }
        };
        // Inflated with no parent. The adapter shows it while the list is empty, and tapping it
        // runs a full refresh from page 1.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(emptyView);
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
                // dy is positive when scrolling down and negative when scrolling up, so mScrollY
                // tracks the net offset.
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    private void viewOnRefresh() {
        // Load-more is turned back on because return_NewsData may have turned it off after a short
        // page. Resetting page to 1 makes the next result replace the list instead of being
        // appended.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getReplies(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both finish calls run whichever action started the request, so the indicator stops after
        // either a refresh or a load-more.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // A toast is shown only when the request failed and showMessage is set.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
        // A failed load-more gives its page back.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @Override
    public void return_NewsData(LiuYanBean returnVal) {

        // Example: page 1 with 20 items sets newsList to those 20. A load-more for page 2 that
        // returns 7 items appends them, giving 27.
        if (page == 1) {
            newsList = returnVal.getComments();
        } else {
            newsList.addAll(returnVal.getComments());
        }
        homeAdapter.replaceData(newsList);
        // A page with fewer than 20 comments counts as the last one, so load-more stays off until
        // viewOnRefresh turns it back on. In the example above, 7 < 20 turns it off.
        if (returnVal.getComments().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hui_fu;
    }
}
