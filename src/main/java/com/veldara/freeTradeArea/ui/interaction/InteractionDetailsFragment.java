/*
 * Shows the paged list of enterprise interactions: a pull-to-refresh list whose rows open
 * HuDongXiangQingActivity, plus a button that opens QiYeHuDongFaBuActivity. Loads go through
 * mPresenter.getInteractions(page). The presenter answers through return_NewsData, and through
 * onErrorSuccess, which is also reached on success and ends the refresh and load-more animations.
 * The page field is shared state: a refresh sets it to 1, load-more raises it before the call, and
 * return_NewsData reads it to decide whether to replace or extend newsList. initView binds the
 * refresh layout and the adapter before the first request, so the response has an adapter to fill.
 */
package com.veldara.freeTradeArea.ui.interaction;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.Interactions;
import com.veldara.freeTradeArea.ui.interaction.contract.InteractionDetailsContract;
import com.veldara.freeTradeArea.ui.interaction.presenter.InteractionDetailsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;

import java.util.List;

public class InteractionDetailsFragment extends BaseFragment<InteractionDetailsPresenter> implements InteractionDetailsContract.View {

    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.sendInfo)
    ImageView sendInfo;
    Unbinder unbinder;


    /**
     * All rows loaded so far across pages; null until the first successful response, which
     * onLoadMore checks to fall back to page 1.
     */
    private List<Interactions.InteractionsBean> newsList;
    private BaseQuickAdapter<Interactions.InteractionsBean, BaseViewHolder> homeAdapter;

    /**
     * The page most recently requested, starting at 1; return_NewsData treats 1 as a fresh list
     * and anything higher as an append.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        // Hands this fragment to the presenter so its results come back to return_NewsData and
        // onErrorSuccess.
        this.mPresenter.setVM(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // A full reload from page 1 runs on every resume, so coming back from the detail or
        // posting screen reloads the list.
        viewOnRefresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindSmartRefreshLayout();
        bindAdapter();
        // 主动刷新
        viewOnRefresh();

    }

    

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interaction_details;
    }


    /**
     * 绑定SmartRefreshLayout
     */
    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so return_NewsData appends the result
                // instead of replacing the list. onErrorSuccess takes it back if the request fails.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getInteractions(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        // 设置Header样式
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));

    }


    private int mScrollY = 0;


    /**
     * 绑定Adapter
     */
    private void bindAdapter() {
        homeAdapter = new BaseQuickAdapter<Interactions.InteractionsBean, BaseViewHolder>(R.layout.fragment_qiyehudong_item) {

            @Override
            protected void convert(BaseViewHolder helper, Interactions.InteractionsBean item) {

                // The logo and the name come from the first company of the item, so each item is
                // expected to carry at least one company entry.
                ImageView view = helper.getView(R.id.home_item_iv);

                // Glide shows the placeholder while the logo loads and the error image if it
                // fails, scaled with fitCenter.
                Glide.with(context)
                        .load(item.getCompany().get(0).getLogo())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_error_imageload)
                                .placeholder(R.mipmap.ic_holder_imageload)

                                .fitCenter()
                        )
                        .into(view);


                helper.setText(R.id.home_item_dizhi , item.getContent());
                helper.setText(R.id.home_item_title , item.getCompany().get(0).getName());
                // Joining with an empty string passes the comment count as text rather than as an
                // int that setText would take for a resource id.
                helper.setText(R.id.num , "" + item.getComments_num() );

                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), HuDongXiangQingActivity.class);

                        intent.putExtra("interaction_id" , item.getId());
                        startActivity(intent);
                    }
                });


            }
        };




        // 获取空布局
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        // Tapping the empty view reloads from page 1, which gives a retry when the list has
        // nothing to show.
        emptyView.setOnClickListener(new OnNoFastClickListener() {

            @Override
            protected void onNoDoubleClick(View view) {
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
     * Builds a vertical divider, drawn between rows with the given drawable resource.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableId) {
        DividerItemDecoration insetDivider = new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL);
        insetDivider.setDrawable(getResources().getDrawable(drawableId));
        return insetDivider;
    }
    /**
     * 点击刷新
     */
    private void viewOnRefresh() {
        // 确保footer没被隐藏
        homeSmartRefreshLayout.setEnableLoadMore(true);
        // Resetting page before the request makes return_NewsData replace the list rather than
        // append to it.
        page = 1;
        mPresenter.getInteractions(page);
    }


    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // 停止刷新动画
        homeSmartRefreshLayout.finishRefresh();
        // Both animations are finished whichever one started, since this callback does not know
        // which request it answers.
        homeSmartRefreshLayout.finishLoadMore();
        // Success also ends here. A failed load-more gives its page back, so the next load-more
        // asks for it again.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @OnClick(R.id.sendInfo)
    public void onViewClicked() {
        startActivity(QiYeHuDongFaBuActivity.class);
    }



    @Override
    public void return_NewsData(Interactions newsBeans) {

        // On page 1 the response list becomes the whole list; later pages are appended to it, and
        // the adapter is given the combined list.
        if (page == 1) {
            newsList = newsBeans.getInteractions();
        } else {
            newsList.addAll(newsBeans.getInteractions());
        }

        homeAdapter.replaceData(newsList);

        // A batch smaller than 20 rows turns load-more off: 20 rows keeps it on, while 13 rows
        // turns it off until viewOnRefresh enables it again.
        if (newsBeans.getInteractions().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }


    }


}
