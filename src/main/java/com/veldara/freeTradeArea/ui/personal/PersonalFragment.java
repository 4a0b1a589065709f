/*
 * Shows the user's profile page and sends its taps to other screens, while the presenter reports
 * back through the PersonalContract.View callbacks. Each onResume asks the presenter for user
 * info, and UserInfo then saves the user as JSON, loads the round avatar, fills in the name and
 * counts, and keeps the status that the verification tap checks. A version result is stored in
 * versionBean, and once write access is enabled an update dialog offers to download the file. The
 * download callbacks share one progress dialog from start through progress to completion or error,
 * and completion hands the file to AppTools for install.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.CheckVersionBean;
import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.LoginActivity;
import com.veldara.freeTradeArea.ui.personal.contract.PersonalContract;
import com.veldara.freeTradeArea.ui.personal.presenter.PersonalPresenter;
import com.veldara.freeTradeArea.widget.ProgressDialog;
import com.veni.tools.util.JsonUtils;
import com.veni.tools.util.ToastTool;

import java.io.File;

public class PersonalFragment extends BaseFragment<PersonalPresenter> implements PersonalContract.View {


    @BindView(R.id.personal_head_layout)
    FrameLayout personalHeadLayout;
    @BindView(R.id.toolbar_title_ll)
    LinearLayout toolbarTitleLl;
    @BindView(R.id.personal_touxiang)
    ImageView personalTouxiang;
    @BindView(R.id.personal_name)
    TextView personalName;
    @BindView(R.id.personal_qrcode)
    TextView personalQrcode;
    @BindView(R.id.fensi)
    TextView fensi;
    @BindView(R.id.xihuan)
    TextView xihuan;
    @BindView(R.id.personal_dongtairl)
    RelativeLayout personalDongtairl;
    @BindView(R.id.personal_qiye_rl)
    RelativeLayout personalQiyeRl;
    @BindView(R.id.personal_shoucangrl)
    RelativeLayout personalShoucangrl;
    @BindView(R.id.personal_lishi_rl)
    RelativeLayout personalLishiRl;
    @BindView(R.id.personal_qiye)
    TextView personalQiye;
    @BindView(R.id.personal_shoucang)
    TextView personalShoucang;
    @BindView(R.id.personal_lishi)
    TextView personalLishi;
    @BindView(R.id.personal_setting)
    RelativeLayout personalSetting;
    Unbinder unbinder;
    @BindView(R.id.set)
    RelativeLayout set;

    DrawerLayout mainDrawer;
    @BindView(R.id.personal_bg_view)
    ImageView personalBgView;
    @BindView(R.id.personal_renzheng_rl)
    RelativeLayout personalRenzhengRl;
    @BindView(R.id.personal_renzheng)
    TextView personalRenzheng;


    /**
     * Set by returnVersionData, then read by getdownload for the dialog's description and the
     * download url.
     */
    private CheckVersionBean versionBean;
    /**
     * Copied from the last UserInfo result: 0 makes the verification tap open RenZhengActivity,
     * and any other value shows a toast instead.
     */
    private int status = 0;

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view so that the callbacks below receive its
        // results.
        mPresenter.setVM(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is requested again on every resume with an empty string argument, and both
        // branches make the same call whether or not the user is logged in.
        if (AppTools.isLogin()) {
            mPresenter.getUseInfo("");
        } else {
            mPresenter.getUseInfo("");
        }
    }


    /**
     * Only a true isAllow shows the dialog; false returns without any effect. The description is
     * rendered as HTML, the left button passes the stored url to the presenter's download, and no
     * listener is set on the right button here.
     */
    private void getdownload(boolean isAllow) {

        if (isAllow) {
            creatDialogBuilder().setDialog_title("更新提示").setDialog_message(Html.fromHtml(versionBean.getDesc())).setDialog_Left("更新")
                    .setLeftlistener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.download(versionBean.getAppDownUrl());
                        }
                    })
                    .setDialog_Right("取消")
                    .builder().show();

        }

    }

    @Override
    public void returnVersionData(CheckVersionBean checkVersionBean) {
        versionBean = checkVersionBean;
        // The dialog opens at once only if write access is already enabled; otherwise the
        // permission result in onRequestPermissionsResult is the other way into getdownload.
        permissionTools.chickWrite().initPermission();
        if (permissionTools.isEnabledwrite()) {
            getdownload(permissionTools.isEnabledwrite());
        }
    }

    @Override
    public void UserInfo(UserInfo userInfo) {
        // The status is kept for onViewClicked, and the whole object is saved through AppTools as
        // JSON before the views are filled.
        status = userInfo.getUser().getStatus();
        AppTools.saveUserBean(context, JsonUtils.toJson(userInfo));
        UserInfo.UserBean userBean = userInfo.getUser();
        // The placeholder shows while the avatar loads and the error image shows if loading fails,
        // and the image is drawn cropped to a circle.
        RequestOptions error = new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload);
        Glide.with(context).load(userBean.getAvator()).apply(error.fitCenter()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(personalTouxiang);
        personalName.setText(userBean.getName());
        // Each label is followed by its count in parentheses, so a count of 3 ends in "(3)"; this
        // view shows getFanss and fensi shows getFans.
        xihuan.setText("关注 (" + userInfo.getFanss() + ")");
        fensi.setText("粉丝 (" + userInfo.getFans() + ")");
    }

    private ProgressDialog progressDialog;

    @Override
    public void onStartDownload(long length) {
        // A new dialog is created at every download start and kept in the field so that the
        // progress, completion and error callbacks can reach it.
        progressDialog = new ProgressDialog(context);
        progressDialog.show();

    }

    @Override
    public void onDownLoadProgress(int progress) {
        // Progress that arrives before any start is ignored while the dialog is still null; a
        // value of 42 sets the bar to 42 and the text to "42%".
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
            progressDialog.setPrecentdes(progress + "%");
        }

    }

    @Override
    public void onDownLoadCompleted(File file) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The install step runs even when no dialog was ever shown.
        AppTools.installApp(context, file);
    }

    @Override
    public void onDownLoadError(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastTool.error(msg);
    }


    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // A toast appears only for a failure flagged for display, so successes and silent errors
        // are dropped.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and only its WRITE_EXTERNAL_STORAGE entry; the index
        // check covers a results array shorter than the permissions array. A grant opens the
        // update dialog, while a denial calls getdownload(false), which does nothing.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (i < grantResults.length) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            getdownload(true);
                        } else {
                            getdownload(false);
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.personal_renzheng_rl, R.id.guanzhu_ll, R.id.guanzhu_fensi, R.id.set
            , R.id.personal_dongtairl, R.id.personal_qiye_rl, R.id.personal_shoucangrl, R.id.personal_lishi_rl, R.id.personal_xinxiang, R.id.personal_name, R.id.personal_touxiang})
    public void onViewClicked(View view) {
        // A logged-out user is sent to LoginActivity for every bound id and the method stops here,
        // so the switch below runs only for a logged-in user.
        if (!AppTools.isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.personal_name:
                // Because the check above has already passed, a tap on the name does nothing.
                if (!AppTools.isLogin()) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.personal_touxiang:
                startActivity(SettingActivity.class);
                break;
            case R.id.personal_renzheng_rl:
                // The status comes from the last profile load; before any load it stays 0, so the
                // tap opens the verification screen.
                if (status == 0) {
                    startActivity(RenZhengActivity.class);
                } else {
                    ToastTool.info("已通过企业认证");
                }
                break;
            case R.id.guanzhu_ll:
                startActivity(followActivity.class);
                break;
            case R.id.guanzhu_fensi:
                startActivity(FansActivity.class);
                break;
            case R.id.set:
                startActivity(SetActivity.class);
                break;
            case R.id.personal_dongtairl:
                startActivity(DongTaiActivity.class);
                break;
            case R.id.personal_qiye_rl:
                // This check is always true after the early return, so the company info screen
                // opens.
                if (AppTools.isLogin()) {
                    startActivity(QiYeXinXiActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.personal_shoucangrl:
                startActivity(ShouCangActivity.class);
                break;
            case R.id.personal_lishi_rl:
                startActivity(LiShiFaBuActivity.class);
                break;
            case R.id.personal_xinxiang:
                startActivity(WoDeXinXiangActivity.class);
                break;
        }
    }


}
