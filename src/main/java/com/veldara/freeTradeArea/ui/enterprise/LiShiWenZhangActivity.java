/*
 * Shows a paged, pull-to-refresh list of articles for the id passed in the starting intent. The
 * list is fetched through the presenter and shown in a quick adapter. A refresh or a tap on the
 * empty view starts again at page 1, and load-more asks for the next page. The presenter answers
 * with rows through return_NewsData, or through onErrorSuccess, which closes the indicators and
 * undoes a failed page step. A full page keeps load-more on, a short page turns it off until the
 * next refresh, and tapping a row opens the detail screen for that article.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.LiShiWenZhangBean;
import com.veldara.freeTradeArea.ui.enterprise.contract.LiShiWenZhangContract;
import com.veldara.freeTradeArea.ui.enterprise.presenter.LiShiWenZhangPresenter;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.List;

/**
 * FileName: LiShiWenZhangActivity
 * Description: 历史文章
 */
public class LiShiWenZhangActivity extends BaseActivity<LiShiWenZhangPresenter> implements
        LiShiWenZhangContract.View {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;

    private BaseQuickAdapter<LiShiWenZhangBean.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    /**
     * Holds every row loaded since the last page-1 response: page 1 replaces it and each later
     * page appends to it.
     */
    private List<LiShiWenZhangBean.ArticlesBean.DataBean> newsList;
    /**
     * Paging starts at 1. A refresh resets it to 1, and load-more increments it before each
     * request; onErrorSuccess takes a failed one back.
     */
    private int page = 1;
    /**
     * Running sum of vertical scroll deltas in pixels: it grows while scrolling down and shrinks
     * while scrolling up.
     */
    private int mScrollY = 0;
    String id = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_li_shi_wen_zhang;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("历史文章");
        // Is null if the intent has no "id" extra, and is passed as it is to every getArticles
        // call.
        id = getIntent().getStringExtra("id");

        // The listener and the adapter must exist before viewOnRefresh starts a request, because
        // its answer reaches return_NewsData, which uses homeAdapter.
        bindSmartRefreshLayout();

        bindAdapter();

        viewOnRefresh();
    }

    private void bindSmartRefreshLayout() {
        // 刷新与加载回调
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getArticles(id, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewOnRefresh();
            }
        });

        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    private void bindAdapter() {
        // Each row loads its thumbnail with Glide, showing a placeholder while loading and an
        // error image on failure, then fills in the title, creation time and view count.
        homeAdapter = new BaseQuickAdapter<LiShiWenZhangBean.ArticlesBean.DataBean, BaseViewHolder>((R.layout.fragment_home_item)) {
            @Override
            protected void convert(BaseViewHolder helper, LiShiWenZhangBean.ArticlesBean.DataBean item) {
                ImageView imageView = helper.getView(R.id.home_item_iv);
                Glide.with(context)
                        .load(item.getThumbnail())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_error_imageload)
                                .placeholder(R.mipmap.ic_holder_imageload)
                                .fitCenter())
                        .into(imageView);
                helper.setText(R.id.home_item_title, item.getTitle());
                helper.setText(R.id.home_item_time, item.getCreated_at());
                // Prepending "" makes the value a String whatever its type, so the CharSequence
                // overload of setText is used and not one that reads an int as a string resource
                // id.
                helper.setText(R.id.num, "" + item.getPageviews());

                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(LiShiWenZhangActivity.this, HomeDetilsActivity.class);
                        // The article id is sent as a String extra named "article_id".
                        intent.putExtra("article_id", "" + item.getId());
                        startActivity(intent);

                    }
                });
            }
        };
        // The view shown when the list has no rows also works as a retry button that reloads page
        // 1.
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
            public void onScrollStateChanged(RecyclerView rc, int newState) {
                DeviceUtils.getScreenHeights(context);
                super.onScrollStateChanged(rc, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void viewOnRefresh() {
        // Load-more is turned back on here because a short page in return_NewsData may have turned
        // it off.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getArticles(id, page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both indicators are closed, since this method cannot tell whether a refresh or a
        // load-more started the request.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // Example: after a failed load-more for page 3, page drops to 2, so the next load-more
        // asks for page 3 again; a failed page 1 stays at 1.
        if (!success && page > 1) {
            page--;
        }
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
    }

    @Override
    public void return_NewsData(LiShiWenZhangBean data) {
        // The adapter always gets the whole accumulated list, not just the newest page.
        if (page == 1) {
            newsList = data.getArticles().getData();
        } else {
            newsList.addAll(data.getArticles().getData());
        }
        homeAdapter.replaceData(newsList);
        // A page with fewer than 20 rows counts as the last one: 20 rows keep load-more on, while
        // 7 rows turn it off.
        if (data.getArticles().getData().size() < 20)
            homeSmartRefreshLayout.setEnableLoadMore(false);
    }
}
