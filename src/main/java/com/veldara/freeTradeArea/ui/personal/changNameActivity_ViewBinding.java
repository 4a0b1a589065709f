/*
 * Connects the activity's toolbar title, toolbar line and nickname input fields to views found by
 * id, and clears them on unbind. It offers two constructors, one that searches the activity's
 * whole window and one that takes an explicit root view. Both end in the same lookups, and unbind
 * may run only once.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class changNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private changNameActivity target;

  @UiThread
  public changNameActivity_ViewBinding(changNameActivity target) {
    // With no root given, the activity window's decor view is used, so the lookups search the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public changNameActivity_ViewBinding(changNameActivity target, View source) {
    // The parent binding is set up before this class's fields are looked up.
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    changNameActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.contentTitle = null;

    super.unbind();
  }
}
