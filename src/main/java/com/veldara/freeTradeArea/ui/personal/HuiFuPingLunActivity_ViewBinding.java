/*
 * Fills the four view fields of HuiFuPingLunActivity (title bar, line, message field and name
 * view) from the activity's views and sets them to null on unbind. One constructor takes an
 * explicit source view, and the other uses the window's decor view. The superclass runs first when
 * binding and last when unbinding.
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

public class HuiFuPingLunActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HuiFuPingLunActivity target;

  @UiThread
  public HuiFuPingLunActivity_ViewBinding(HuiFuPingLunActivity target) {
    // With no source given, lookups search the whole window through its decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuiFuPingLunActivity_ViewBinding(HuiFuPingLunActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so every one of
    // these ids must exist in the layout.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", EditText.class);
    // The field nameView is bound to R.id.name and shows the name passed in the extras.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
  }

  @Override
  public void unbind() {
    HuiFuPingLunActivity target = this.target;
    // Guards against a second unbind, since target is cleared to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.contentTitle = null;
    target.nameView = null;

    super.unbind();
  }
}
