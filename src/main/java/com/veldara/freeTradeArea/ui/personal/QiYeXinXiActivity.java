/*
 * Shows one company's details for the user, with favorite, collection and share actions. On start
 * it asks the presenter for the company data with argument 0. The presenter then calls
 * return_NewsData, which fills the views from the first company in the reply and stores its id.
 * Favorite and collection taps send that id to the presenter, but only when AppTools reports a
 * login; otherwise they open LoginActivity. After a collection call succeeds, returnCollection
 * reloads the same data, which refreshes the screen. Sharing builds a web link from the id with
 * the company name as its title.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.WoDeQiYeBean;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.LoginActivity;
import com.veldara.freeTradeArea.ui.personal.contract.QiYeXinXiContract;
import com.veldara.freeTradeArea.ui.personal.presenter.QiYeXinXiPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

public class QiYeXinXiActivity extends BaseActivity<QiYeXinXiPresenter> implements QiYeXinXiContract.View {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.gongsimingzi)
    TextView gongsimingzi;
    @BindView(R.id.zhucezijin)
    TextView zhucezijin;
    @BindView(R.id.biaoqian)
    TextView biaoqian;
    @BindView(R.id.guanzhu)
    Button guanzhu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tupian)
    ImageView tupian;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.guankan)
    TextView guankan;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.dianhua)
    TextView dianhua;
    @BindView(R.id.youxiang)
    TextView youxiang;
    @BindView(R.id.zhiwei)
    TextView zhiwei;
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.xihuang)
    LinearLayout xihuang;
    @BindView(R.id.fenxiang)
    LinearLayout fenxiang;
    @BindView(R.id.shoucang)
    LinearLayout shoucang;

    /**
     * Company id from the last loaded reply; it stays 0 until data arrives, so a tap before then
     * sends "0".
     */
    int id = 0;
    @BindView(R.id.aixintupian)
    ImageView aixintupian;
    @BindView(R.id.jinglirentouxiang)
    ImageView jinglirentouxiang;
    @BindView(R.id.shoucangtupian)
    ImageView shoucangtupian;
    @BindView(R.id.favorite_num)
    TextView favoriteNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qi_ye_xin_xi;
    }

    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;

    /**
     * Gives the presenter this view, which must happen before initView calls mPresenter.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    /**
     * The title is set first, then the load starts; the views are filled only when the presenter
     * calls return_NewsData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("企业信息");
        mPresenter.getMyCompany(0);
    }

    /**
     * Errors are ignored here, so a failed load leaves the views as they are in the layout.
     */
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }

    /**
     * Only the first company in the reply is used. An empty list gives null, which skips every
     * company field but still updates the follower count below.
     */
    @Override
    public void return_NewsData(WoDeQiYeBean bean) {
        // getCompany() is called for isEmpty, so the bean must return a list, possibly empty, and
        // never null.
        WoDeQiYeBean.CompanyBean data=bean.getCompany().isEmpty() ? null : bean.getCompany().get(0);
        if (data != null) {
            id = data.getId();
            // The second apply adds a circle crop on top of fit-center, so the logo is drawn as a
            // circle. The error and placeholder images cover a failed or pending load.
            Glide.with(context)
                    .load(data.getLogo())
                    .apply(
                            new RequestOptions()
                                    .error(R.mipmap.ic_error_imageload)  //异常时候显示的图片
                                    .placeholder(R.mipmap.ic_holder_imageload)   //加载成功前显示的图片
                                    .fitCenter()
                    )
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);
            gongsimingzi.setText(data.getName());
            zhucezijin.setText("注册资金：" +data.getRegistered_capital());
            biaoqian.setText(data.getBusiness());
            // The same image URL is loaded into two views, this one and tupian below, each with
            // the same options.
            Glide.with(context)
                    .load(data.getImg())
                    .apply(
                            new RequestOptions()
                                    .error(R.mipmap.ic_error_imageload)  //异常时候显示的图片
                                    .placeholder(R.mipmap.ic_holder_imageload)   //加载成功前显示的图片
                                    .fitCenter()
                    )
                    .into(jinglirentouxiang);
            name.setText(data.getLegal_person());
            Glide.with(context)
                    .load(data.getImg())
                    .apply(
                            new RequestOptions()
                                    .error(R.mipmap.ic_error_imageload)  //异常时候显示的图片
                                    .placeholder(R.mipmap.ic_holder_imageload)   //加载成功前显示的图片
                                    .fitCenter()
                    )
                    .into(tupian);
            content.setText(data.getContent());
            // Appending "" turns the value into a String. setText(int) would treat a bare int as a
            // string resource id and not as text to show.
            num.setText(data.getPageviews()+"");
            dizhi.setText(data.getAddress());
            dianhua.setText(data.getPhone()+"");
            youxiang.setText(data.getEmail()+"");
        }
        // Set whether or not a company was found, so the count also refreshes after an empty
        // reply.
        favoriteNum.setText(bean.getFollow_num()+"");
    }

    /**
     * After a collection call succeeds, the page data is requested again, so the counts and fields
     * come from a new reply.
     */
    @Override
    public void returnCollection(Object data) {
        ToastTool.info("操作成功");
        mPresenter.getMyCompany(0);
    }

    @OnClick({R.id.xihuang, R.id.shoucang, R.id.fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xihuang:
                // Without a login, a tap opens the login screen and sends no request.
                if (AppTools.isLogin()) {
                    mPresenter.getFavorite(id + "");
                    // The icon changes as soon as the request is sent; onErrorSuccess does
                    // nothing, so a failed request does not undo the change.
                    aixintupian.setImageResource(R.mipmap.aixin);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.shoucang:
                if (AppTools.isLogin()) {
                    mPresenter.getCollection(id + "");
                    shoucangtupian.setImageResource(R.mipmap.tianjiashoucang);
                } else {
                    startActivity(LoginActivity.class);
                }

                break;
            case R.id.fenxiang:
                // The share link carries the current id, and its title is the company name on
                // screen, which is empty if no company has loaded yet.
                UMWeb web = new UMWeb("http://app.example/detail.html?id=" + id + "&type=1");
                web.setTitle(gongsimingzi.getText().toString());
                web.setDescription(" ");
                // Opens the share panel, limited to the two WEIXIN targets.
                new ShareAction(this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).open();
                break;
        }
    }
}
