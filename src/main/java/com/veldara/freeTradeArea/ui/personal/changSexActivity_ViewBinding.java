/*
 * Connects the activity's toolbar title, toolbar line, radio group and two radio button fields to
 * views found by id, and clears them on unbind. One constructor searches the window's decor view
 * and the other takes an explicit root. Both set up the parent binding first and then look up each
 * view. Unbind nulls the five fields, then releases the parent binding, and a second call throws.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class changSexActivity_ViewBinding extends BaseActivity_ViewBinding {
  private changSexActivity target;

  @UiThread
  public changSexActivity_ViewBinding(changSexActivity target) {
    // With no root given, the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public changSexActivity_ViewBinding(changSexActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
    // The id and field names are used exactly as the layout declares them, and the lookup fails if
    // femle is missing or is not a RadioButton.
    target.femle = Utils.findRequiredViewAsType(source, R.id.femle, "field 'femle'", RadioButton.class);
  }

  @Override
  public void unbind() {
    changSexActivity target = this.target;
    // Because target is cleared before the fields, a repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.rg = null;
    target.male = null;
    target.femle = null;

    super.unbind();
  }
}
