/*
 * Finds the eight views of the post screen and stores them in the activity's fields: the toolbar
 * line, title and bar, the title and body fields, the picture grid, the submit button and the
 * label view. unbind sets them back to null. Each lookup fails with an exception naming the field
 * if the id is missing or the view has another type, so the layout must contain all eight.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity_ViewBinding;
import com.veni.tools.widget.LabelsView;
import com.veni.tools.widget.TitleView;

public class PostMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PostMessageActivity target;

    @UiThread
    public PostMessageActivity_ViewBinding(PostMessageActivity target) {
        // The one-argument form searches the window's decor view, which holds the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostMessageActivity_ViewBinding(PostMessageActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup both finds the view and casts it to the field's type, so a mismatch shows up
        // here when the activity is bound.
        target.toolbarLine = Utils.findRequiredViewAsType(source, R.id.toolbar_line, "field 'toolbarLine'", TextView.class);
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title_view, "field 'toolbarTitleView'", TitleView.class);
        target.toolbarTitleLl = Utils.findRequiredViewAsType(source, R.id.toolbar_title_ll, "field 'toolbarTitleLl'", LinearLayout.class);
        target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", EditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.registBtn = Utils.findRequiredViewAsType(source, R.id.regist_btn, "field 'registBtn'", Button.class);
        target.feedbackLabels = Utils.findRequiredViewAsType(source, R.id.feedback_labels, "field 'feedbackLabels'", LabelsView.class);

    }

    @Override
    public void unbind() {
        PostMessageActivity target = this.target;
        // A second call to unbind throws, because the first call has already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.toolbarLine = null;
        target.toolbarTitleView = null;
        target.toolbarTitleLl = null;
        target.contentTitle = null;
        target.content = null;
        target.gridView = null;
        target.registBtn = null;
        target.feedbackLabels = null;

        // The base binding is torn down only after this class has set its own eight fields to
        // null.
        super.unbind();
    }
}
