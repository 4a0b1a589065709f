/*
 * ButterKnife view binding for TianXieBiaoDanFragment. The constructor looks up each annotated
 * view in the inflated source, casts it and stores it in the fragment's fields, and it wires the
 * submit button to onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;

public class TianXieBiaoDanFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TianXieBiaoDanFragment target;

  /**
   * Submit button kept separately so unbind can remove its click listener.
   */
  private View registBtnView;

  @UiThread
  public TianXieBiaoDanFragment_ViewBinding(final TianXieBiaoDanFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout and the field types must stay in step.
    target.shi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'shi'", RadioButton.class);
    target.fou = Utils.findRequiredViewAsType(source, R.id.fou, "field 'fou'", RadioButton.class);
    target.xingming = Utils.findRequiredViewAsType(source, R.id.xingming, "field 'xingming'", EditText.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.wentimiaoshu = Utils.findRequiredViewAsType(source, R.id.wentimiaoshu, "field 'wentimiaoshu'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
    target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
    registBtnView = view;
    // DebouncingOnClickListener drops clicks that follow immediately after one already being
    // handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    TianXieBiaoDanFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shi = null;
    target.fou = null;
    target.xingming = null;
    target.age = null;
    target.phone = null;
    target.wentimiaoshu = null;
    target.gridView = null;
    target.registBtn = null;
    target.loginScrollView = null;
    target.rg = null;

    // Clearing the listener ends the reference the button held to the fragment.
    registBtnView.setOnClickListener(null);
    registBtnView = null;

    super.unbind();
  }
}
