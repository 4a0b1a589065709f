/*
 * Connects changePasswerActivity's annotated view fields to the views in its layout and releases
 * them again. Each field is looked up by id in a source view and cast to its declared type. The
 * base binding runs first, then this class's own fields. unbind clears the fields and then calls
 * the base class; a second call throws.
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
import com.veni.tools.widget.PasswordEditText;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.VerificationCodeView;

public class changePasswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private changePasswerActivity target;

  @UiThread
  public changePasswerActivity_ViewBinding(changePasswerActivity target) {
    // With no source given, the lookups search the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public changePasswerActivity_ViewBinding(changePasswerActivity target, View source) {
    // The base class binds its own fields first, so they are set before these.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type;
    // the quoted field name is used in that error.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.registMobileEt = Utils.findRequiredViewAsType(source, R.id.regist_mobile_et, "field 'registMobileEt'", ClearableEditText.class);
    target.registPasswordEt = Utils.findRequiredViewAsType(source, R.id.regist_password_et, "field 'registPasswordEt'", PasswordEditText.class);
    target.registPasswordEtQueren = Utils.findRequiredViewAsType(source, R.id.regist_password_et_queren, "field 'registPasswordEtQueren'", PasswordEditText.class);
    target.registCaptchaEt = Utils.findRequiredViewAsType(source, R.id.regist_captcha_et, "field 'registCaptchaEt'", ClearableEditText.class);
    target.registGetVercode = Utils.findRequiredViewAsType(source, R.id.regist_get_vercode, "field 'registGetVercode'", VerificationCodeView.class);
    target.registGetCaptcha = Utils.findRequiredViewAsType(source, R.id.regist_get_captcha, "field 'registGetCaptcha'", TextView.class);
    target.registBtn = Utils.findRequiredViewAsType(source, R.id.regist_btn, "field 'registBtn'", Button.class);
    target.registContentLl = Utils.findRequiredViewAsType(source, R.id.regist_content_ll, "field 'registContentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    changePasswerActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a call made during the clearing hits the
    // check above.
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

    // The base fields are released last, in reverse order from the constructor.
    super.unbind();
  }
}
