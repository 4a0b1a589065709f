/*
 * Butter Knife binding for QiYeLeiActivity. The constructor finds the form's title bar, text
 * fields, date row, buttons and scroll view by id in the root view and stores them in the
 * activity's fields. It also routes clicks on the register, upload and xiazai views to the one
 * onViewClicked method. unbind reverses all of this, clearing every field and detaching the three
 * click listeners, and may run only once. This object holds only references to the views, which
 * belong to the activity's layout.
 */
package com.veldara.freeTradeArea.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;

public class QiYeLeiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QiYeLeiActivity target;

  /**
   * The three clickable views are also kept here so unbind can remove their listeners. xiazai has
   * no activity field at all, so this is its only reference.
   */
  private View registBtnView;

  private View uploadView;

  private View xiazaiView;

  @UiThread
  public QiYeLeiActivity_ViewBinding(QiYeLeiActivity target) {
    // The single-argument form binds against the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeLeiActivity_ViewBinding(final QiYeLeiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the named type,
    // so the layout must match the types of the activity's fields.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.jingyingchangsuo = Utils.findRequiredViewAsType(source, R.id.jingyingchangsuo, "field 'jingyingchangsuo'", ClearableEditText.class);
    target.tuwenjiddeshao = Utils.findRequiredViewAsType(source, R.id.tuwenjiddeshao, "field 'tuwenjiddeshao'", TextView.class);
    target.chengliriqi = Utils.findRequiredViewAsType(source, R.id.chengliriqi, "field 'chengliriqi'", LinearLayout.class);
    target.ruzeren = Utils.findRequiredViewAsType(source, R.id.ruzeren, "field 'ruzeren'", ClearableEditText.class);
    target.yingyefanwei = Utils.findRequiredViewAsType(source, R.id.yingyefanwei, "field 'yingyefanwei'", ClearableEditText.class);
    target.congyerenshu = Utils.findRequiredViewAsType(source, R.id.congyerenshu, "field 'congyerenshu'", ClearableEditText.class);
    target.rencaifenbu = Utils.findRequiredViewAsType(source, R.id.rencaifenbu, "field 'rencaifenbu'", ClearableEditText.class);
    target.touzixiangmu = Utils.findRequiredViewAsType(source, R.id.touzixiangmu, "field 'touzixiangmu'", ClearableEditText.class);
    target.touzie = Utils.findRequiredViewAsType(source, R.id.touzie, "field 'touzie'", ClearableEditText.class);
    target.zhuyingshouru = Utils.findRequiredViewAsType(source, R.id.zhuyingshouru, "field 'zhuyingshouru'", ClearableEditText.class);
    target.shuishougongxian = Utils.findRequiredViewAsType(source, R.id.shuishougongxian, "field 'shuishougongxian'", ClearableEditText.class);
    target.soushuhangye = Utils.findRequiredViewAsType(source, R.id.soushuhangye, "field 'soushuhangye'", ClearableEditText.class);
    target.zhuyaochanpin = Utils.findRequiredViewAsType(source, R.id.zhuyaochanpin, "field 'zhuyaochanpin'", ClearableEditText.class);
    target.gongquanjiegou = Utils.findRequiredViewAsType(source, R.id.gongquanjiegou, "field 'gongquanjiegou'", ClearableEditText.class);
    target.jiedao = Utils.findRequiredViewAsType(source, R.id.jiedao, "field 'jiedao'", ClearableEditText.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", ClearableEditText.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", ClearableEditText.class);
    target.xiangmuxuqiu = Utils.findRequiredViewAsType(source, R.id.xiangmuxuqiu, "field 'xiangmuxuqiu'", ClearableEditText.class);
    // findRequiredView followed by castView does the same job as findRequiredViewAsType but keeps
    // the untyped view for the listener set below.
    view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
    target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
    registBtnView = view;
    // The debouncing listener ignores further clicks until the UI thread has handled the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this same method, which must tell them apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", Button.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    // Only the click handler is bound for xiazai; there is no field to assign.
    view = Utils.findRequiredView(source, R.id.xiazai, "method 'onViewClicked'");
    xiazaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QiYeLeiActivity target = this.target;
    // A second unbind throws here, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.jingyingchangsuo = null;
    target.tuwenjiddeshao = null;
    target.chengliriqi = null;
    target.ruzeren = null;
    target.yingyefanwei = null;
    target.congyerenshu = null;
    target.rencaifenbu = null;
    target.touzixiangmu = null;
    target.touzie = null;
    target.zhuyingshouru = null;
    target.shuishougongxian = null;
    target.soushuhangye = null;
    target.zhuyaochanpin = null;
    target.gongquanjiegou = null;
    target.jiedao = null;
    target.lianxiren = null;
    target.lianxidianhua = null;
    target.xiangmuxuqiu = null;
    target.registBtn = null;
    target.toolbarLine = null;
    target.upload = null;
    target.loginScrollView = null;

    // Removing the listeners from the saved views stops them from calling into the released
    // activity.
    registBtnView.setOnClickListener(null);
    registBtnView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    xiazaiView.setOnClickListener(null);
    xiazaiView = null;

    // The base class's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
