/*
 * Connects SouSuoActivity's @BindView fields to views found under a root view, and sends clicks on
 * the sousuo view to onViewClicked. The constructor throws, naming the field, when a required id
 * is missing or its view has the wrong type. unbind clears every field, removes the click listener
 * and may run only once.
 */
package com.veldara.freeTradeArea.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class SouSuoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SouSuoActivity target;

  private View sousuoView;

  @UiThread
  public SouSuoActivity_ViewBinding(SouSuoActivity target) {
    // With no root given, the window's decor view is searched, and it holds the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SouSuoActivity_ViewBinding(final SouSuoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    View view;
    // The sousuo view is both a bound field and a click target, so it is looked up once and then
    // cast. It is also kept in sousuoView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sousuo, "field 'sousuo' and method 'onViewClicked'");
    target.sousuo = Utils.castView(view, R.id.sousuo, "field 'sousuo'", TextView.class);
    sousuoView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    SouSuoActivity target = this.target;
    // Calling unbind again throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLine = null;
    target.sousuo = null;
    target.homeRecyclerView = null;
    target.homeSmartRefreshLayout = null;
    target.toolbarTitleView = null;
    target.contentTitle = null;

    // Removing the listener drops its reference to target, so after unbind the activity can no
    // longer be reached through this view.
    sousuoView.setOnClickListener(null);
    sousuoView = null;

    super.unbind();
  }
}
