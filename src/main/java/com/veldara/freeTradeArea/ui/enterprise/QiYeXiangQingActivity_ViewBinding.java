/*
 * Looks up each view of QiYeXiangQingActivity by id and assigns it to the matching field, and
 * routes clicks on guanzhu to onViewClicked. Constructing the binding fills the fields. unbind
 * nulls them, detaches the click listener and then lets the base class clear its own bindings. A
 * second unbind throws.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class QiYeXiangQingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private QiYeXiangQingActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field has been nulled.
   */
  private View guanzhuView;

  @UiThread
  public QiYeXiangQingActivity_ViewBinding(QiYeXiangQingActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeXiangQingActivity_ViewBinding(final QiYeXiangQingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.gongsimingzi = Utils.findRequiredViewAsType(source, R.id.gongsimingzi, "field 'gongsimingzi'", TextView.class);
    View view;
    // Fetched as a plain View first because the same view serves both the guanzhu field and the
    // onViewClicked handler; the cast follows.
    view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onViewClicked'");
    target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", Button.class);
    guanzhuView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive in quick succession after
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zhucezijin = Utils.findRequiredViewAsType(source, R.id.zhucezijin, "field 'zhucezijin'", TextView.class);
    target.biaoqian = Utils.findRequiredViewAsType(source, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    target.jinglirentouxiang = Utils.findRequiredViewAsType(source, R.id.jinglirentouxiang, "field 'jinglirentouxiang'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    target.zhiwei = Utils.findRequiredViewAsType(source, R.id.zhiwei, "field 'zhiwei'", TextView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", TextView.class);
    target.youxiang = Utils.findRequiredViewAsType(source, R.id.youxiang, "field 'youxiang'", TextView.class);
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    target.registBtn = Utils.findRequiredViewAsType(source, R.id.regist_btn, "field 'registBtn'", Button.class);
    target.lishiquanbu = Utils.findRequiredViewAsType(source, R.id.lishiquanbu, "field 'lishiquanbu'", RelativeLayout.class);
    // The layout id dizhilll is bound to the field dizhill.
    target.dizhill = Utils.findRequiredViewAsType(source, R.id.dizhilll, "field 'dizhill'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QiYeXiangQingActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.logo = null;
    target.gongsimingzi = null;
    target.guanzhu = null;
    target.zhucezijin = null;
    target.biaoqian = null;
    target.jinglirentouxiang = null;
    target.name = null;
    target.faren = null;
    target.zhiwei = null;
    target.tupian = null;
    target.content = null;
    target.num = null;
    target.dizhi = null;
    target.dianhua = null;
    target.youxiang = null;
    target.homeRecyclerView = null;
    target.loginScrollView = null;
    target.registBtn = null;
    target.lishiquanbu = null;
    target.dizhill = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous class.
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
