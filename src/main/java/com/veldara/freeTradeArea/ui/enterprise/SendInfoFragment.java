/*
 * Shows a paged list of articles for id "5" in a pull-to-refresh RecyclerView, and opens a post
 * screen from the sendInfo button. Each reload goes through viewOnRefresh, which resets page to 1
 * and asks the presenter for articles. Results come back through return_NewsData, which replaces
 * or extends newsList, or through onErrorSuccess, which stops the refresh indicators and steps
 * page back after a failure. The scroll listeners, the refresh callbacks and the response handlers
 * all share page and newsList on the UI thread. Load more turns off after a short page and is
 * turned back on by the next refresh.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.veldara.freeTradeArea.ui.enterprise.contract.SendInfoContract;
import com.veldara.freeTradeArea.ui.enterprise.presenter.SendInfoPresenter;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class SendInfoFragment extends BaseFragment<SendInfoPresenter> implements SendInfoContract.View {

    /**
     * These views are assigned by SendInfoFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.sendInfo)
    ImageView sendInfo;
    /**
     * Built in bindAdapter; it always displays newsList.
     */
    private BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    /**
     * The 1-based page of the latest request. return_NewsData reads it to choose between replacing
     * and appending, so it must be set before the request goes out.
     */
    private int page = 1;
    /**
     * Null until the first response arrives. After that it is the same list object handed to the
     * adapter, and later pages are appended to it.
     */
    private List<Articles.ArticlesBean.DataBean> newsList;
    /**
     * Running total of vertical scroll deltas, for example 30 down then 10 up gives 20.
     */
    private int mScrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The refresh layout and adapter must exist before onResume sends the first request
        // through viewOnRefresh, since responses touch both.
        bindSmartRefreshLayout();
        bindAdapter();
    }

    /**
     * RecyclerView 上拉加载更多 下拉刷新
     */
    private void bindSmartRefreshLayout() {
        // A single listener handles both gestures: pull down reloads from page 1, and pulling up
        // at the end asks for the next page.
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response reaches the append
                // branch of return_NewsData; onErrorSuccess puts it back on failure.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getArticles("5", page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    /**
     * Adapter 绑定</br>
     */
    private void bindAdapter() {
        // convert fills one row each time the RecyclerView binds an item.
        homeAdapter = new BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder>(R.layout.fragment_enterprise_item) {
            @Override
            protected void convert(BaseViewHolder helper, Articles.ArticlesBean.DataBean item) {
                ImageView mImageView = helper.getView(R.id.home_item_iv);
                // While the thumbnail loads the placeholder is shown, and the error image replaces
                // it if loading fails.
                Glide
                        .with(context)
                        .load(item.getThumbnail())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_error_imageload)
                                .placeholder(R.mipmap.ic_holder_imageload)
                                .fitCenter())
                        .into(mImageView);
                helper.setText(R.id.home_item_title, item.getTitle());
                helper.setText(R.id.home_item_time, item.getUpdated_at());
                // Appending "" turns the values into Strings before they reach setText.
                helper.setText(R.id.home_item_name, item.getCompany_id() + "");
                helper.setText(R.id.num, item.getPageviews() + "");

                // Tapping a row opens the detail screen and passes this article's id as a String
                // under "article_id".
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent(getActivity(), HomeDetilsActivity.class);
                        intent.putExtra("article_id", item.getId() + "");
                        intent.putExtra("name", "1");
                        getActivity().startActivity(intent);
                    }
                });


            }
        };
        //设置空布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        // Tapping the empty view retries the load from page 1.
        inflate.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                viewOnRefresh();
            }
        });
        // The adapter shows this view in place of rows whenever its data list is empty.
        homeAdapter.setEmptyView(inflate);
        homeAdapter.openLoadAnimation();
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //TODO 这里是滑动停止监听  可以处理监听 标题栏左右侧 布局显示与隐藏效果
                DeviceUtils.getScreenHeights(context);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //获取RecyclerView滑动高度
                mScrollY = mScrollY + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Draws the inset drawable between rows.
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));



    }

    /**
     * Builds a vertical-list divider that draws the given drawable resource.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int id) {
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(id);
        divider.setDrawable(drawable);
        return divider;
    }
    /**
     * 下拉刷新回调
     */
    private void viewOnRefresh() {
        // Load more is turned back on here, because a short page from an earlier load may have
        // switched it off.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        // Page 1 makes return_NewsData replace newsList instead of appending to it.
        page = 1;
        mPresenter.getArticles("5", page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads page 1 on first show, and reloads from page 1 on return, so a page loaded before
        // is not appended a second time.
        viewOnRefresh();
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both are finished so that whichever indicator is spinning, refresh or load more, stops.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // Example: a failed request for page 3 puts page back to 2, so the next pull-up asks for
        // page 3 again. A failure on page 1 leaves page at 1.
        if (!success && page > 1) {
            page--;
        }
        // A failure produces a toast only when showMessage is set.
        if (showMessage) {//后台返回提示
            if (!success) {
                ToastTool.error(msg);
            }
        }
    }

    @Override
    public void return_NewsData(Articles articles) {
        // Page 1 takes the response's list as the new newsList. Later pages are added to the end
        // of the existing one.
        if (page == 1) {
            newsList = articles.getArticles().getData();
        } else {
            newsList.addAll(articles.getArticles().getData());
        }
        // The adapter is handed the whole accumulated list on every response.
        homeAdapter.replaceData(newsList);

        // A page with fewer than 20 items is treated as the last one. For example, 12 items turns
        // load more off until viewOnRefresh turns it back on.
        if (articles.getArticles().getData().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }


    /**
     * The click is routed here by the debounced listener in the binding class.
     */
    @OnClick(R.id.sendInfo)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(),PostMessageActivity.class);
        // The id goes out as the int 5, while getArticles uses the String "5".
        intent.putExtra("category2_id", 5);
        startActivity(intent);
    }
}
