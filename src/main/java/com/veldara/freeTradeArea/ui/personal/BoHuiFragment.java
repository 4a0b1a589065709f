/*
 * Shows a paged list of the user's rejected articles, loaded through the presenter's
 * getRejectedArticles. initView wires the refresh layout, builds the adapter and asks for page 1.
 * The presenter answers through return_NewsData with data and through onErrorSuccess when a
 * request ends. The page field is shared state: a refresh sets it to 1 and a load-more raises it.
 * return_NewsData replaces newsList on page 1 and appends on later pages, and a page of fewer than
 * 20 items turns load-more off. Tapping a row's button opens BoHuiXiangQingActivity with that
 * article's id.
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
import com.veldara.freeTradeArea.ui.personal.contract.BoHuiContract;
import com.veldara.freeTradeArea.ui.personal.presenter.BoHuiPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class BoHuiFragment extends BaseFragment<BoHuiPresenter> implements BoHuiContract.View {
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    /**
     * Page sent with the next request. Every refresh resets it to 1 and every load-more raises it
     * by one; a failed load-more takes it back.
     */
    private int page = 1;
    /**
     * Binds each DataBean to one fragment_lishidaishenhe_item row, filling its thumbnail, title,
     * creation time and button.
     */
    private BaseQuickAdapter<LiShiFaBuBean.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    /**
     * Null until the first response arrives. After that it is the list the adapter shows; later
     * pages are appended to it in place.
     */
    private List<LiShiFaBuBean.ArticlesBean.DataBean> newsList;
    /**
     * Running total of the vertical scroll distance, fed by onScrolled below.
     */
    private int mScrollY = 0;

    @Override
    public void initPresenter() {
        // Hands this view to the presenter, so request results come back through return_NewsData
        // and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bo_hui;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindSmartRefreshLayout();
        bindAdapter();
        // Runs last because the response callbacks use homeAdapter and the refresh layout, which
        // the two calls above set up.
        viewOnRefresh();
    }
    private void bindSmartRefreshLayout(){
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request, so return_NewsData sees page > 1 and
                // appends instead of replacing. With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
               mPresenter.getRejectedArticles(page);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down goes through viewOnRefresh, so load-more is re-enabled and the page
                // goes back to 1 before the request.
                viewOnRefresh();
            }
        });
        // The header is built from the base class's context field and shows the pull-down refresh
        // state.
        ClassicsHeader classicsHeader = new ClassicsHeader(super.context);
        homeSmartRefreshLayout.setRefreshHeader(classicsHeader);
    }

    private void bindAdapter(){
        homeAdapter = new BaseQuickAdapter<LiShiFaBuBean.ArticlesBean.DataBean, BaseViewHolder>(R.layout.fragment_lishidaishenhe_item) {
            @Override
            protected void convert(BaseViewHolder helper, LiShiFaBuBean.ArticlesBean.DataBean item) {
                ImageView iv = helper.getView(R.id.home_item_iv);
                // Glide shows a placeholder while the thumbnail loads and an error image if it
                // fails, and scales the picture with fitCenter.
                Glide.with(context).load(item.getThumbnail()).apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter()).into(iv);
                helper.setText(R.id.home_item_title, item.getTitle());
                helper.setText(R.id.home_item_xingming, item.getCreated_at());
                // The button gets the same fixed label on every row.
                helper.setText(R.id.quxiao, "驳回");
                // OnNoFastClickListener filters out rapid repeat taps, so one tap opens one detail
                // screen.
                helper.setOnClickListener(R.id.quxiao, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent(getActivity(), BoHuiXiangQingActivity.class);
                        // The id is turned into a String because BoHuiXiangQingActivity reads it
                        // back with getStringExtra("id").
                        intent.putExtra("id", item.getId()+"");
                        startActivity(intent);
                    }
                });

            }
        };
        // Inflated with no parent and given to the adapter, which shows it while the list holds no
        // items. Tapping it reloads page 1.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view,null,false);
        emptyView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(emptyView);
        //适配器动画
        homeAdapter.openLoadAnimation();
        //设置RecyclerView的布局管理方式
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        //绑定Adapter
        homeRecyclerView.setAdapter(homeAdapter);
        //滚动监听
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                DeviceUtils.getScreenHeights(context);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling down and negative when scrolling up. For example,
                // scrolling down 30 and then up 10 leaves mScrollY at 20.
                mScrollY = mScrollY + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Draws the inset divider drawable between rows.
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }
    /**
     * Builds a vertical DividerItemDecoration drawn with the given drawable. It uses getActivity()
     * and getResources(), so call it only while the fragment is attached.
     */
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int id) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(id));
        return dividerItemDecoration;
    }
    private void viewOnRefresh(){
        //每次刷新数据时，都要  重新初始化 上拉加载控件
        // 因为SmartRefreshLayout 这个控件 每次加载完数据 都有可能把Footer置未可见  重置一下 状态就行
        homeSmartRefreshLayout.setEnableLoadMore(true);
        // Page 1 tells return_NewsData to replace the list rather than append to it.
        page = 1;
        mPresenter.getRejectedArticles(page);
    }
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        //刷新后获取数据，停止刷新
        homeSmartRefreshLayout.finishRefresh();
        // Both animations are stopped because this callback does not say whether a refresh or a
        // load-more has ended.
        homeSmartRefreshLayout.finishLoadMore();
        // A toast appears only when the call failed and showMessage is set.
        if (showMessage&&!success){
            ToastTool.error(msg);
        }
        // For example, if a load-more for page 3 fails, page drops back to 2 and the next
        // load-more asks for 3 again. The page > 1 check keeps page from going below 1.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @Override
    public void return_NewsData(LiShiFaBuBean newsData) {
        //第一页替换数据，之后追加
        if (page == 1) {
            // The list from the response becomes newsList, so any items appended from earlier
            // pages are dropped.
            newsList = newsData.getArticles().getData();
        } else {
            // newsList is non-null here, because onLoadMore raises page above 1 only once a list
            // exists.
            newsList.addAll(newsData.getArticles().getData());
        }
        // The adapter gets the whole accumulated list each time, not just the new page.
        homeAdapter.replaceData(newsList);
        // A short page is taken as the last one. For example, with 35 items, page 1 brings 20 and
        // page 2 brings 15; since 15 < 20, load-more is switched off until the next refresh turns
        // it back on.
        if (newsData.getArticles().getData().size()<20){
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }
}
