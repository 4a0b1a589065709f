/*
 * Binds LoginActivity's views from a source view, routes six clicks to its onViewClicked, and
 * undoes it all in unbind. The constructor looks up each id, casts it to the field's type and
 * stores it on the target. Views that take clicks are also kept here, so unbind can remove their
 * listeners. unbind clears the target's fields and listeners, then calls the superclass, and may
 * run only once.
 */
package com.veldara.freeTradeArea.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veldara.freeTradeArea.widget.MyTabLayout;
import com.veldara.freeTradeArea.widget.ViewPagerForScrollView;
import com.veni.tools.widget.KeyboardLayout;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a second call.
   */
  private LoginActivity target;
  /**
   * Six click views are held here so unbind can detach their listeners after the target's fields
   * are already null.
   */
  private View viewFanhui;
  private View viewLoginContentLl;
  private View viewLoginAboutUs;
  private View viewLoginBtn;
  private View viewLoginContactService;
  private View viewLoginRegist;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The superclass constructor runs before any lookup here.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // from this description string.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", RelativeLayout.class);
    viewFanhui = view;
    // Each accepted click arrives as doClick. All six views call the same onViewClicked, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks use findRequiredViewAsType, which looks up and casts in one step.
    target.loginLogoIv = Utils.findRequiredViewAsType(source, R.id.login_logo_iv, "field 'loginLogoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_content_ll, "field 'loginContentLl' and method 'onViewClicked'");
    target.loginContentLl = Utils.castView(view, R.id.login_content_ll, "field 'loginContentLl'", LinearLayout.class);
    viewLoginContentLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerForScrollView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MyTabLayout.class);
    // loginRootRv is filled from id login_root_iv and typed as KeyboardLayout.
    target.loginRootRv = Utils.findRequiredViewAsType(source, R.id.login_root_iv, "field 'loginRootRv'", KeyboardLayout.class);
    target.loginService = Utils.findRequiredViewAsType(source, R.id.login_service, "field 'loginService'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_about_us, "field 'loginAboutUs' and method 'onViewClicked'");
    target.loginAboutUs = Utils.castView(view, R.id.login_about_us, "field 'loginAboutUs'", TextView.class);
    viewLoginAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_contact_service, "field 'loginContactService' and method 'onViewClicked'");
    target.loginContactService = Utils.castView(view, R.id.login_contact_service, "field 'loginContactService'", TextView.class);
    viewLoginContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_regist, "field 'loginRegist' and method 'onViewClicked'");
    target.loginRegist = Utils.castView(view, R.id.login_regist, "field 'loginRegist'", TextView.class);
    viewLoginRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mobile and password fields have no click binding, so unbind only needs to null them.
    target.loginMobileEt = Utils.findRequiredViewAsType(source, R.id.login_mobile_et, "field 'loginMobileEt'", EditText.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fanhui = null;
    target.loginLogoIv = null;
    target.loginContentLl = null;
    target.viewpager = null;
    target.tablayout = null;
    target.loginRootRv = null;
    target.loginService = null;
    target.loginAboutUs = null;
    target.loginScrollView = null;
    target.loginBtn = null;
    target.loginContactService = null;
    target.loginRegist = null;
    target.loginMobileEt = null;
    target.loginPasswordEt = null;

    // Listeners are removed from the kept views rather than through the target's fields, which are
    // already null at this point.
    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
    viewLoginContentLl.setOnClickListener(null);
    viewLoginContentLl = null;
    viewLoginAboutUs.setOnClickListener(null);
    viewLoginAboutUs = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewLoginContactService.setOnClickListener(null);
    viewLoginContactService = null;
    viewLoginRegist.setOnClickListener(null);
    viewLoginRegist = null;

    // The superclass unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
