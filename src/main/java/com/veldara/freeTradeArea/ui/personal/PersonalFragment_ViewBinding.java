/*
 * Connects the personal screen's layout to a PersonalFragment by finding each view by id, storing
 * it in the fragment's field and giving some of those views a debounced click listener. Every
 * click goes to the fragment's one onViewClicked(View) method, which must tell views apart by id.
 * Views that have a listener are also kept in this object so that unbind can remove those
 * listeners later. The constructor runs once with the inflated root view. After that, unbind may
 * be called only once. It clears the fragment's fields and the listeners before the base class
 * releases its own bindings.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseFragment_ViewBinding;

public class PersonalFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null marks the binding
   * as released.
   */
  private PersonalFragment target;

  /**
   * Views given a click listener, one per listened id, kept so unbind can detach those listeners;
   * ids bound only as fields need no entry here.
   */
  private View viewSet;
  private View viewPersonalName;
  private View viewPersonalTouxiang;
  private View viewPersonalDongtairl;
  private View viewPersonalShoucangrl;
  private View viewPersonalRenzhengRl;
  private View viewPersonalQiyeRl;
  private View viewPersonalLishiRl;
  private View viewPersonalXinxiang;
  private View viewGuanzhuFensi;
  private View viewGuanzhuLl;

  /**
   * Must run on the UI thread, because it reads and changes views of the given root.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    // The base binding runs first, so any fields it binds on the same fragment are set before this
    // class binds its own.
    super(target, source);

    this.target = target;

    // One scratch variable, reused for each id that needs both a field and a listener.
    View view;
    target.toolbarTitleLl = Utils.findRequiredViewAsType(source, R.id.toolbar_title_ll, "field 'toolbarTitleLl'", LinearLayout.class);
    target.personalBgView = Utils.findRequiredViewAsType(source, R.id.personal_bg_view, "field 'personalBgView'", ImageView.class);
    // Utils.findRequiredView throws IllegalStateException if the id is not under source, and the
    // message includes this description; a layout without this view therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'onViewClicked'");
    // castView checks that the view is a RelativeLayout and otherwise throws with the same kind of
    // message, so a changed layout type is reported here and not later as a ClassCastException.
    target.set = Utils.castView(view, R.id.set, "field 'set'", RelativeLayout.class);
    viewSet = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_name, "field 'personalName' and method 'onViewClicked'");
    target.personalName = Utils.castView(view, R.id.personal_name, "field 'personalName'", TextView.class);
    viewPersonalName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field, with no listener, so it has no entry among the listened views and
    // unbind only sets it to null.
    target.personalSetting = Utils.findRequiredViewAsType(source, R.id.personal_setting, "field 'personalSetting'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_touxiang, "field 'personalTouxiang' and method 'onViewClicked'");
    target.personalTouxiang = Utils.castView(view, R.id.personal_touxiang, "field 'personalTouxiang'", ImageView.class);
    viewPersonalTouxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalHeadLayout = Utils.findRequiredViewAsType(source, R.id.personal_head_layout, "field 'personalHeadLayout'", FrameLayout.class);
    target.personalQrcode = Utils.findRequiredViewAsType(source, R.id.personal_qrcode, "field 'personalQrcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_dongtairl, "field 'personalDongtairl' and method 'onViewClicked'");
    target.personalDongtairl = Utils.castView(view, R.id.personal_dongtairl, "field 'personalDongtairl'", RelativeLayout.class);
    viewPersonalDongtairl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalShoucang = Utils.findRequiredViewAsType(source, R.id.personal_shoucang, "field 'personalShoucang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_shoucangrl, "field 'personalShoucangrl' and method 'onViewClicked'");
    target.personalShoucangrl = Utils.castView(view, R.id.personal_shoucangrl, "field 'personalShoucangrl'", RelativeLayout.class);
    viewPersonalShoucangrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalRenzheng = Utils.findRequiredViewAsType(source, R.id.personal_renzheng, "field 'personalRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_renzheng_rl, "field 'personalRenzhengRl' and method 'onViewClicked'");
    target.personalRenzhengRl = Utils.castView(view, R.id.personal_renzheng_rl, "field 'personalRenzhengRl'", RelativeLayout.class);
    viewPersonalRenzhengRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalQiye = Utils.findRequiredViewAsType(source, R.id.personal_qiye, "field 'personalQiye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_qiye_rl, "field 'personalQiyeRl' and method 'onViewClicked'");
    target.personalQiyeRl = Utils.castView(view, R.id.personal_qiye_rl, "field 'personalQiyeRl'", RelativeLayout.class);
    viewPersonalQiyeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalLishi = Utils.findRequiredViewAsType(source, R.id.personal_lishi, "field 'personalLishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_lishi_rl, "field 'personalLishiRl' and method 'onViewClicked'");
    target.personalLishiRl = Utils.castView(view, R.id.personal_lishi_rl, "field 'personalLishiRl'", RelativeLayout.class);
    viewPersonalLishiRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xihuan = Utils.findRequiredViewAsType(source, R.id.xihuan, "field 'xihuan'", TextView.class);
    target.fensi = Utils.findRequiredViewAsType(source, R.id.fensi, "field 'fensi'", TextView.class);
    // These three ids get a click listener but no fragment field, so they are kept only here and
    // cleared only through the listener references.
    view = Utils.findRequiredView(source, R.id.personal_xinxiang, "method 'onViewClicked'");
    viewPersonalXinxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_fensi, "method 'onViewClicked'");
    viewGuanzhuFensi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_ll, "method 'onViewClicked'");
    viewGuanzhuLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches the fragment from its views so they can be released once the view hierarchy goes
   * away.
   */
  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    // Sets every bound fragment field to null, including the ones that also have listeners.
    target.toolbarTitleLl = null;
    target.personalBgView = null;
    target.set = null;
    target.personalName = null;
    target.personalSetting = null;
    target.personalTouxiang = null;
    target.personalHeadLayout = null;
    target.personalQrcode = null;
    target.personalDongtairl = null;
    target.personalShoucang = null;
    target.personalShoucangrl = null;
    target.personalRenzheng = null;
    target.personalRenzhengRl = null;
    target.personalQiye = null;
    target.personalQiyeRl = null;
    target.personalLishi = null;
    target.personalLishiRl = null;
    target.xihuan = null;
    target.fensi = null;

    // Each listener is removed before its reference is dropped; without this the view would still
    // refer to the fragment through the anonymous listener.
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewPersonalName.setOnClickListener(null);
    viewPersonalName = null;
    viewPersonalTouxiang.setOnClickListener(null);
    viewPersonalTouxiang = null;
    viewPersonalDongtairl.setOnClickListener(null);
    viewPersonalDongtairl = null;
    viewPersonalShoucangrl.setOnClickListener(null);
    viewPersonalShoucangrl = null;
    viewPersonalRenzhengRl.setOnClickListener(null);
    viewPersonalRenzhengRl = null;
    viewPersonalQiyeRl.setOnClickListener(null);
    viewPersonalQiyeRl = null;
    viewPersonalLishiRl.setOnClickListener(null);
    viewPersonalLishiRl = null;
    viewPersonalXinxiang.setOnClickListener(null);
    viewPersonalXinxiang = null;
    viewGuanzhuFensi.setOnClickListener(null);
    viewGuanzhuFensi = null;
    viewGuanzhuLl.setOnClickListener(null);
    viewGuanzhuLl = null;

    // The base class is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
