/*
 * Binds HomeDetilsActivity's views and click handlers to its layout and releases them again. The
 * constructor looks up each view by id and stores it in the activity's fields, and it routes
 * clicks on the three action rows to onViewClicked. The three clickable views are also kept in
 * fields here, so unbind can still detach their listeners after it has nulled the activity's
 * references.
 */
package com.veldara.freeTradeArea.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;

public class HomeDetilsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeDetilsActivity target;

  private View shoucangView;

  private View xihuangView;

  private View fenxiangView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  @UiThread
  public HomeDetilsActivity_ViewBinding(HomeDetilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDetilsActivity_ViewBinding(final HomeDetilsActivity target, View source) {
    // The base binding runs first and binds the parent class's views before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field name in the
    // message, if the id is missing or the view has another type.
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    // One lookup serves both the field and the click listener, and castView then checks the type
    // for the field.
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", LinearLayout.class);
    shoucangView = view;
    // After one click, the debouncing listener ignores further clicks until the posted re-enable
    // runs on the main thread, so a quick double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xihuang, "field 'xihuang' and method 'onViewClicked'");
    target.xihuang = Utils.castView(view, R.id.xihuang, "field 'xihuang'", LinearLayout.class);
    xihuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", LinearLayout.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.favoriteNum = Utils.findRequiredViewAsType(source, R.id.favorite_num, "field 'favoriteNum'", TextView.class);
    target.shoucangtupian = Utils.findRequiredViewAsType(source, R.id.shoucangtupian, "field 'shoucangtupian'", ImageView.class);
    target.aixingtupian = Utils.findRequiredViewAsType(source, R.id.aixintupian, "field 'aixingtupian'", ImageView.class);
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
  }

  /**
   * unbind may run only once, and a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    HomeDetilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.title = null;
    target.time = null;
    target.num = null;
    target.img = null;
    target.content = null;
    target.loginScrollView = null;
    target.shoucang = null;
    target.xihuang = null;
    target.fenxiang = null;
    target.favoriteNum = null;
    target.shoucangtupian = null;
    target.aixingtupian = null;
    target.content_text = null;

    // The listeners are cleared through the stored views, because the activity's fields for these
    // views are already null by this point.
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    xihuangView.setOnClickListener(null);
    xihuangView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;

    // The base class is unbound last, after this class has released everything it bound.
    super.unbind();
  }
}
