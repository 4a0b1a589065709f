/*
 * Shows a paged list of followed entries with pull-to-refresh, load-more and an unfollow button on
 * each row. initView wires the refresh layout and the adapter, then loads page 1 through the
 * presenter. The presenter reports back through return_NewsData or onErrorSuccess. The fields page
 * and newsList are shared between the load-more handler, the refresh path and those callbacks. The
 * adapter must exist before the first result arrives, which is why bindAdapter runs before
 * viewOnRefresh. Unfollowing posts the row's id and then reloads from page 1.
 */
package com.veldara.freeTradeArea.ui.personal;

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
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.GuanZhuBean;
import com.veldara.freeTradeArea.ui.personal.contract.followContract;
import com.veldara.freeTradeArea.ui.personal.presenter.followPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.DeviceUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class followActivity extends BaseActivity<followPresenter> implements followContract.View {

    private BaseQuickAdapter<GuanZhuBean.FollowsBean, BaseViewHolder> homeAdapter;
    /**
     * Number of the page last requested, starting at 1; return_NewsData uses it to decide between
     * replacing and appending.
     */
    private int page = 1;
    private int mScrollY = 0;
    /**
     * The list given to the adapter: page 1 replaces it with the response list, and later pages
     * are appended to it.
     */
    private List<GuanZhuBean.FollowsBean> newsList;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view, so results come back through
        // return_NewsData and onErrorSuccess.
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("关注");
        bindSmartRefreshLayout();
        // The adapter is created before the first load starts, so return_NewsData always has
        // homeAdapter to fill.
        bindAdapter();
        viewOnRefresh();
    }

    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so return_NewsData sees page > 1 and appends;
                // onErrorSuccess lowers it again if the request fails.
                // With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                mPresenter.getFollows(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewOnRefresh();
            }
        });
        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int drawableId) {
        // Builds a vertical divider drawn between rows with the given drawable.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(drawableId));
        return itemDecoration;
    }

    /**
     * Posts the id as company_id. On success it reloads the list from page 1.
     */
    public void setGuanZhu(String gu) {
        Map<String, String> map = new HashMap<>();
        // The row's obj_id goes out under the key company_id.
        map.put("company_id", gu);

        HttpManager.getInstance().getOkHttpUrlService().getguanzhu(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {
                    @Override
                    public void _onNext(Object demoBeanHttpResponse) {
                        // Reloads from page 1 rather than removing the row locally, so the list
                        // shows the server's current follows.
                        viewOnRefresh();
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success)
                            ToastTool.error(msg);
                    }
                });
    }



    private void bindAdapter() {
        homeAdapter = new BaseQuickAdapter<GuanZhuBean.FollowsBean, BaseViewHolder>(R.layout.fragment_follow_item) {
            @Override
            protected void convert(BaseViewHolder helper, GuanZhuBean.FollowsBean item) {

                ImageView imageView = helper.getView(R.id.home_item_iv);
                // Only the first obj entry is displayed. With none, the row shows the error image
                // and no name.
                Glide.with(context)
                        .load(item.getObj().size()==0 ? null : item.getObj().get(0).getLogo())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_error_imageload)
                                .placeholder(R.mipmap.ic_holder_imageload)
                                .fitCenter())
                        .into(imageView);
                // Uses the same empty-obj guard as the image, so a row with no obj entries shows
                // an empty title instead of failing.
                helper.setText(R.id.home_item_title, item.getObj().size()==0 ? "" : item.getObj().get(0).getName());

                // The second line of the row shows the entry's updated_at value as it stands.
                helper.setText(R.id.home_item_xingming, item.getUpdated_at());

                final Button guanzhu = helper.getView(R.id.quxiao);
                helper.setText(R.id.quxiao,"取消关注");


                // Set again on every bind, so a recycled row always acts on the item it is showing
                // now.
                guanzhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Appending "" turns the id into a String for setGuanZhu.
                        setGuanZhu(item.getObj_id()+"");

                    }
                });

                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {

                    @Override
                    protected void onNoDoubleClick(View v) {



                    }
                });

            }
        };
        // Inflated with no parent; the adapter shows it whenever the list is empty, and tapping it
        // retries page 1.
        View v_layout_empty_view = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        v_layout_empty_view.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(v_layout_empty_view);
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
                // Adds each vertical delta, so mScrollY is the net distance scrolled since the
                // listener was added.
                mScrollY = mScrollY + dy;

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        homeRecyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
    }

    private void viewOnRefresh() {
        // Turned back on because return_NewsData may have switched it off after a short page.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        // Resetting to 1 makes return_NewsData replace the list instead of appending to it.
        page = 1;
        mPresenter.getFollows(page);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Both indicators are stopped, since either a refresh or a load-more may have started the
        // request.
        homeSmartRefreshLayout.finishRefresh();
        homeSmartRefreshLayout.finishLoadMore();
        // The message is shown only for a failed request, and only when the presenter asks for it.
        if (showMessage && !success)
            ToastTool.error(msg);
        // A failed load-more gives its page back.
        if (!success && page > 1) {
            page = page-1;
        }
    }

    @Override
    public void return_NewsData(GuanZhuBean bean) {
        // Page 1 takes the response list as it is; later pages are appended to the list that is
        // already held.
        if (page == 1) {
            newsList = bean.getFollows();
        } else {
            newsList.addAll(bean.getFollows());
        }
        // The adapter is handed the whole accumulated list each time, not only the new page.
        homeAdapter.replaceData(newsList);
        // Fewer than 20 items is read as the last page: 20 keeps load-more on, 7 turns it off
        // until the next refresh.
        if (bean.getFollows().size() < 20)
            homeSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow;
    }
}
