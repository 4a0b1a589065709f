/*
 * Binds the big-image pager screen's views from the layout into the activity's fields, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root, so any id in the activity's content can be found. Base-class fields are bound first in the
 * constructor and cleared last in unbind. Once the target is cleared, the binding counts as
 * finished and cannot be unbound again.
 */
package com.veldara.freeTradeArea.ui.bigimage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.TitleView;
import com.veni.tools.widget.TouchImageView;
import com.veni.tools.widget.ViewPagerFixed;

public class BigImagePagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being filled in. It is null after unbind, and unbind reads that null as the sign
   * that the bindings are already cleared.
   */
  private BigImagePagerActivity target;

  @UiThread
  public BigImagePagerActivity_ViewBinding(BigImagePagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImagePagerActivity_ViewBinding(BigImagePagerActivity target, View source) {
    // The superclass binds its own fields before this class binds the fields declared on this
    // screen.
    super(target, source);
    this.target = target;

    // Every lookup is required. ButterKnife throws an IllegalStateException naming the quoted
    // field if the id is missing from source or the view has the wrong type.
    target.bigimagePager = Utils.findRequiredViewAsType(source, R.id.bigimage_pager, "field 'bigimagePager'", ViewPagerFixed.class);
    target.bigimagePagerImage = Utils.findRequiredViewAsType(source, R.id.bigimage_pager_image, "field 'bigimagePagerImage'", TouchImageView.class);
    target.bigimageTitleTv = Utils.findRequiredViewAsType(source, R.id.bigimage_title_tv, "field 'bigimageTitleTv'", TextView.class);
    target.bigimageGuideGroup = Utils.findRequiredViewAsType(source, R.id.bigimage_guideGroup, "field 'bigimageGuideGroup'", TextView.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
    target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
    target.toolbarTitleLl = Utils.findRequiredViewAsType(source, R.id.toolbar_title_ll, "field 'toolbarTitleLl'", LinearLayout.class);
    target.rlRootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rlRootview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BigImagePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind hits the exception
    // above instead of running twice.
    this.target = null;

    target.bigimagePager = null;
    target.bigimagePagerImage = null;
    target.bigimageTitleTv = null;
    target.bigimageGuideGroup = null;
    target.toolbarTitleView = null;
    target.toolbarLine = null;
    target.toolbarTitleLl = null;
    target.rlRootview = null;

    super.unbind();
  }
}
