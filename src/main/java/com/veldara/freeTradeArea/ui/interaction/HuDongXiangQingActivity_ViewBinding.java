/*
 * Binds the views of HuDongXiangQingActivity's layout to its fields with Butter Knife, and wires
 * the follow button (guanzhu) to the activity's onViewClicked. The constructor looks up each id
 * under the source view and stores the cast view in the target's field. unbind later clears those
 * fields, detaches the click listener, and then lets the base binding release its own part.
 * Construction runs on the UI thread, and unbind may be called only once per binding.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veni.tools.widget.TitleView;

public class HuDongXiangQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HuDongXiangQingActivity target;

  /**
   * Holds the follow button so unbind can remove its click listener after the activity's field has
   * already been cleared.
   */
  private View view7f080046;

  @UiThread
  public HuDongXiangQingActivity_ViewBinding(HuDongXiangQingActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuDongXiangQingActivity_ViewBinding(final HuDongXiangQingActivity target, View source) {
    // The base binding handles its part of the target before these fields are filled.
    super(target, source);

    this.target = target;

    View view;
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.gongsimingzi = Utils.findRequiredViewAsType(source, R.id.gongsimingzi, "field 'gongsimingzi'", TextView.class);
    // Each lookup fails with an exception naming the field if the id is missing from the layout.
    // This view is fetched untyped first so the same instance can be cast to a Button and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", Button.class);
    view7f080046 = view;
    // Debounced so rapid repeat taps on the follow button reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zhucezijin = Utils.findRequiredViewAsType(source, R.id.zhucezijin, "field 'zhucezijin'", TextView.class);
    target.biaoqian = Utils.findRequiredViewAsType(source, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.pinglunNum = Utils.findRequiredViewAsType(source, R.id.pinglun_num, "field 'pinglunNum'", TextView.class);
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    target.homeSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_smart_refresh_layout, "field 'homeSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.again_matching = Utils.findRequiredViewAsType(source, R.id.again_matching, "field 'again_matching'", TextView.class);
    target.discuss_et = Utils.findRequiredViewAsType(source, R.id.discuss_et, "field 'discuss_et'", TextView.class);
  }

  @Override
  public void unbind() {
    HuDongXiangQingActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLine = null;
    target.logo = null;
    target.gongsimingzi = null;
    target.guanzhu = null;
    target.zhucezijin = null;
    target.biaoqian = null;
    target.tupian = null;
    target.content = null;
    target.num = null;
    target.pinglunNum = null;
    target.homeRecyclerView = null;
    target.loginScrollView = null;
    target.homeSmartRefreshLayout = null;
    target.toolbarTitleView = null;
    target.again_matching = null;
    target.discuss_et = null;

    // The saved view is used because target.guanzhu was nulled just above.
    view7f080046.setOnClickListener(null);
    view7f080046 = null;

    super.unbind();
  }
}
