/*
 * Shows a paged, pull-to-refresh list of messages left on interactions, with each row also
 * previewing the interaction it belongs to. initView wires the refresh layout and adapter and asks
 * the presenter for page 1, and onResume asks for page 1 again each time the fragment comes back
 * to the front. Replies reach return_NewsData, which replaces the list for page 1 and appends for
 * later pages. onErrorSuccess ends the loading indicators and gives back a failed page. The page
 * field ties these calls together and must hold the page of the request still in flight.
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
import com.veldara.freeTradeArea.modelbean.LiuYanBean;
import com.veldara.freeTradeArea.ui.interaction.HuDongXiangQingActivity;
import com.veldara.freeTradeArea.ui.personal.contract.LiuyanContract;
import com.veldara.freeTradeArea.ui.personal.presenter.LiuYanPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

/**
 * 留言 互动
 */
public class DongTaiLiuyanFragment extends BaseFragment<LiuYanPresenter> implements LiuyanContract.View {


    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dong_tai_liuyan;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    /**
     * Built in bindAdapter and given the full newsList on every reply.
     */
    private BaseQuickAdapter<LiuYanBean.CommentsBean, BaseViewHolder> homeAdapter;
    /**
     * Page of the latest request: 1 replaces the rows, and anything higher appends.
     */
    private int page = 1;
    private int mScrollY = 0;
    /**
     * Null until the first reply. onLoadMore checks it so that an append never targets a missing
     * list.
     */
    private List<LiuYanBean.CommentsBean> newsList;

    @Override
    public void initView(Bundle savedInstanceState) {
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();
    }

    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the reply is appended rather than replacing the
                // list; onErrorSuccess lowers it again if the request fails.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getMessages(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        // 头部刷新
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }
    @Override
    public void onResume() {

        super.onResume();
        // Reloads page 1 on every resume, for example after returning from the detail screen. Rows
        // appended by load-more are dropped, and the list starts again from the first page.
        viewOnRefresh();

    }
    private void bindAdapter() {
        homeAdapter = new BaseQuickAdapter<LiuYanBean.CommentsBean, BaseViewHolder>(R.layout.fragment_liuyan_item) {
            @Override
            protected void convert(BaseViewHolder helper, LiuYanBean.CommentsBean item) {
                ImageView animationIV = helper.getView(R.id.home_item_iv);
                // Second image of the row, showing a picture taken from the interaction the
                // message was left on.
                ImageView animationRv = helper.getView(R.id.home_item_er);
                Glide.with(context).load(item.getUser_avator())
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                                .placeholder(R.mipmap.ic_holder_imageload)                                .fitCenter())
                        .into(animationIV);
                // Only the first comma-separated entry of the interaction's rich field is loaded
                // into the second image.
                String[] split = item.getInteraction().getRich().split(",");
                Glide.with(context).load(split[0])
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                                .placeholder(R.mipmap.ic_holder_imageload)                                .fitCenter())
                        .into(animationRv);


                // The top line shows the commenter's company name and update time. Below it come
                // the message text, then the interaction's title and content.
                helper.setText(R.id.home_item_title, item.getCompany_name());
                helper.setText(R.id.home_item_name, item.getUpdated_at() );

                helper.setText(R.id.title,  item.getMsg());

                helper.setText(R.id.gongsi, item.getInteraction().getTitle() );
                helper.setText(R.id.content_er, item.getInteraction().getContent() );

                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                        // Tapping a row opens the detail screen for the interaction that the
                        // message belongs to.
                        Intent intent = new Intent(DongTaiLiuyanFragment.this.getActivity(),HuDongXiangQingActivity.class);
                        intent.putExtra("interaction_id",item.getInteraction_id());
                        startActivity(intent);

                    }
                });
            }
        };
        //实例化一个View并作为响应View
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        // The adapter shows this view while the list is empty; tapping it requests page 1 again.
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        //设置一个    empty view  -- 错误视图  ★★★★★
        homeAdapter.setEmptyView(emptyView);
        // item的动画效果
        homeAdapter.openLoadAnimation();
        //设置线性布局或者网格布局，即时布局设置
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 设置适配器
        homeRecyclerView.setAdapter(homeAdapter);
        // 添加RecyclerView的滚动监听函数
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                DeviceUtils.getScreenHeights(context);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 累加纵向滚动距离
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // 设置分割线
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawable) {
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(getResources().getDrawable(drawable));
        return dividerDecoration;
    }
    /**
     * 刷新获取新闻列表数据
     * */
    private void viewOnRefresh() {
        // Re-enables load-more, which a short page may have switched off, and restarts paging from
        // 1.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getMessages(page);
    }
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both indicators are finished, because the callback does not say which kind of load
        // ended.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        if(showMessage && !success)
            ToastTool.error(msg);
        // A failed load-more gives its page back.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @Override
    public void return_NewsData(LiuYanBean newBean) {
        if(page == 1) {
            this.newsList = newBean.getComments();
        } else {
            this.newsList.addAll(newBean.getComments());
        }
        homeAdapter.replaceData(this.newsList);
        // A reply with fewer than 20 comments, say 7, is taken as the end of the data. This stops
        // load-more until the next refresh or resume.
        if(newBean.getComments().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }
}
