/*
 * Shows one submitted form. initView passes the id from the launching Intent to the presenter, and
 * the presenter answers through return_NewsData. That method fills the name, age, phone,
 * description and feedback texts and loads up to three images. initPresenter hands this activity
 * to the presenter as its view so the reply can reach return_NewsData. Images arrive as one
 * comma-separated string in the form bean and are loaded with Glide, sharing one placeholder and
 * one error image.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.BiaoDanXiangQingBean;
import com.veldara.freeTradeArea.ui.personal.contract.YiJianBIaoDanXiangQIngContract;
import com.veldara.freeTradeArea.ui.personal.presenter.YiJianBiaoDanXiangQingPresenter;
import com.veni.tools.widget.TitleView;

public class YiJianBiaoDanXiangQingActivity extends BaseActivity<YiJianBiaoDanXiangQingPresenter> implements YiJianBIaoDanXiangQIngContract.View {
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.fankui)
    TextView fankui;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.tupianone)
    ImageView tupianone;
    @BindView(R.id.tupiantwo)
    ImageView tupiantwo;
    @BindView(R.id.wentimiaoshu)
    TextView wentimiaoshu;
    @BindView(R.id.tupianthree)
    ImageView tupianthree;
    @BindView(R.id.tupian)
    LinearLayout tupian;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_jian_biao_dan_xiang_qing;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("表单详情");
        // A launch without an "id" extra falls back to 0, and that value is still sent to the
        // presenter.
        int  id = getIntent().getIntExtra("id",0);
        mPresenter.getFormDetail(id);
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }

    @Override
    public void return_NewsData(BiaoDanXiangQingBean modelBean) {
        name.setText(modelBean.getForm().getName());
        // Appending "" turns the number into text; passing the int straight to setText would make
        // it be read as a string resource id.
        age.setText(modelBean.getForm().getAge()+"");
        phone.setText(modelBean.getForm().getPhone());
        wentimiaoshu.setText(modelBean.getForm().getContent());
        // The image string is split on commas and the number of entries picks a branch below. For
        // example, "a.jpg,b.jpg" gives two entries, so the first two image views are filled and
        // the third is hidden. Four or more entries match no branch, so no image is loaded.
        String[] imgList = modelBean.getForm().getImg().split(",");
        if (imgList.length==1){
            // Each load uses the same options: the placeholder shows while fetching, the error
            // image replaces a failed load, and fitCenter scales the picture to fit inside the
            // view without cropping.
            Glide.with(context) //配置上下文
                    .load(imgList[0]) //设置网络图片的URL地址
                    .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter())//配置错误图片
                    .into(tupianone);
            // INVISIBLE rather than GONE keeps the empty slots' space, so the loaded images keep
            // their positions.
            tupiantwo.setVisibility(View.INVISIBLE);
            tupianthree.setVisibility(View.INVISIBLE);
        }
        if (imgList.length==2){
            Glide.with(context) //配置上下文
                    .load(imgList[0]) //设置网络图片的URL地址
                    .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter())//配置错误图片
                    .into(tupianone);
            Glide.with(context) //配置上下文
                    .load(imgList[1]) //设置网络图片的URL地址
                    .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter())//配置错误图片
                    .into(tupiantwo);
            tupianthree.setVisibility(View.INVISIBLE);
        }
        if (imgList.length==3){
            Glide.with(context) //配置上下文
                    .load(imgList[0]) //设置网络图片的URL地址
                    .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter())//配置错误图片
                    .into(tupianone);
            Glide.with(context) //配置上下文
                    .load(imgList[1]) //设置网络图片的URL地址
                    .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter())//配置错误图片
                    .into(tupiantwo);
            Glide.with(context) //配置上下文
                    .load(imgList[2]) //设置网络图片的URL地址
                    .apply(new RequestOptions().error(R.mipmap.ic_error_imageload)
                            .placeholder(R.mipmap.ic_holder_imageload)
                            .fitCenter())//配置错误图片
                    .into(tupianthree);
        }
        // The feedback text is set after the image branches, whichever count they took.
        fankui.setText(modelBean.getForm().getCallback());
    }
}
