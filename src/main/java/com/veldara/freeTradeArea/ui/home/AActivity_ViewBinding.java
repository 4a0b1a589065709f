/*
 * Binds AActivity's title view, recycler view and refresh layout to its fields, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * lookup root, so the content view must already be set.
 */
package com.veldara.freeTradeArea.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class AActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AActivity target;

  @UiThread
  public AActivity_ViewBinding(AActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AActivity_ViewBinding(AActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.aRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_recycler_view, "field 'aRecyclerView'", RecyclerView.class);
    target.aSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a_smart_refresh_layout, "field 'aSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.aRecyclerView = null;
    target.aSmartRefreshLayout = null;

    // Base bindings are released only after this class's own fields are cleared.
    super.unbind();
  }
}
