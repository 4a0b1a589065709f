/*
 * Shows one interaction in detail, covering its company name, logo, picture, capital, business,
 * content, page views and follow state, together with a paged list of its comments. The detail
 * comes from one of two endpoints chosen by login state, and both feed setData, which also records
 * company_id for the follow button. Comments load 20 per page through getPingLun into
 * setPingLunData, with pull-down, the empty view and a posted comment all reloading them from page
 * 1. Following or unfollowing goes through setGuanZhu, which fetches the detail again on success
 * so that the button label follows the server's state.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.HuDongXiangQing;
import com.veldara.freeTradeArea.modelbean.HuDongXiangQingPingLun;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.LoginActivity;
import com.veldara.freeTradeArea.ui.personal.HuiFuPingLunActivity;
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

public class HuDongXiangQingActivity extends BaseActivity {
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.gongsimingzi)
    TextView gongsimingzi;
    @BindView(R.id.guanzhu)
    Button guanzhu;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.zhucezijin)
    TextView zhucezijin;
    @BindView(R.id.biaoqian)
    TextView biaoqian;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.pinglun_num)
    TextView pinglunNum;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.home_smart_refresh_layout)
    SmartRefreshLayout homeSmartRefreshLayout;
    @BindView(R.id.discuss_et)
    TextView discuss_et;
    @BindView(R.id.again_matching)
    TextView again_matching;
    private BaseQuickAdapter<HuDongXiangQingPingLun.InteractionsBean, BaseViewHolder> homeAdapter;
    /**
     * Taken from the intent extra "interaction_id", or 0 when the extra is absent, and used by
     * every request on this screen.
     */
    private int interaction_id;
    /**
     * Stays 0 until setData has run, so a follow tap before the detail arrives sends "0".
     */
    private int company_id;
    /**
     * The 1-based page of the latest comment request; setPingLunData reads it to decide between
     * replace and append.
     */
    private int page = 1;
    /**
     * Null until the first comment page arrives.
     */
    private List<HuDongXiangQingPingLun.InteractionsBean> newsList;
    private int mScrollY = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hu_dong_xiang_qing;

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("互动详情");

        interaction_id = getIntent().getIntExtra("interaction_id", 0);

        // Logged-in users get the detail from getInteraction1 and others from getInteraction; both
        // results go to setData.
        if (AppTools.isLogin()) {
            getInteraction1(interaction_id);
        } else {
            getInteraction(interaction_id);
        }

        // The refresh listener and adapter are set up before viewOnRefresh fires the first comment
        // request that fills them.
        bindSmartRefreshLayout();
        bindAdapter();
        viewOnRefresh();

        again_matching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input gets an error toast and no request is made.
                if (TextUtils.isEmpty(discuss_et.getText().toString())){
                    ToastTool.error("请输入内容");
                }else {
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    // The comment is posted with the interaction id, the typed text and a pid of
                    // 0.
                    stringObjectHashMap.put("interaction_id", interaction_id);
                    stringObjectHashMap.put("msg", discuss_et.getText().toString());
                    stringObjectHashMap.put("pid", 0);
                    send(stringObjectHashMap);
                }
            }
        });
    }


    /**
     * Fetches the detail with the id sent as a string; success goes to setData, and a failure
     * shows its message.
     */
    public void getInteraction(int id) {
        HttpManager.getInstance().getOkHttpUrlService().getHuDongXiangQing("" + id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HuDongXiangQing>(mPresenter) {
                    @Override
                    public void _onNext(HuDongXiangQing s) {
                        setData(s);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success) {
                            ToastTool.error(msg);
                        }
                    }
                });
    }

    /**
     * Same flow as getInteraction, but against the second detail endpoint used when logged in.
     */
    public void getInteraction1(int id) {
        HttpManager.getInstance().getOkHttpUrlService().getHuDongXiangQing1("" + id)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HuDongXiangQing>(mPresenter) {
                    @Override
                    public void _onNext(HuDongXiangQing s) {
                        setData(s);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success) {
                            ToastTool.error(msg);
                        }
                    }
                });
    }

    private void setData(HuDongXiangQing s) {
        // An empty interaction list leaves every view as it was, with company_id unchanged.
        if (s.getInteraction().size() == 0) {
            return;
        }
        // Only the first interaction in the response is shown.
        HuDongXiangQing.InteractionBean interaction = s.getInteraction().get(0);
        HuDongXiangQing.InteractionBean.CompanyBean company = interaction.getCompany();
        // Kept for onViewClicked, which sends it when following or unfollowing.
        company_id = interaction.getCompany_id();
        if (interaction != null) {
            gongsimingzi.setText(company.getName());
            // The logo is fitted and then cropped to a circle, with placeholder and error images
            // while loading or on failure.
            Glide.with(context).load(company.getLogo())
                    .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);

            String rich = interaction.getRich();
            // Only the first comma-separated entry is loaded: a rich value of "a.jpg,b.jpg" shows
            // a.jpg, and one without commas is loaded whole.
            String[] split = rich.split(",");
            Glide.with(context).load(split[0])
                    .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                    .into(tupian);

            zhucezijin.setText("注册资金：" + company.getRegistered_capital());
            biaoqian.setText(company.getBusiness());
            content.setText(s.getInteraction().get(0).getContent());
            num.setText(company.getPageviews() + "");
            // A follow value of 0 shows the follow label and any other value shows the unfollow
            // label.
            if (s.getFollow() == 0) {
                guanzhu.setText("关注");
            } else {
                guanzhu.setText("取消关注");
            }
        }
    }


    /**
     * Always asks for 20 comments per page, the same size setPingLunData uses to detect the last
     * page.
     */
    public void getPingLun(int id, int page) {
        HttpManager.getInstance().getOkHttpUrlService().getPingLun("" + id, page, 20)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<HuDongXiangQingPingLun>(mPresenter) {
                    @Override
                    public void _onNext(HuDongXiangQingPingLun s) {
                        setPingLunData(s);
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // Both indicators are stopped, since either a refresh or a load-more may
                        // have started this request.
                        homeSmartRefreshLayout.finishRefresh();
                        homeSmartRefreshLayout.finishLoadMore();
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (!success && HuDongXiangQingActivity.this.page > 1) {
                            HuDongXiangQingActivity.this.page--;
                        }
                        if (!success) {
                            ToastTool.error(msg);
                        }
                    }
                });
    }


    private void setPingLunData(HuDongXiangQingPingLun comments) {
        // Page 1 takes the response list itself as newsList; later pages add to it.
        if (page == 1) {
            newsList = comments.getInteractions();
        } else {
            newsList.addAll(comments.getInteractions());
        }
        // The count shown is the number of comments loaded so far.
        pinglunNum.setText(newsList.size() + "");
        homeAdapter.replaceData(newsList);
        // A short page ends paging: pages of 20 then 13 comments turn load-more off until
        // viewOnRefresh turns it on again.
        if (comments.getInteractions().size() < 20) {
            homeSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 下拉/上拉刷新绑定
     */
    private void bindSmartRefreshLayout() {
        homeSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request so that setPingLunData appends. A failure
                // lowers it again. With no list yet, page 1 is asked for.
                page = newsList == null ? 1 : page + 1;
                getPingLun(interaction_id, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewOnRefresh();
            }
        });

        homeSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));

    }

    /**
     * Adapter绑定
     */
    private void bindAdapter() {
        homeAdapter = new BaseQuickAdapter<HuDongXiangQingPingLun.InteractionsBean, BaseViewHolder>(R.layout.fragment_hudongpinglun_item) {
            @Override
            protected void convert(BaseViewHolder helper, final HuDongXiangQingPingLun.InteractionsBean item) {
                ImageView homeItemImageView = helper.getView(R.id.home_item_iv);
                // Each row shows the commenter's avatar, name and message; tapping the row opens
                // the reply screen.
                Glide.with(context).load(item.getUser_avator())
                        .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                        .into(homeItemImageView);
                helper.setText(R.id.home_item_title, item.getUser_name());
                helper.setText(R.id.home_item_name, item.getMsg());
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The reply screen receives the comment id, its interaction id and the
                        // commenter's name.
                        Intent intent = new Intent(HuDongXiangQingActivity.this, HuiFuPingLunActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("interaction_id", item.getInteraction_id());
                        intent.putExtra("name", item.getUser_name());
                        startActivity(intent);
                    }
                });
            }
        };
        // Shown while no comments are loaded; tapping it retries from page 1.
        View view = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null, false);
        view.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                viewOnRefresh();
            }
        });
        homeAdapter.setEmptyView(view);
        homeAdapter.openLoadAnimation();

        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);
        // Adds every vertical scroll delta to mScrollY, and compares it with the screen height
        // when the scroll state changes.
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mScrollY += dy;
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滑动判断
                if (mScrollY <= DeviceUtils.getScreenHeights(context)) {

                } else {

                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 下拉刷新逻辑
     */
    private void viewOnRefresh() {
        // Re-enables load-more, which a short page turns off, before asking for page 1 again.
        homeSmartRefreshLayout.setEnableLoadMore(true);
        page = 1;
        getPingLun(interaction_id, page);
    }


    /**
     * Posts the comment map; on success it reloads the comments from page 1 so that the new one is
     * listed.
     */
    private void send(HashMap<String, Object> stringObjectHashMap) {
        HttpManager.getInstance().getOkHttpUrlService().comment(stringObjectHashMap)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {
                    @Override
                    public void _onNext(Object o) {
                        ToastTool.info("评论成功");
                        viewOnRefresh();
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // Unlike the loaders, this shows msg after a success too.
                        ToastTool.info(msg);
                    }
                });
    }


    /**
     * Users who are not logged in are sent to the login screen and no request is made.
     */
    @OnClick(R.id.guanzhu)
    public void onViewClicked() {
        if (AppTools.isLogin()) {
            setGuanZhu(company_id + "");
        } else startActivity(LoginActivity.class);
    }

    /**
     * Sends the company id as the only field, and on success refetches the detail so the label
     * reflects the new follow state.
     */
    public void setGuanZhu(String company_id) {
        HashMap<String, String> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("company_id", company_id);
        HttpManager.getInstance().getOkHttpUrlService().getguanzhu(stringObjectHashMap)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {
                    @Override
                    public void _onNext(Object o) {
                        ToastTool.info("操作成功");
                        // The detail endpoint is chosen by login state again, as in initView.
                        if (AppTools.isLogin()) {
                            getInteraction1(interaction_id);
                        } else {
                            getInteraction(interaction_id);
                        }
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // Only failures are shown here, while the success toast comes from
                        // _onNext.
                        if (!success) {
                            ToastTool.error(msg);
                        }
                    }
                });
    }

}
