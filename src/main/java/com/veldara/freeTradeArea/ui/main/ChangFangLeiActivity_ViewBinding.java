/*
 * Looks up the activity's views by resource id under a root view, stores them in the activity's
 * fields, and routes clicks on five of them to the activity's single onViewClicked method through
 * debounced listeners. The one-argument constructor uses the window's decor view as the root and
 * passes it to the two-argument one. That constructor lets the base binding fill the base class's
 * fields first, then binds this screen's fields. unbind reverses all of it: it nulls every field
 * it set, detaches the five listeners, then lets the base binding clear its own fields, and it may
 * run only once.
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

public class ChangFangLeiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can reach the activity's fields; it is set to null by unbind, and that
   * null is what marks the bindings as cleared.
   */
  private ChangFangLeiActivity target;

  /**
   * The five views that get click listeners are kept here so unbind can detach them; upload and
   * xiazai get a listener but no activity field.
   */
  private View kaigongriqiClickView;
  private View jungongriqiClickView;
  private View registBtnClickView;
  private View uploadClickView;
  private View xiazaiClickView;

  @UiThread
  public ChangFangLeiActivity_ViewBinding(ChangFangLeiActivity target) {
    // The decor view is the root of the whole window, so each id is searched for across the entire
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangFangLeiActivity_ViewBinding(final ChangFangLeiActivity target, View source) {
    // The base binding runs before any field of this screen is bound.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.xiangmumingcheng = Utils.findRequiredViewAsType(source, R.id.xiangmumingcheng, "field 'xiangmumingcheng'", ClearableEditText.class);
    target.touzizhuti = Utils.findRequiredViewAsType(source, R.id.touzizhuti, "field 'touzizhuti'", ClearableEditText.class);
    target.xiangmuweizhi = Utils.findRequiredViewAsType(source, R.id.xiangmuweizhi, "field 'xiangmuweizhi'", ClearableEditText.class);
    target.jianzhumianji = Utils.findRequiredViewAsType(source, R.id.jianzhumianji, "field 'jianzhumianji'", ClearableEditText.class);
    target.zhandimianji = Utils.findRequiredViewAsType(source, R.id.zhandimianji, "field 'zhandimianji'", ClearableEditText.class);
    target.touzie = Utils.findRequiredViewAsType(source, R.id.touzie, "field 'touzie'", ClearableEditText.class);
    target.tuwenjiddeshao = Utils.findRequiredViewAsType(source, R.id.tuwenjiddeshao, "field 'tuwenjiddeshao'", TextView.class);
    View view;
    // The view is looked up once and used twice: cast into the field and given the click listener,
    // so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.kaigongriqi, "field 'kaigongriqi' and method 'onViewClicked'");
    target.kaigongriqi = Utils.castView(view, R.id.kaigongriqi, "field 'kaigongriqi'", LinearLayout.class);
    kaigongriqiClickView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other click was just
    // accepted, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, while the kaigongriqi row above is bound as a LinearLayout; both still
    // forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.jungongriqi, "field 'jungongriqi' and method 'onViewClicked'");
    target.jungongriqi = Utils.castView(view, R.id.jungongriqi, "field 'jungongriqi'", TextView.class);
    jungongriqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jungongriqiRl = Utils.findRequiredViewAsType(source, R.id.jungongriqi_rl, "field 'jungongriqiRl'", LinearLayout.class);
    target.changfangbuju = Utils.findRequiredViewAsType(source, R.id.changfangbuju, "field 'changfangbuju'", ClearableEditText.class);
    target.kongzhimianji = Utils.findRequiredViewAsType(source, R.id.kongzhimianji, "field 'kongzhimianji'", ClearableEditText.class);
    target.changfanggaodu = Utils.findRequiredViewAsType(source, R.id.changfanggaodu, "field 'changfanggaodu'", ClearableEditText.class);
    target.chushoujiage = Utils.findRequiredViewAsType(source, R.id.chushoujiage, "field 'chushoujiage'", ClearableEditText.class);
    target.chanpinsuoshu = Utils.findRequiredViewAsType(source, R.id.chanpinsuoshu, "field 'chanpinsuoshu'", ClearableEditText.class);
    target.peitaosheshi = Utils.findRequiredViewAsType(source, R.id.peitaosheshi, "field 'peitaosheshi'", ClearableEditText.class);
    target.jiedao = Utils.findRequiredViewAsType(source, R.id.jiedao, "field 'jiedao'", ClearableEditText.class);
    target.lianxiren = Utils.findRequiredViewAsType(source, R.id.lianxiren, "field 'lianxiren'", ClearableEditText.class);
    target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", ClearableEditText.class);
    target.xiangmuxuqiu = Utils.findRequiredViewAsType(source, R.id.xiangmuxuqiu, "field 'xiangmuxuqiu'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registBtn' and method 'onViewClicked'");
    target.registBtn = Utils.castView(view, R.id.regist_btn, "field 'registBtn'", Button.class);
    registBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scrollView, "field 'loginScrollView'", ScrollView.class);
    // Only a listener is attached here; the activity has no field for this view, so the view is
    // reachable only through uploadClickView.
    view = Utils.findRequiredView(source, R.id.upload, "method 'onViewClicked'");
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiazai, "method 'onViewClicked'");
    xiazaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangFangLeiActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLine = null;
    target.xiangmumingcheng = null;
    target.touzizhuti = null;
    target.xiangmuweizhi = null;
    target.jianzhumianji = null;
    target.zhandimianji = null;
    target.touzie = null;
    target.tuwenjiddeshao = null;
    target.kaigongriqi = null;
    target.jungongriqi = null;
    target.jungongriqiRl = null;
    target.changfangbuju = null;
    target.kongzhimianji = null;
    target.changfanggaodu = null;
    target.chushoujiage = null;
    target.chanpinsuoshu = null;
    target.peitaosheshi = null;
    target.jiedao = null;
    target.lianxiren = null;
    target.lianxidianhua = null;
    target.xiangmuxuqiu = null;
    target.registBtn = null;
    target.toolbarTitleView = null;
    target.loginScrollView = null;

    // Removing the listeners drops the anonymous listeners that hold the activity as target.
    kaigongriqiClickView.setOnClickListener(null);
    kaigongriqiClickView = null;
    jungongriqiClickView.setOnClickListener(null);
    jungongriqiClickView = null;
    registBtnClickView.setOnClickListener(null);
    registBtnClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
    xiazaiClickView.setOnClickListener(null);
    xiazaiClickView = null;

    // The base binding clears its own fields last, after this screen's fields and listeners.
    super.unbind();
  }
}
