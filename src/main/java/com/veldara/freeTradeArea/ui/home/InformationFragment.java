/*
 * Shows a banner carousel above a paged, pull-to-refresh list of articles, plus an entry that
 * opens XinXiLuRuActivity for a logged-in user. initView asks the presenter for banners and for
 * the first page of articles, and the presenter answers through return_Banners, return_NewsData
 * and onErrorSuccess. The page and newsList fields are shared by the refresh listener and those
 * callbacks: a refresh resets page to 1, load more raises it, and the data callback replaces the
 * list on page 1 and appends to it on later pages. onErrorSuccess stops both spinners and undoes a
 * page step that failed.
 */
package com.veldara.freeTradeArea.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.Articles;
import com.veldara.freeTradeArea.modelbean.Banners;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.home.contract.InformationContract;
import com.veldara.freeTradeArea.ui.home.presenter.InformationPresenter;
import com.veldara.freeTradeArea.ui.main.XinXiLuRuActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;

import java.util.List;

public class InformationFragment extends BaseFragment<InformationPresenter> implements InformationContract.View{
    @BindView(R.id.home_item_banner)
    BGABanner bannerView;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.line)
    View line;

    /**
     * Rows shown by the adapter. It stays null until the first page arrives, and onLoadMore uses
     * that null to fall back to page 1. On page 1 it becomes the response's own list, and later
     * pages are appended to that same object.
     */
    private List<Articles.ArticlesBean.DataBean> newsList;
    private BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    //当前页码
    private int page = 1;
    private int mScrollY = 0;
    @BindView(R.id.xinxilurui)
    RelativeLayout xinxiluru;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, which is the object that receives
        // return_NewsData, return_Banners and onErrorSuccess.
        mPresenter.setVM(this);
    }

    //设置RecyclerView divider
    @SuppressWarnings("all")
    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableRes) {
        // Builds a divider for a vertical list from the given drawable. bindAdapter uses it once,
        // with the inset divider drawable.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(drawableRes);
        itemDecoration.setDrawable(drawable);
        return itemDecoration;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Banners and the first article page are requested separately, and each answer comes back
        // through its own callback. bindAdapter runs before viewOnRefresh, so homeAdapter already
        // exists when return_NewsData fills it.
        mPresenter.getBanners();
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();
        xinxiluru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There are three outcomes. A user who is not logged in gets an error toast. A
                // logged-in user whose isComplete is 1 gets a different error toast. Any other
                // isComplete value opens XinXiLuRuActivity.
                if (AppTools.isLogin()){
                    if (AppTools.getUserBean(getActivity()).getIsComplete()==1){
                        ToastTool.error("您已经上传过信息");
                    }else {
                        Intent intent=new Intent(getActivity(),XinXiLuRuActivity.class);
                        startActivity(intent);
                    }
                }else {
                    ToastTool.error("请先登录");
                }

            }
        });
    }

    //绑定刷新控件
    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, so the response handler sees page >
                // 1 and appends instead of replacing. With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getArticles("1",page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    private void bindAdapter() {
        // Each row binds one article. Glide loads the thumbnail with placeholder and error images,
        // and the row also shows the title, the update time and the page-view count. Prefixing the
        // count with "" makes it text, so setText takes the CharSequence overload.
        homeAdapter = new BaseQuickAdapter<Articles.ArticlesBean.DataBean, BaseViewHolder>(R.layout.fragment_home_item) {
            @Override
            protected void convert(BaseViewHolder helper, final Articles.ArticlesBean.DataBean item) {
                ImageView image_url = helper.getView(R.id.home_item_iv);

                Glide.with(context)
                        .load("" + item.getThumbnail())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_error_imageload)
                                .placeholder(R.mipmap.ic_holder_imageload)
                                .fitCenter())
                        .into(image_url);
                helper.setText(R.id.home_item_title, item.getTitle());
                helper.setText(R.id.home_item_time, item.getUpdated_at());
                helper.setText(R.id.num, "" + item.getPageviews());

                // Tapping a row opens HomeDetilsActivity with the article id as a string extra and
                // a fixed "name" extra of "2". OnNoFastClickListener filters out rapid repeat
                // taps.
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(getActivity(), HomeDetilsActivity.class);
                        intent.putExtra("article_id", "" + item.getId());
                        intent.putExtra("name","2");
                        getActivity().startActivity(intent);
                    }
                });
            }
        };

        // The adapter shows this view while it holds no items, and tapping it reloads page 1. It
        // is inflated without a parent because the adapter attaches it.
        View layout_empty_view = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view,
                null, false);
        layout_empty_view.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });

        homeAdapter.setEmptyView(layout_empty_view);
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

    //刷新
    private void viewOnRefresh() {
        // Load more is switched back on here because return_NewsData switches it off after a short
        // page. Without this step, a refresh would leave the list unable to page any further.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getArticles("1",page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both finish calls run on every response, success or failure, so whichever spinner is
        // active stops.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // The message is shown only on a failure with showMessage set.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
        // A failed load-more steps back, so the next one asks for the same page again.
        if (!success && page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void return_NewsData(Articles articles) {
        // On page 1, newsList becomes the response's list object itself. On later pages the new
        // items are appended to it, and the whole list is then handed to the adapter.
        if (this.page == 1) {
            this.newsList = articles.getArticles().getData();
        } else {
            this.newsList.addAll(articles.getArticles().getData());
        }

        this.homeAdapter.replaceData(newsList);
        // A page shorter than 20 items is taken as the end. For example, pages of 20, 20 and 7
        // items mean page 3 switches load more off until the next refresh.
        if (articles.getArticles().getData().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void return_Banners(Banners banners) {
        // setData gets no tip texts (null), and the adapter set next draws each banner image.
        List<Banners.BannersBean> bannersBeans=banners.getBanners();
        bannerView.setData(bannersBeans, null);
        bannerView.setAdapter(new BGABanner.Adapter<ImageView, Banners.BannersBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView,@Nullable Banners.BannersBean model, int position) {
                // A null model is skipped and its item view is left as it is. Any other model
                // loads its image with corners rounded to a radius of 20 pixels.
                if (model!=null){

                    Glide.with(context)
                            .load(""+model.getImg())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                            .into(itemView);
                }

            }
        });
    }

}
