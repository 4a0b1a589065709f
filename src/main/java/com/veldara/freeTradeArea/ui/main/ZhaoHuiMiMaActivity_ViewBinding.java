/*
 * Connects the recovery activity's annotated fields to the views in its layout and sends clicks to
 * its handler. The constructor looks up each id in the given root, failing when a view is missing
 * or has the wrong type. The captcha label and the submit button get listeners that call
 * onViewClicked. unbind nulls every field and removes both listeners.
 */
package com.veldara.freeTradeArea.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.VerificationCodeView;

public class ZhaoHuiMiMaActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind, which uses it to tell whether bindings are still
   * live.
   */
  private ZhaoHuiMiMaActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View registGetCaptchaView;

  private View registBtnView;

  @UiThread
  public ZhaoHuiMiMaActivity_ViewBinding(ZhaoHuiMiMaActivity target) {
    // With no root given, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoHuiMiMaActivity_ViewBinding(ZhaoHuiMiMaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.loginLogoIv = Utils.findRequiredViewAsType(source, R.id.login_logo_iv, "field 'loginLogoIv'", ImageView.class);
    target.loginContentLl = Utils.findRequiredViewAsType(source, R.id.login_content_ll, "field 'loginContentLl'", RelativeLayout.class);
    target.registMobileEt = Utils.findRequiredViewAsType(source, R.id.regist_mobile_et, "field 'registMobileEt'", ClearableEditText.class);
    target.registPasswordEt = Utils.findRequiredViewAsType(source, R.id.regist_password_et, "field 'registPasswordEt'", PasswordEditText.class);
    target.registPasswordEtQueren = Utils.findRequiredViewAsType(source, R.id.regist_password_et_queren, "field 'registPasswordEtQueren'", PasswordEditText.class);
    target.registCaptchaEt = Utils.findRequiredViewAsType(source, R.id.regist_captcha_et, "field 'registCaptchaEt'", ClearableEditText.class);
    target.registGetVercode = Utils.findRequiredViewAsType(source, R.id.regist_get_vercode, "field 'registGetVercode'", VerificationCodeView.class);
    // Clickable views are first found as plain View, then cast, so the same reference serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.regist_get_captcha, "field 'registGetCaptcha' and method 'onViewClicked'");
    target.registGetCaptcha = Utils.castView(view, R.id.regist_get_captcha, "field 'registGetCaptcha'", TextView.class);
    registGetCaptchaView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, so one
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
    target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
    registBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registContentLl = Utils.findRequiredViewAsType(source, R.id.regist_content_ll, "field 'registContentLl'", LinearLayout.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ZhaoHuiMiMaActivity target = this.target;
    // A second unbind is rejected, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLine = null;
    target.loginLogoIv = null;
    target.loginContentLl = null;
    target.registMobileEt = null;
    target.registPasswordEt = null;
    target.registPasswordEtQueren = null;
    target.registCaptchaEt = null;
    target.registGetVercode = null;
    target.registGetCaptcha = null;
    target.registBtn = null;
    target.registContentLl = null;
    target.loginScrollView = null;

    // Listeners are removed so the detached views no longer call back into the activity.
    registGetCaptchaView.setOnClickListener(null);
    registGetCaptchaView = null;
    registBtnView.setOnClickListener(null);
    registBtnView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
