/*
 * Shows a paged, pull-to-refresh list of articles that AttractPresenter fetches with the category
 * string "6". Taps open a post screen or an article's detail screen. initView wires the refresh
 * layout, then the adapter, then asks for page 1; the presenter answers through return_NewsData
 * with rows and through onErrorSuccess with the outcome. The page field ties these together: a
 * refresh resets it to 1, load-more raises it before the request, return_NewsData reads it to
 * choose between replacing and appending, and a failed later page lowers it again. A reply with
 * fewer than 20 rows turns load-more off until the next refresh.
 */
package com.veldara.freeTradeArea.ui.trade;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.ui.enterprise.PostMessageActivity;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;
import com.veldara.freeTradeArea.ui.trade.contract.AttractContract;
import com.veldara.freeTradeArea.ui.trade.presenter.AttractPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class AttractFragment extends BaseFragment<AttractPresenter> implements AttractContract.View {
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.sendInfo)
    ImageView sendInfo;
    /**
     * Built in bindAdapter; return_NewsData hands it the whole accumulated list after every reply.
     */
    private BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    /**
     * Rows of every page loaded since the last refresh. It is null until the first reply arrives,
     * and a page-1 reply swaps in the reply's own list rather than clearing this one.
     */
    private List<Articles.ArticlesBean.DataBean> newsList;
    /**
     * Page last asked for. return_NewsData tests it, so it must still match the request whose
     * reply is being handled.
     */
    private int page = 1;//翻页数
    /**
     * Running sum of the vertical scroll deltas from onScrolled, in pixels: scrolling down 30 and
     * then up 10 leaves 20.
     */
    private int mScrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attract;
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // Stepping back after a failure makes the next pull ask for the same page again. For
        // example, load-more raises page from 2 to 3, the call fails, page returns to 2, and the
        // next pull asks for 3 once more.
        if (!success && page > 1) {
            page--;
        }

        // The toast appears only for a failed call whose showMessage flag is set.
        if (showMessage&&!success) {
            ToastTool.error(msg);
        }
    }

    @Override
    public void initPresenter() {
        // Passes this fragment to the presenter as the AttractContract.View whose callbacks
        // receive its replies.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Listeners and the adapter are set up before the first request, so homeAdapter exists
        // when return_NewsData fills it.
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();
    }

    @OnClick(R.id.sendInfo)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), PostMessageActivity.class);
        // Sent as an int extra; it is the same value this list requests with as a string.
        intent.putExtra("category2_id",6);
        startActivity(intent);
    }

    //刷新和加载
    private void bindSmartRefreshLayout() {
        // A pull-down runs the same reset as the first load, and a pull-up asks for the next page.
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so return_NewsData sees page > 1 and
                // appends instead of replacing; onErrorSuccess lowers it again on failure.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getArticles("6",page);
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    //文章列表
    private void bindAdapter() {
        // Each row gets its thumbnail through Glide, with a placeholder while the image loads and
        // an error image if loading fails, drawn fit-center.
        homeAdapter = new BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder>(R.layout.fragment_home_item) {
            @Override
            protected void convert(BaseViewHolder helper, final Articles.ArticlesBean.DataBean item) {
                ImageView iv = helper.getView(R.id.home_item_iv);
                Glide.with(context).load(item.getThumbnail())
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                        .into(iv);

                helper.setText(R.id.home_item_title, item.getTitle());
                helper.setText(R.id.home_item_time, item.getCreated_at());
                // Appending "" turns the page-view value into a String for setText.
                helper.setText(R.id.num, item.getPageviews() + "");
                // A tap on the row opens HomeDetilsActivity and passes the row's id as the String
                // extra article_id.
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent(getActivity(), HomeDetilsActivity.class);
                        intent.putExtra("article_id",item.getId()+"");
                        getActivity().startActivity(intent);
                    }
                });
            }
        };

        //空列表界面，点击重新加载
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });

        // The adapter shows emptyView while it holds no rows, so a first load that brings nothing
        // leaves a tappable reload target.
        homeAdapter.setEmptyView(emptyView);
        homeAdapter.openLoadAnimation();
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);

        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                int scrollEnd = DeviceUtils.getScreenHeights(context);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Adds each scroll step, up (negative dy) or down, so mScrollY follows the list's
                // offset from where tracking began.
                mScrollY = mScrollY + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // 设置Item之间间隔样式
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    /**
     * Used by first load, pull-down and the empty view. Load-more is switched back on because a
     * short earlier page may have turned it off, and page becomes 1 so that the reply replaces the
     * list.
     */
    private void viewOnRefresh() {
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getArticles("6",page);
    }

    /**
     * 获取recyclerView条目间隔样式
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int id) {
        // A vertical divider drawn between rows, using the drawable passed in.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(id));
        return divider;
    }

    @Override
    public void return_NewsData(Articles articles) {
        if (page==1){
            newsList = articles.getArticles().getData();
        }else {
            newsList.addAll(articles.getArticles().getData());
        }
        homeAdapter.replaceData(newsList);
        // A page shorter than 20 rows is taken as the last one. For example, replies of 20, 20 and
        // 7 rows leave 47 rows shown and load-more off until viewOnRefresh enables it again.
        if(articles.getArticles().getData().size()<20){
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }
}
