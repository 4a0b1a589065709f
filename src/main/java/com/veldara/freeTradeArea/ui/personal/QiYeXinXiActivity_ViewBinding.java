/*
 * Wires QiYeXinXiActivity's fields to views in its layout and routes clicks on the xihuang,
 * fenxiang and shoucang rows to target.onViewClicked. The constructor looks up each required view
 * by id and casts it to the field's type. unbind() clears every field and removes the three click
 * listeners, so the binding stops holding the activity's views. unbind can succeed only once; a
 * second call throws.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class QiYeXinXiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private QiYeXinXiActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been nulled.
   */
  private View viewxihuang;

  private View viewfenxiang;

  private View viewshoucang;

  @UiThread
  public QiYeXinXiActivity_ViewBinding(QiYeXinXiActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeXinXiActivity_ViewBinding(final QiYeXinXiActivity target, View source) {
    // The superclass binds its own fields before this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.gongsimingzi = Utils.findRequiredViewAsType(source, R.id.gongsimingzi, "field 'gongsimingzi'", TextView.class);
    target.zhucezijin = Utils.findRequiredViewAsType(source, R.id.zhucezijin, "field 'zhucezijin'", TextView.class);
    target.biaoqian = Utils.findRequiredViewAsType(source, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    target.guanzhu = Utils.findRequiredViewAsType(source, R.id.guanzhu, "field 'guanzhu'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.guankan = Utils.findRequiredViewAsType(source, R.id.guankan, "field 'guankan'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", TextView.class);
    target.youxiang = Utils.findRequiredViewAsType(source, R.id.youxiang, "field 'youxiang'", TextView.class);
    target.zhiwei = Utils.findRequiredViewAsType(source, R.id.zhiwei, "field 'zhiwei'", TextView.class);
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    // The view is looked up once as a plain View so that the same object gets both the cast field
    // and the click listener. The message names the field and the method for the error when the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.xihuang, "field 'xihuang' and method 'onViewClicked'");
    target.xihuang = Utils.castView(view, R.id.xihuang, "field 'xihuang'", LinearLayout.class);
    viewxihuang = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", LinearLayout.class);
    viewfenxiang = view;
    // All three rows share onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", LinearLayout.class);
    viewshoucang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aixintupian = Utils.findRequiredViewAsType(source, R.id.aixintupian, "field 'aixintupian'", ImageView.class);
    target.jinglirentouxiang = Utils.findRequiredViewAsType(source, R.id.jinglirentouxiang, "field 'jinglirentouxiang'", ImageView.class);
    target.shoucangtupian = Utils.findRequiredViewAsType(source, R.id.shoucangtupian, "field 'shoucangtupian'", ImageView.class);
    target.favoriteNum = Utils.findRequiredViewAsType(source, R.id.favorite_num, "field 'favoriteNum'", TextView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    QiYeXinXiActivity target = this.target;
    // Guards against clearing twice: a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.gongsimingzi = null;
    target.zhucezijin = null;
    target.biaoqian = null;
    target.guanzhu = null;
    target.name = null;
    target.tupian = null;
    target.content = null;
    target.guankan = null;
    target.num = null;
    target.dizhi = null;
    target.dianhua = null;
    target.youxiang = null;
    target.zhiwei = null;
    target.faren = null;
    target.xihuang = null;
    target.fenxiang = null;
    target.shoucang = null;
    target.aixintupian = null;
    target.jinglirentouxiang = null;
    target.shoucangtupian = null;
    target.favoriteNum = null;
    target.toolbarLine = null;
    target.toolbarTitleView = null;
    target.loginScrollView = null;

    // Listeners are removed from the stored views rather than from target fields, because those
    // fields were nulled above.
    viewxihuang.setOnClickListener(null);
    viewxihuang = null;
    viewfenxiang.setOnClickListener(null);
    viewfenxiang = null;
    viewshoucang.setOnClickListener(null);
    viewshoucang = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
