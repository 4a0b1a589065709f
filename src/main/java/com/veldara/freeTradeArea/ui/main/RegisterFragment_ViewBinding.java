/*
 * Binds RegisterFragment's fields to views under the given source view with ButterKnife's Utils
 * lookups. It wires the captcha and register buttons to the fragment's onViewClicked(View) through
 * debouncing listeners. unbind() clears the fields and detaches both listeners before the base
 * binding cleans up, and it may run only once.
 */
package com.veldara.freeTradeArea.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.VerificationCodeView;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null on the first unbind(), which makes any later call throw.
   */
  private RegisterFragment target;

  /**
   * Only these two views get listeners, so they are the only ones kept here for detaching.
   */
  private View viewRegistGetCaptcha;

  private View viewRegistBtn;

  /**
   * There is only this constructor, so the caller must pass the fragment's inflated view as the
   * search root.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.registMobileEt = Utils.findRequiredViewAsType(source, R.id.regist_mobile_et, "field 'registMobileEt'", ClearableEditText.class);
    target.registCaptchaEt = Utils.findRequiredViewAsType(source, R.id.regist_captcha_et, "field 'registCaptchaEt'", ClearableEditText.class);
    target.registGetVercode = Utils.findRequiredViewAsType(source, R.id.regist_get_vercode, "field 'registGetVercode'", VerificationCodeView.class);
    // The view is fetched once, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.regist_get_captcha, "field 'registGetCaptcha' and method 'onViewClicked'");
    target.registGetCaptcha = Utils.castView(view, R.id.regist_get_captcha, "field 'registGetCaptcha'", TextView.class);
    viewRegistGetCaptcha = view;
    // Debouncing drops rapid repeat taps, so a double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registPasswordEt = Utils.findRequiredViewAsType(source, R.id.regist_password_et, "field 'registPasswordEt'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
    target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
    viewRegistBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // regist_login is bound as a field only; no click listener is set on it here.
    target.registLogin = Utils.findRequiredViewAsType(source, R.id.regist_login, "field 'registLogin'", TextView.class);
    target.registContentLl = Utils.findRequiredViewAsType(source, R.id.regist_content_ll, "field 'registContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Guards against clearing twice, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registMobileEt = null;
    target.registCaptchaEt = null;
    target.registGetVercode = null;
    target.registGetCaptcha = null;
    target.registPasswordEt = null;
    target.registBtn = null;
    target.registLogin = null;
    target.registContentLl = null;

    // Detaching the listeners releases the fragment they capture before the held views are
    // dropped.
    viewRegistGetCaptcha.setOnClickListener(null);
    viewRegistGetCaptcha = null;
    viewRegistBtn.setOnClickListener(null);
    viewRegistBtn = null;

    // The base binding is cleared last.
    super.unbind();
  }
}
