/*
 * Shows one company's details and its history articles, using the "id" string taken from the
 * launching intent. initView wires the toolbar dialog, the address row and the share button. It
 * asks the presenter for the company record (getData1 when logged in, getData otherwise) and for
 * history page "1", then builds the list adapter. Results come back through returnData, lishidata,
 * data and onErrorSuccess. returnData stores coordinates, address, logo and name in fields that
 * the address and share handlers read later. Before the first returnData, those fields are still
 * 0.0 or null.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.LiShiWenZhangBean;
import com.veldara.freeTradeArea.modelbean.QiYeXiangQing;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.tools.MapUtil;
import com.veldara.freeTradeArea.ui.enterprise.contract.QiYeXiangQingContract;
import com.veldara.freeTradeArea.ui.enterprise.presenter.QiYeXiangQingPresenter;
import com.veldara.freeTradeArea.ui.home.HomeDetilsActivity;
import com.veldara.freeTradeArea.ui.main.LoginActivity;
import com.veldara.freeTradeArea.ui.main.XinXiLuRuActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.util.ArrayList;
import java.util.List;

public class QiYeXiangQingActivity extends BaseActivity<QiYeXiangQingPresenter>
        implements QiYeXiangQingContract.View  {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.gongsimingzi)
    TextView gongsimingzi;
    @BindView(R.id.guanzhu)
    Button guanzhu;
    @BindView(R.id.zhucezijin)
    TextView zhucezijin;
    @BindView(R.id.biaoqian)
    TextView biaoqian;
    @BindView(R.id.jinglirentouxiang)
    ImageView jinglirentouxiang;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.zhiwei)
    TextView zhiwei;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.dianhua)
    TextView dianhua;
    @BindView(R.id.youxiang)
    TextView youxiang;
    @BindView(R.id.home_recycler_view)
    RecyclerView homeRecyclerView;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;
    @BindView(R.id.regist_btn)
    Button registBtn;
    @BindView(R.id.lishiquanbu)
    RelativeLayout lishiquanbu;
    @BindView(R.id.dizhilll)
    LinearLayout dizhill;
    /**
     * Filled by returnData and read only by the share button; both stay null until a company
     * record has arrived.
     */
    private String sharelogo,shareTitle;
    /**
     * Comes from the "id" intent extra (null if absent) and is passed unchanged to every presenter
     * call and every activity started from here.
     */
    private String id ;
    /**
     * lat, lon and address are set by returnData and handed to MapUtil.openGaoDeNavi when dizhill
     * is tapped; before that they are 0.0, 0.0 and null.
     */
    private double lon;
    private double lat;
    private String address;
    @Override
    public void initPresenter() {
        // Registers this activity with the presenter as its view.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qi_ye_xiang_qing;
    }


    /**
     * Every callback is empty, so starting, finishing, failing or cancelling a share gives the
     * user no feedback from this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }
        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("企业详情");
        // The icon image and its click listener are still configured below, so making the icon
        // visible is all it takes to enable the dialog.
        toolbarTitleView.setRightIconVisibility(false);
        id = getIntent().getStringExtra("id");
        toolbarTitleView.setRightIcon(R.mipmap.luru);
        toolbarTitleView.setRightOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the left button gets a listener here; it starts XinXiLuRuActivity with the
                // same id, while the right button just carries its label.
                creatDialogBuilder().setDialog_title("请你完善企业信息").setDialog_message("").
                        setDialog_Left("确定").setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(QiYeXiangQingActivity.this,XinXiLuRuActivity.class);
                        intent.putExtra("id",id);
                        startActivity(intent);
                    }
                }).setDialog_Right("取消").builder().show();
            }
        });
        // The same login check is repeated in data(), so a reload uses the same request as the
        // first load.
        if(AppTools.isLogin()) {
            mPresenter.getData1(id);
        }else {
            mPresenter.getData(id);
        }
        // Asks for history page "1"; the items arrive in lishidata, which appends them to
        // newsList.
        mPresenter.getLishi(id,"1");
        // lishidata calls homeAdapter.replaceData, and homeAdapter is created only here.
        bindAdapter();
        lishiquanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QiYeXiangQingActivity.this,LiShiWenZhangActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        dizhill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If MapUtil reports the map app missing, a toast is shown instead; otherwise the
                // stored lat, lon and address are passed as the destination.
                if (MapUtil.isGdMapInstalled()){
                    MapUtil.openGaoDeNavi(QiYeXiangQingActivity.this,0,0,null,lat,lon,address);
                }else {
                    ToastTool.info("尚未安装高德地图");
                }
            }
        });

        // 跳转到微信和朋友圈的分享
        registBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared link embeds id plus a fixed type=1 parameter, uses shareTitle as
                // title and sharelogo as thumbnail, and is offered only for the WeChat chat and
                // moments targets.
                UMWeb  web = new UMWeb("http://app.example/detail.html?id="+id+"&type=1");
                web.setTitle(shareTitle);//标题
                web.setDescription(" ");//描述
                web.setThumb(new UMImage(QiYeXiangQingActivity.this,sharelogo));
                new ShareAction(QiYeXiangQingActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).open();
            }
        });
    }
    @Override
    public void returnData(QiYeXiangQing data) {
        // Only the first entry of getCompany() is used; any further entries are ignored.
        QiYeXiangQing.CompanyBean companyBean = data.getCompany().get(0);
        if(companyBean != null){
            lon = companyBean.getLng();
            lat = companyBean.getLat();
            address = companyBean.getAddress();
            sharelogo = companyBean.getLogo();
            // The second apply adds a circle crop to the same request, so the logo shows round
            // with the placeholder and error images from the first apply.
            Glide.with(context).
                    load(companyBean.getLogo()).
                    apply(new RequestOptions().
                            error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);
            shareTitle = companyBean.getName();
            // The literal "..." is always appended, whatever the name's length.
            gongsimingzi.setText(companyBean.getName()+"...");
            zhucezijin.setText("注册资金："+companyBean.getRegistered_capital());
            biaoqian.setText(companyBean.getBusiness());
            Glide.with(context).
                    load(companyBean.getImg()).
                    apply(new RequestOptions().
                            error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                    .into(jinglirentouxiang);
            name.setText(companyBean.getLegal_person());

            // getImg is split on commas and only the first piece goes to tupian; for
            // "a.jpg,b.jpg", tupian loads a.jpg while jinglirentouxiang above got the whole
            // unsplit string.
            String strs[] = companyBean.getImg().split(",");
            Glide.with(context).
                    load(strs[0]).
                    apply(new RequestOptions().
                            error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                    .into(tupian);
            content.setText(companyBean.getContent());
            // Concatenating with "" turns whatever the getter returns into text for setText; a
            // null object reference would show as "null".
            num.setText(""+companyBean.getPageviews());
            dizhi.setText(companyBean.getAddress());
            dianhua.setText(""+companyBean.getPhone());
            youxiang.setText(""+companyBean.getEmail());

            // A follow value of 0 selects the first label; any other value, such as 1 or -1,
            // selects the second.
            if(data.getFollow() == 0){
                guanzhu.setText("关注");
            }else {
                guanzhu.setText("取消关注");
            }


        }
    }

    @Override
    public void data(Object data) {
        ToastTool.info("操作成功");
        if(AppTools.isLogin()) {
            mPresenter.getData1(id);
        }else {
            mPresenter.getData(id);
        }
    }

    /**
     * Persists across lishidata calls, so pages accumulate: a first page of 10 and a second of 10
     * leave 20 items, all passed to replaceData.
     */
    private List<LiShiWenZhangBean.ArticlesBean.DataBean> newsList = new ArrayList<>();
    @Override
    public void lishidata(LiShiWenZhangBean data) {
        newsList.addAll(data.getArticles().getData());
        homeAdapter.replaceData(newsList);
    }
    /**
     * Null until bindAdapter runs.
     */
    private BaseQuickAdapter<LiShiWenZhangBean.ArticlesBean.DataBean, BaseViewHolder> homeAdapter;
    private void  bindAdapter(){
        // Each row shows the thumbnail, title and pageview count; a tap opens HomeDetilsActivity
        // for that article.
        homeAdapter = new BaseQuickAdapter<LiShiWenZhangBean.ArticlesBean.DataBean,
                BaseViewHolder>(R.layout.fragment_home_item) {
            @Override
            protected void convert(BaseViewHolder helper, final  LiShiWenZhangBean.ArticlesBean.DataBean item) {
                ImageView imageView = helper.getView(R.id.home_item_iv);
                Glide.with(context).
                        load(item.getThumbnail()).
                        apply(new RequestOptions().
                                error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload).fitCenter())
                        .into(imageView);
                helper.setText(R.id.home_item_title, item.getTitle());
                helper.setText(R.id.num, item.getPageviews()+"");
                helper.setOnClickListener(R.id.home_item_ll, new OnNoFastClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent(QiYeXiangQingActivity.this,HomeDetilsActivity.class);
                        // The id is turned into a String extra, so the receiver must read
                        // "article_id" as a string.
                        intent.putExtra("article_id", "" +item.getId());
                        startActivity(intent);
                    }
                });

            }
        };
        // Shown by the adapter while it has no items; its click listener does nothing.
        View viewEmpty = LayoutInflater.from(context).inflate(R.layout.v_layout_empty_view, null,
                false);
        viewEmpty.setOnClickListener(new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        homeAdapter.setEmptyView(viewEmpty);
        homeAdapter.openLoadAnimation();
        homeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeRecyclerView.setAdapter(homeAdapter);
        // Both callbacks add nothing beyond the default scroll behaviour.
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // msg is shown on every failure.
        if (!success) ToastTool.error(msg);
    }

    @OnClick(R.id.guanzhu)
    public void onViewClicked() {
        // Without a login it only opens LoginActivity; nothing here repeats the follow request
        // after the user returns.
        if(AppTools.isLogin()) {
           mPresenter.setGuanZhu(id);
        }else {
            startActivity(LoginActivity.class);
        }
    }
}
