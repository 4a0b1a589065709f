/*
 * Connects a SettingActivity to its layout by finding each required view under the source root,
 * storing it in the activity's fields and routing taps on setting_touxiang, the four setting rows
 * and the title view to the activity's single onViewClicked method. The views that receive click
 * listeners are also kept in this object's own fields so that unbind can detach them later. unbind
 * clears the activity fields and the listeners, then hands off to the base binding, and it may run
 * only once per binding.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind runs; a null here marks the binding as already cleared.
   */
  private SettingActivity target;

  /**
   * Each of the six click-view fields keeps the view a listener was set on, so unbind can still
   * remove that listener after it has nulled the activity field that points at the same view.
   */
  private View touxiangClickView;

  private View nichengClickView;

  private View sexClickView;

  private View shoujihaoClickView;

  private View dingweiClickView;

  private View titleClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the lookups below find views only once
    // the activity's layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base binding runs first and binds whatever the parent class declares, before this class
    // fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from the source tree, and the quoted
    // text names the field and method in that error.
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_touxiang, "field 'settingTouxiang' and method 'onViewClicked'");
    // castView checks that the found view has the requested type, so a layout that puts a
    // different widget under this id fails here rather than at first use.
    target.settingTouxiang = Utils.castView(view, R.id.setting_touxiang, "field 'settingTouxiang'", ImageView.class);
    touxiangClickView = view;
    // Every tappable view forwards to the same onViewClicked with the tapped view, so the activity
    // must tell them apart by id; the debouncing wrapper drops repeat taps that arrive too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'settingName'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nicheng_rl, "field 'nichengRl' and method 'onViewClicked'");
    target.nichengRl = Utils.castView(view, R.id.nicheng_rl, "field 'nichengRl'", RelativeLayout.class);
    nichengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_rl, "field 'sexRl' and method 'onViewClicked'");
    target.sexRl = Utils.castView(view, R.id.sex_rl, "field 'sexRl'", RelativeLayout.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoujihao = Utils.findRequiredViewAsType(source, R.id.shoujihao, "field 'shoujihao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoujihao_rl, "field 'shoujihaoRl' and method 'onViewClicked'");
    target.shoujihaoRl = Utils.castView(view, R.id.shoujihao_rl, "field 'shoujihaoRl'", RelativeLayout.class);
    shoujihaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingwei = Utils.findRequiredViewAsType(source, R.id.dingwei, "field 'dingwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dingwei_rl, "field 'dingweiRl' and method 'onViewClicked'");
    target.dingweiRl = Utils.castView(view, R.id.dingwei_rl, "field 'dingweiRl'", RelativeLayout.class);
    dingweiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view is both stored and made clickable, while toolbarLine is only stored.
    view = Utils.findRequiredView(source, R.id.toolbar_title_view, "field 'toolbarTitleView' and method 'onViewClicked'");
    target.toolbarTitleView = Utils.castView(view, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here, before it would call setOnClickListener on click-view fields
    // that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views from the old layout.
    target.toolbarLine = null;
    target.settingTouxiang = null;
    target.settingName = null;
    target.name = null;
    target.nichengRl = null;
    target.sex = null;
    target.sexRl = null;
    target.shoujihao = null;
    target.shoujihaoRl = null;
    target.dingwei = null;
    target.dingweiRl = null;
    target.toolbarTitleView = null;

    // Each anonymous listener captured target, so removing it breaks the path from the view back
    // to the activity.
    touxiangClickView.setOnClickListener(null);
    touxiangClickView = null;
    nichengClickView.setOnClickListener(null);
    nichengClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    shoujihaoClickView.setOnClickListener(null);
    shoujihaoClickView = null;
    dingweiClickView.setOnClickListener(null);
    dingweiClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;

    // Parent bindings are released last, after this class's own.
    super.unbind();
  }
}
