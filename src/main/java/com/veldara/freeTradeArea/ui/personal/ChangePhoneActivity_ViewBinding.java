/*
 * Binds the ten views of the phone-change screen's layout to fields of ChangePhoneActivity, and
 * clears them again on unbind. Construction looks up each view by id under a root view and casts
 * it to the field's type. Unbind nulls these fields and then lets the base binding release its
 * own. The base constructor runs first, so any views it binds are set before these.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.VerificationCodeView;

public class ChangePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity. It is null after unbind, which is how a second unbind is detected.
   */
  private ChangePhoneActivity target;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // With no root given, the activity window's decor view is searched, so the whole inflated
    // content is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is of
    // another type, rather than leaving the field null.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.registMobileEt = Utils.findRequiredViewAsType(source, R.id.regist_mobile_et, "field 'registMobileEt'", ClearableEditText.class);
    target.registPasswordEt = Utils.findRequiredViewAsType(source, R.id.regist_password_et, "field 'registPasswordEt'", ClearableEditText.class);
    target.registPasswordEtQueren = Utils.findRequiredViewAsType(source, R.id.regist_password_et_queren, "field 'registPasswordEtQueren'", ClearableEditText.class);
    target.registCaptchaEt = Utils.findRequiredViewAsType(source, R.id.regist_captcha_et, "field 'registCaptchaEt'", ClearableEditText.class);
    target.registGetVercode = Utils.findRequiredViewAsType(source, R.id.regist_get_vercode, "field 'registGetVercode'", VerificationCodeView.class);
    target.registGetCaptcha = Utils.findRequiredViewAsType(source, R.id.regist_get_captcha, "field 'registGetCaptcha'", TextView.class);
    target.registBtn = Utils.findRequiredViewAsType(source, R.id.regist_btn, "field 'registBtn'", Button.class);
    target.registContentLl = Utils.findRequiredViewAsType(source, R.id.regist_content_ll, "field 'registContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second call to unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.registMobileEt = null;
    target.registPasswordEt = null;
    target.registPasswordEtQueren = null;
    target.registCaptchaEt = null;
    target.registGetVercode = null;
    target.registGetCaptcha = null;
    target.registBtn = null;
    target.registContentLl = null;

    // Runs last, so the base class clears its bindings only after this class's fields are
    // released.
    super.unbind();
  }
}
