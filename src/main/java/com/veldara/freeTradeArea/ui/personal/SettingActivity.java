/*
 * Shows the signed-in user's profile and lets each row open its editor, calling the HTTP service
 * itself; mPresenter is only passed to each RxSubscriber. The profile is fetched on every
 * onResume. Changing the avatar takes three steps in order: pick an image through a system
 * chooser, upload it with uploadrich, then save the returned URL with changeInfo and reload the
 * profile. Each request runs through RxSchedulers.io_main and shows a toast when it fails.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.UploadImg;
import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.tools.GetFile;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料: avatar, nickname, sex and phone from the user info; each row opens its editor.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.setting_touxiang)
    ImageView settingTouxiang;
    @BindView(R.id.setting_name)
    TextView settingName;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.nicheng_rl)
    RelativeLayout nichengRl;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.sex_rl)
    RelativeLayout sexRl;
    @BindView(R.id.shoujihao)
    TextView shoujihao;
    @BindView(R.id.shoujihao_rl)
    RelativeLayout shoujihaoRl;
    @BindView(R.id.dingwei)
    TextView dingwei;
    @BindView(R.id.dingwei_rl)
    RelativeLayout dingweiRl;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("个人资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the editors only finish on success, so the values are fetched again on every return
        loadUserInfo();
    }

    private void loadUserInfo() {
        HttpManager.getInstance().getOkHttpUrlService().getUserInfo()
                .compose(RxSchedulers.<UserInfo>io_main())
                .subscribe(new RxSubscriber<UserInfo>(mPresenter) {
                    @Override
                    public void _onNext(UserInfo userInfo) {
                        UserInfo.UserBean user = userInfo.getUser();
                        Glide.with(context).load(user.getAvator())
                                .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload))
                                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(settingTouxiang);
                        settingName.setText(user.getName());
                        name.setText(user.getName());
                        // Sex code "1" and "2" map to the two labels; any other value, including
                        // null, leaves the field blank.
                        sex.setText("1".equals(user.getSex()) ? "男" : "2".equals(user.getSex()) ? "女" : "");
                        shoujihao.setText(user.getPhone());
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success) ToastTool.error(msg);
                    }
                });
    }

    @OnClick({R.id.setting_touxiang, R.id.nicheng_rl, R.id.sex_rl, R.id.shoujihao_rl, R.id.dingwei_rl, R.id.toolbar_title_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_touxiang:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 5001);
                break;
            case R.id.nicheng_rl:
                startActivity(changNameActivity.class);
                break;
            case R.id.sex_rl:
                startActivity(changSexActivity.class);
                break;
            case R.id.shoujihao_rl:
                startActivity(ChangePhoneActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled chooser and a missing intent, so only a picked
        // image goes on.
        if (requestCode != 5001 || resultCode != RESULT_OK || data == null) return;
        try {
            // The picked image is decoded fully into memory before it is written to a file.
            Bitmap photo = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            File file = new GetFile().getFile(photo);
            // The upload sends the file as form field "rich", with the file's own name and an
            // image/png type.
            MultipartBody.Part part = MultipartBody.Part.createFormData("rich", file.getName(),
                    RequestBody.create(MediaType.parse("image/png"), file));
            HttpManager.getInstance().getOkHttpUrlService().uploadrich(part)
                    .compose(RxSchedulers.<UploadImg>io_main())
                    .subscribe(new RxSubscriber<UploadImg>(mPresenter) {
                        @Override
                        public void _onNext(UploadImg img) {
                            // The upload only stores the image; the profile's avatar changes only
                            // when saveAvator posts the URL back.
                            saveAvator(img.getUrl());
                        }

                        @Override
                        public void onErrorSuccess(int code, String msg, boolean success) {
                            if (!success) ToastTool.error(msg);
                        }
                    });
        } catch (IOException e) {
            // Only a failed read ends here; upload errors arrive through onErrorSuccess instead.
            ToastTool.error("图片读取失败");
        }
    }

    /**
     * Posts just the "avator" key to changeInfo and, on success, fetches the profile again so the
     * new avatar shows.
     */
    private void saveAvator(String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("avator", url);
        HttpManager.getInstance().getOkHttpUrlService().changeInfo(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {
                    @Override
                    public void _onNext(Object o) {
                        ToastTool.info("修改成功");
                        loadUserInfo();
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success) ToastTool.error(msg);
                    }
                });
    }
}
