/*
 * Hosts the app's five-tab main screen. Each bottom-navigation tab creates one fragment on first
 * use and afterwards only shows or hides it inside a single container, and some tabs also record a
 * category id. On start, the screen closes itself when the clock is outside a fixed date window.
 * Otherwise it asks the presenter for a version check, and for a logged-in user it opens a
 * fingerprint or pattern lock screen when one is set but not yet confirmed. A returned version
 * goes through a storage-permission check to an update dialog, whose download reports back through
 * the progress callbacks, which show a dialog and finally install the file.
 */
package com.veldara.freeTradeArea.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.CheckVersionBean;
import com.veldara.freeTradeArea.modelbean.UserBean;
import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.enterprise.EnterpriseFragment;
import com.veldara.freeTradeArea.ui.home.HomeFragment;
import com.veldara.freeTradeArea.ui.interaction.InteractionFragment;
import com.veldara.freeTradeArea.ui.main.contract.MainContract;
import com.veldara.freeTradeArea.ui.main.presenter.MainPresenter;
import com.veldara.freeTradeArea.ui.personal.FingerprintLockActivity;
import com.veldara.freeTradeArea.ui.personal.PatternlockActivity;
import com.veldara.freeTradeArea.ui.personal.PersonalFragment;
import com.veldara.freeTradeArea.ui.trade.TradeFragment;
import com.veldara.freeTradeArea.widget.ProgressDialog;
import com.veni.tools.util.ACache;
import com.veni.tools.util.ActivityTManager;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.PermissionsUtils;
import com.veni.tools.util.ToastTool;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View{
    @BindView(R.id.main_bottom_navigation)
    AHBottomNavigation mainBottomNavigation;
    @BindView(R.id.main_nav_view)
    FrameLayout mainNavView;
    @BindView(R.id.main_drawer)
    RelativeLayout mainDrawer;

    /**
     * Set by the first back press and cleared by a two-second timer; a second press while it is
     * true exits the app.
     */
    private boolean isExit = false;
    /**
     * Index of the tab currently shown. Starting at -1 makes the initial setCurrentItem(0) count
     * as a change, so the first fragment gets built.
     */
    private int mainposition = -1;
    private PersonalFragment personalNav;
    /**
     * Each fragment is created on its first tab selection and then kept, so switching tabs only
     * hides and shows it and its state survives.
     */
    private HomeFragment homeFragment;
    private TradeFragment tradeFragment;
    private PersonalFragment personalFragment;
    private EnterpriseFragment enterpriseFragment;
    private InteractionFragment interactionFragment;
    /**
     * Created fresh at each download start and dismissed on completion or error; the progress
     * callback skips it while it is null.
     */
    private ProgressDialog progressDialog;


    /**
     * Kept from returnVersionData because the update dialog may open only later, after the
     * permission result arrives, and still needs this bean's description and download URL.
     */
    private CheckVersionBean versionBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeDragToClose();
        // A parse failure or a missing package entry lands in the catch, which skips the version
        // check without closing the screen.
        try{
            // Close the activity when the current time is outside the allowed date range
            Date startTime = ft.parse("2020-04-23 03:26:54");
            Date endTime = ft.parse("2020-10-02 03:26:54");
            // The window includes both of its ends (see isEffectiveDate). finish() only schedules
            // closing, so the following lines still run and must test isFinishing() themselves.
            if (!isEffectiveDate(new Date(), startTime, endTime)) {
                finish();
            }
            // Sends the installed package's version name; the answer comes back through
            // returnVersionData.
            if (!isFinishing()) mPresenter.checkVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Read before the lock checks, which build their cache keys from this user's id.
        userBean = AppTools.getUserBean(context);
        // Lock screens apply only to a logged-in user and are not started when the activity is
        // already closing.
        if (AppTools.isLogin() && !isFinishing()) {
            chickLockKey();
        }


        initBottomNavigation();

        // Selecting tab 0 fires the listener, and that is how the home fragment is first added.
        mainBottomNavigation.setCurrentItem(0, true);

    }

    /**
     * Adds five tabs in the order homepage, trade, personal, interaction, personal_title. SwitchTo
     * picks a fragment by each item's title text, so these titles and the ones compared there must
     * stay in step.
     */
    private void initBottomNavigation() {
        // Create items
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.homepage, R.drawable.yangguangzhengwu, android.R.color.black);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.trade, R.drawable.qiye, android.R.color.black);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.personal, R.drawable.zhaoshang, android.R.color.black);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.interaction, R.drawable.hudong, android.R.color.black);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.personal_title, R.drawable.geren, android.R.color.black);

        // Add items
        mainBottomNavigation.addItem(item1);
        mainBottomNavigation.addItem(item2);
        mainBottomNavigation.addItem(item3);
        mainBottomNavigation.addItem(item4);
        mainBottomNavigation.addItem(item5);

        // Change colors
        mainBottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(context,R.color.home_bottom_nav_color));
        mainBottomNavigation.setAccentColor(ContextCompat.getColor(context,R.color.blue ));
        mainBottomNavigation.setInactiveColor(ContextCompat.getColor(context,R.color.black));
        mainBottomNavigation.setBehaviorTranslationEnabled(false);
        mainBottomNavigation.setForceTint(true);
        mainBottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        mainBottomNavigation.setForceTint(true);

        mainBottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                AHBottomNavigationItem item = mainBottomNavigation.getItem(position);

                // Reselecting the tab already shown does nothing, so its fragment is neither
                // re-shown nor rebuilt.
                if (mainposition!=position){
                    mainposition = position;
                    SwitchTo(item);
                }

                return true;
            }
        });
    }


    /**
     * Fingerprint is checked first, so if both locks are pending only the fingerprint screen
     * opens. Returns false when a lock screen was started.
     */
    private boolean chickLockKey(){
        if (chickFingerprintLockKey()) {
            startActivity(FingerprintLockActivity.class,FingerprintLockActivity.startJump("YZFingerprint"));
            return false;
        }
        if (chickPatternLockKey()) {
            startActivity(PatternlockActivity.class,PatternlockActivity.startJump("YZPatternlock"));
            return false;
        }
        return true;
    }

    /**
     * Pending means a fingerprint key is cached for this user but its OK marker is not. E.g. key
     * present and marker absent gives true; both present gives false.
     */
    private boolean chickFingerprintLockKey(){
        String key =  ACache.get(context).getAsString("FingerprintKey"+userBean.getUser().getId());
        String FingerprintOK =  ACache.get(context).getAsString("FingerprintOK"+userBean.getUser().getId());
        if (key!=null&&FingerprintOK==null)return true;
        return false;
    }
    /**
     * Same rule as the fingerprint check, using the pattern lock key and its own OK marker.
     */
    private boolean chickPatternLockKey(){
        String key =  ACache.get(context).getAsString("Patternlock"+userBean.getUser().getId());
        String Patternlock_ok =  ACache.get(context).getAsString("Patternlock_ok"+userBean.getUser().getId());
        if (key!=null&&Patternlock_ok==null)return true;
        return false;
    }
    private UserInfo userBean;
    /**
     * One transaction hides every fragment created so far, then adds the chosen one on first use
     * or shows it again. If the title matches none of the five strings, every fragment stays
     * hidden.
     */
    private void SwitchTo(AHBottomNavigationItem item) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out);
        hideFragments(transaction);
        String title = item.getTitle(context);
        // The personal string selects the trade fragment and the trade string selects the
        // enterprise fragment. Category ids 1, 6 and 0 are saved for three tabs; the interaction
        // and personal_title tabs leave the saved id unchanged.
        if (getResString(R.string.homepage).equals(title)) {
            AppTools.saveCategory2_id(this,"1");
            if (homeFragment==null){
                homeFragment = new HomeFragment();
                transaction.add(R.id.main_framelayout, homeFragment);
            }else {
                transaction.show(homeFragment);
            }
        } else if (getResString(R.string.personal).equals(title)) {
            AppTools.saveCategory2_id(this,"6");
            if (tradeFragment ==null){
                tradeFragment = new TradeFragment();
                transaction.add(R.id.main_framelayout, tradeFragment);
            }else {
                transaction.show(tradeFragment);
            }
        }else if (getResString(R.string.personal_title).equals(title)) {
            if (personalFragment ==null){
                personalFragment = new PersonalFragment();
                // The personal, interaction and enterprise fragments each receive the same
                // data_type argument when they are created.
                Bundle bundle=new Bundle();
                bundle.putString("data_type","111");
                personalFragment.setArguments(bundle);
                transaction.add(R.id.main_framelayout, personalFragment);
            }else {
                transaction.show(personalFragment);
            }
        }else if (getResString(R.string.interaction).equals(title)) {
            if (interactionFragment ==null){
                interactionFragment = new InteractionFragment();

                Bundle bundle=new Bundle();
                bundle.putString("data_type","111");
                interactionFragment.setArguments(bundle);
                transaction.add(R.id.main_framelayout, interactionFragment);
            }else {
                transaction.show(interactionFragment);
            }
        }else if (getResString(R.string.trade).equals(title)) {
            AppTools.saveCategory2_id(this,"0");
            if (enterpriseFragment ==null){
                enterpriseFragment = new EnterpriseFragment();
                Bundle bundle=new Bundle();
                bundle.putString("data_type","111");
                enterpriseFragment.setArguments(bundle);
                transaction.add(R.id.main_framelayout, enterpriseFragment);
            }else {
                transaction.show(enterpriseFragment);
            }
        }
        // Allowing state loss lets the switch go through even after the activity state has been
        // saved, but the change may then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment!=null) transaction.hide(homeFragment);
        if (tradeFragment !=null) transaction.hide(tradeFragment);
        if (personalFragment !=null) transaction.hide(personalFragment);
        if (enterpriseFragment!=null) transaction.hide(enterpriseFragment);
        if (interactionFragment!=null) transaction.hide(interactionFragment);
    }

    /**
     * Opens the update dialog only when storage access is granted; otherwise the update is skipped
     * without notice. The description is rendered as HTML, and the left button asks the presenter
     * to download from the bean's URL.
     */
    private void getdownload(boolean PermissionsOK){
        if (PermissionsOK){
            creatDialogBuilder().setDialog_title("更新提示").setDialog_message(Html.fromHtml(versionBean.getDesc())).setDialog_Left("更新").setLeftlistener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.download(versionBean.getAppDownUrl());
                }
            }).setDialog_Right("取消").builder().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Only request code 1 is handled. The storage permission's own grant result decides
        // whether the dialog opens, and the index check guards against a results array shorter
        // than the permissions array.
        if (requestCode==1){
            for (int i=0;i<permissions.length;i++){
                String perm = permissions[i];
                if (perm.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    if (i < grantResults.length){
                        getdownload(grantResults[i]== PackageManager.PERMISSION_GRANTED);
                    }
                }
            }
        }

    }

    @Override
    public void return_UserData(UserBean userData) {

    }

    @Override
    public void returnVersionData(CheckVersionBean versionData) {
        this.versionBean = versionData;
        // The returned list is treated as the permissions still missing. The dialog opens at once
        // when the list is empty or lacks the storage permission; otherwise it waits for
        // onRequestPermissionsResult.
        List<String> permis = PermissionsUtils.with(context).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).initPermission();
        getdownload(DataUtils.isEmpty(permis) ||!permis.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    @Override
    public void onStartDownload(long length) {
        progressDialog = new ProgressDialog(context);
        progressDialog.show();
    }

    @Override
    public void onDownLoadProgress(int currentProgress) {
        // E.g. a progress of 42 becomes the label "42%".
        String precent = currentProgress + "%";
        if(progressDialog != null){
            progressDialog.setProgress(currentProgress);
            progressDialog.setPrecentdes(precent);
        }
    }

    @Override
    public void onDownLoadCompleted(File file) {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        // The dialog is dismissed before AppTools is handed the downloaded file to install.
        AppTools.installApp(context,file);
    }

    @Override
    public void onDownLoadError(String result) {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        ToastTool.error(result);
    }

    private String time = "2020-4-24 15:39:51";
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    /**
     * Inclusive at both ends: an exact match with either bound returns true before the Calendar
     * comparison, which accepts only times strictly between the bounds. E.g. now equal to endTime
     * gives true; one millisecond later gives false.
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage){
        // A toast appears only when the caller asks for a message and the call failed; a success
        // never shows one.
        if (showMessage&&!success){
            ToastTool.error(msg);
        }
    }

    @Override
    public void onBackPressed() {
        if (!isExit){
            isExit = true;
            ToastTool.normal("再按一次退出程序");
            // The timer resets the flag after 2000 ms and is registered with mRxManager rather
            // than held in this class.
            mRxManager.add(Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isExit =false;
                }
            }));
        }else {

            // Reached only by a second press within those two seconds.
            ActivityTManager.get().AppExit(context,false);

        }
    }
}
