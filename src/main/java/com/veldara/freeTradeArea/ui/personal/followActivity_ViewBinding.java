/*
 * Connects followActivity's annotated fields to the list, refresh layout and title views found by
 * id in a source view. The base binding runs first. unbind nulls these fields, then releases the
 * base ones, and a second call throws.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class followActivity_ViewBinding extends BaseActivity_ViewBinding {
  private followActivity target;

  @UiThread
  public followActivity_ViewBinding(followActivity target) {
    // The window's decor view is used as the source, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public followActivity_ViewBinding(followActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if an id is missing or its view is not of the field's type.
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    followActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;
    target.toolbarTitleView = null;

    super.unbind();
  }
}
