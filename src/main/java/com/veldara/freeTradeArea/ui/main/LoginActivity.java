/*
 * Login screen: a tab strip over a pager holds the login and register pages. Text watchers copy
 * the phone and password fields into the mobile and loginp strings, and the login button checks
 * those strings before asking the presenter to log in. A successful login opens MainActivity. When
 * the soft keyboard opens, a keyboard listener hides the service links and scrolls to the bottom,
 * and when it closes, the listener shows them again. Any stored token is cleared as the screen
 * starts, and the back key does nothing here.
 */
package com.veldara.freeTradeArea.ui.main;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.LoginBean;
import com.veldara.freeTradeArea.tools.AnimationTools;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veldara.freeTradeArea.ui.main.contract.LoginContract;
import com.veldara.freeTradeArea.ui.main.presenter.LoginPresenter;
import com.veldara.freeTradeArea.widget.MyTabLayout;
import com.veldara.freeTradeArea.widget.ViewPagerForScrollView;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.KeyboardUtils;
import com.veni.tools.util.StatusBarUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.KeyboardLayout;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.fanhui)
    RelativeLayout fanhui;
    @BindView(R.id.login_logo_iv)
    ImageView loginLogoIv;
    @BindView(R.id.login_content_ll)
    LinearLayout loginContentLl;
    @BindView(R.id.viewpager)
    ViewPagerForScrollView viewpager;
    @BindView(R.id.tablayout)
    MyTabLayout tablayout;
    @BindView(R.id.login_root_iv)
    KeyboardLayout loginRootRv;
    @BindView(R.id.login_service)
    LinearLayout loginService;
    @BindView(R.id.login_about_us)
    TextView loginAboutUs;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_contact_service)
    TextView loginContactService;
    @BindView(R.id.login_regist)
    TextView loginRegist;
    /**
     * The titles are indexed by pager position and must follow the order of the fragments list:
     * login at 0, register at 1.
     */
    private String[] titles = {"登录", "注册"};
    private List<Fragment> fragments = new ArrayList<>();
    private RegisterFragment registerFragment;
    private FragmentSkipInterface mFragmentSkipInterface;
    private LoginFragment loginFragment;
    @BindView(R.id.login_mobile_et)
    EditText loginMobileEt;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;

    /**
     * These mirror the two input fields and are kept current by the watchers in initListener; the
     * login check reads these, not the EditTexts.
     */
    private String mobile = "";
    private String loginp = "";


    @Override
    public void initPresenter() {
        // Hands this activity to the presenter as the LoginContract.View it works with.
        mPresenter.setVM(this);
    }

    //初始化页面,登录/注册两页切换,实现滑动退出该界面
    @Override
    public void initView(Bundle savedInstanceState) {
        swipeDragToClose();
        // The saved token and the token held by HttpManager are both set to empty, so no earlier
        // session's token stays in use on this screen.
        AppTools.saveToken(context, "");
        HttpManager.getInstance().setToken("");
        initListener();
        registerFragment = new RegisterFragment();
        loginFragment = new LoginFragment();
        // The add order sets the pager positions and so must match titles.
        fragments.add(loginFragment);
        fragments.add(registerFragment);
        //字号
        tablayout.setTabTextSize((int) getResources().getDimension(R.dimen.sp_14),
                (int) getResources().getDimension(R.dimen.sp_14));

        tablayout.setTextSelectedBold(true);
        tablayout.setTabIndicatorWidth((int) getResources().getDimension(R.dimen.dp_14));
        tablayout.setSelectedIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));

        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tablayout.setupWithViewPager(viewpager);
        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(2);
    }

    @OnClick({R.id.login_content_ll, R.id.login_btn, R.id.login_regist, R.id.fanhui,
            R.id.login_about_us, R.id.login_contact_service})
    public void onViewClicked(View view) {
        // The keyboard is hidden before the anti-shake check, so a click that is then dropped
        // still closes the keyboard.
        KeyboardUtils.hideSoftInput(context);
        // When antiShake.check reports this id, the click is ignored.
        if (antiShake.check(view.getId())) {
            return;
        }
        // Clicks on login_content_ll, login_about_us and login_contact_service match no case, so
        // they only hide the keyboard.
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.login_btn:
                // The checks run in order: empty phone, invalid phone, empty password. The first
                // to fail shows its toast and returns, so getLogin is called only when all three
                // pass.
                if (DataUtils.isNullString(mobile)) {
                    ToastTool.error("请输入手机号");
                    return;
                }
                if (!DataUtils.isMobile(mobile)) {
                    ToastTool.error("请输入正确手机号");
                    return;
                }
                if (DataUtils.isNullString(loginp)) {
                    ToastTool.error("请输入密码");
                    return;
                }
                mPresenter.getLogin(mobile, loginp);
                break;
            case R.id.login_regist:
                startActivity(RegistActivity.class);
                break;

        }
    }

    //登录请求返回数据
    @Override
    public void return_UserData(LoginBean data) {
        // The returned LoginBean is not read here; MainActivity is opened through the base class's
        // startActivityFinish.
        startActivityFinish(MainActivity.class);
    }

    //接口报错,成功错误提示语的处理
    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Nothing is shown unless showMessage is set. success only chooses between the normal and
        // the error toast style.
        if (showMessage) {
            if (success) {
                ToastTool.normal(msg);
            } else {
                ToastTool.error(msg);
            }
        }
    }

    //输入监听;键盘弹出,隐藏时的布局处理
    private void initListener() {
        // Sets up three listeners: two copy field text into mobile and loginp, and one shows or
        // hides the service links as the keyboard opens and closes.
        loginMobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change overwrites mobile, so clearing the field leaves it as "".
                mobile = editable.toString();
            }
        });
        loginPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field resets loginp and skips the character check.
                if (editable.toString().isEmpty()) {
                    loginp = "";
                    return;
                } else {
                    // The whole text is tested and its first other character is removed. Deleting
                    // re-runs this watcher, so each such character drops until the rest matches:
                    // pasting "a#b" leaves "ab", with a toast on each pass.
                    if (!editable.toString().matches("[A-Za-z0-9]+")) {
                        String temp = editable.toString().replaceFirst("[^A-Za-z0-9]", "");
                        ToastTool.error("请输入数字或字母");
                        // Replacing the text starts this watcher again on the shorter text, so the
                        // check repeats until the text passes.
                        editable.replace(0, editable.length(), temp);
                        // The replace does not keep the cursor where it was, so it is moved to the
                        // end of the text.
                        loginPasswordEt.setSelection(editable.length());
                        return;
                    }
                }
                // Reached only when the whole text is letters and digits, so loginp never holds
                // any other character.
                loginp = editable.toString();
            }
        });
        loginRootRv.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isOpen, int keyboardHeight, int keyboardTop) {
                // dist is how far the content's bottom edge lies below the keyboard's top. With
                // bottom 1500 and keyboardTop 1200, dist is 300 and the content is covered by 300
                // pixels; a negative value means it is clear.
                int bottom = loginContentLl.getBottom();
                int dist = bottom - keyboardTop;
                if (isOpen) {
                    scrollToBottom();
                }
                if (keyboardHeight > 0) {
                    // && binds tighter than ||, so this runs when the content is covered while
                    // viewIsZoom is set, or when dist differs from the last value; it only records
                    // the new dist and clears the flag.
                    if (dist > 0 && viewIsZoom || lastdist != dist) {
                        viewIsZoom = false;
                        lastdist = dist;
                    }
                    // The service links are hidden while the keyboard is up, but a row already set
                    // to INVISIBLE is left as it is.
                    if (loginService.getVisibility() != View.INVISIBLE) {
                        loginService.setVisibility(View.GONE);
                    }
                } else {
                    // When the keyboard height is zero, the flag and the service links are
                    // restored.
                    if (!viewIsZoom) {
                        viewIsZoom = true;
                    }
                    if (loginService.getVisibility() != View.VISIBLE) {
                        loginService.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void scrollToBottom() {
        // The scroll runs after 100 ms instead of at once. The target is past the content's end,
        // and smoothScrollTo limits it to the farthest scroll, so the view ends fully scrolled
        // down.
        loginScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loginScrollView.smoothScrollTo(0, loginScrollView.getBottom() + StatusBarUtils.getStatusBarHeight(context));
            }
        }, 100);

    }

    /**
     * Shared with the keyboard listener: lastdist is the last dist recorded and viewIsZoom says
     * whether the layout is in its resting state.
     */
    private int lastdist;
    private boolean viewIsZoom = true;

    //键盘弹出view的缩放处理
    private void ZoomIn(int dist) {
        // Slides the content up by dist over 300 ms at constant speed, and hands the logo to
        // AnimationTools.zoomIn with factor 0.6 and the same distance.
        ObjectAnimator animator = ObjectAnimator.ofFloat(loginContentLl, "translationY",
                0, -dist);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

        AnimationTools.zoomIn(loginLogoIv, 0.6f, dist);
    }

    //键盘隐藏的view恢复处理
    private void ZoomOut() {
        // Starts from the current offset, not from -dist, so it returns the content smoothly even
        // if the slide up was cut short.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(loginContentLl, "translationY", loginContentLl.getTranslationY(), 0);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        AnimationTools.zoomOut(loginLogoIv, 0.6f);
    }

    /**
     * Lets another object, such as a page fragment, take over the pager; skipToFragment does
     * nothing until one is set through setFragmentSkipInterface.
     */
    public interface FragmentSkipInterface {
        void gotoFragment(ViewPagerForScrollView viewpager);
    }

    public void setFragmentSkipInterface(FragmentSkipInterface fragmentSkipInterface) {
        mFragmentSkipInterface = fragmentSkipInterface;
    }

    public void skipToFragment() {
        if (mFragmentSkipInterface != null) {
            mFragmentSkipInterface.gotoFragment(viewpager);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids the @BindView fields and the @OnClick list refer to.
        return R.layout.activity_login;
    }

    //屏蔽返回键
    @Override
    public void onBackPressed() {
    }
}
