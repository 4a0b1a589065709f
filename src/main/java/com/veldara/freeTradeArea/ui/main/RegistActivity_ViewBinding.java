/*
 * Connects the registration activity's views and click handlers to RegistActivity, using
 * ButterKnife's Utils lookups. The constructor finds every view under one root and writes it into
 * the activity's fields. Four clickable views route their clicks through debouncing listeners into
 * the activity's single onViewClicked(View), which tells them apart by id. unbind() undoes this in
 * reverse: it clears the fields, detaches those listeners and then lets the base binding clean up.
 * It may run only once per binding.
 */
package com.veldara.freeTradeArea.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.VerificationCodeView;

public class RegistActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind(); setting it to null there is what marks the binding as cleared.
   */
  private RegistActivity target;

  /**
   * Views that got a click listener are kept here so unbind() can detach those listeners,
   * including the two that have no field in the activity.
   */
  private View viewRegistBtn;

  private View viewRegistGetCaptcha;

  private View viewRegistContentLl;

  private View viewRegistLogin;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    // The base binding fills its own fields first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.registLogoIv = Utils.findRequiredViewAsType(source, R.id.regist_logo_iv, "field 'registLogoIv'", ImageView.class);
    target.registMobileEt = Utils.findRequiredViewAsType(source, R.id.regist_mobile_et, "field 'registMobileEt'", EditText.class);
    target.registPasswordEt = Utils.findRequiredViewAsType(source, R.id.regist_password_et, "field 'registPasswordEt'", EditText.class);
    target.registCaptchaEt = Utils.findRequiredViewAsType(source, R.id.regist_captcha_et, "field 'registCaptchaEt'", EditText.class);
    target.registGetVercode = Utils.findRequiredViewAsType(source, R.id.regist_get_vercode, "field 'registGetVercode'", VerificationCodeView.class);
    // Found and cast in two steps because the same View object is also kept for its listener, not
    // just assigned to a field.
    view = Utils.findRequiredView(source, R.id.regist_get_captcha, "field 'registGetCaptcha' and method 'onViewClicked'");
    target.registGetCaptcha = Utils.castView(view, R.id.regist_get_captcha, "field 'registGetCaptcha'", TextView.class);
    viewRegistGetCaptcha = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // sends one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_content_ll, "field 'registContentLl' and method 'onViewClicked'");
    target.registContentLl = Utils.castView(view, R.id.regist_content_ll, "field 'registContentLl'", LinearLayout.class);
    viewRegistContentLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registScrollView = Utils.findRequiredViewAsType(source, R.id.regist_scrollView, "field 'registScrollView'", ScrollView.class);
    target.registPasswordagainEt = Utils.findRequiredViewAsType(source, R.id.regist_passwordagain_et, "field 'registPasswordagainEt'", PasswordEditText.class);
    // regist_btn and regist_login have no field in the activity; only their click listener is
    // bound.
    view = Utils.findRequiredView(source, R.id.regist_btn, "method 'onViewClicked'");
    viewRegistBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_login, "method 'onViewClicked'");
    viewRegistLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind() hits this check, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.registLogoIv = null;
    target.registMobileEt = null;
    target.registPasswordEt = null;
    target.registCaptchaEt = null;
    target.registGetVercode = null;
    target.registGetCaptcha = null;
    target.registContentLl = null;
    target.registScrollView = null;
    target.registPasswordagainEt = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captures target.
    viewRegistGetCaptcha.setOnClickListener(null);
    viewRegistGetCaptcha = null;
    viewRegistContentLl.setOnClickListener(null);
    viewRegistContentLl = null;
    viewRegistBtn.setOnClickListener(null);
    viewRegistBtn = null;
    viewRegistLogin.setOnClickListener(null);
    viewRegistLogin = null;

    // Runs last so the base binding clears its fields after this one.
    super.unbind();
  }
}
