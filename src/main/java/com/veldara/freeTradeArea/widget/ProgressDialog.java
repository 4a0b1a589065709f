/*
 * Builds a dialog in code with no title bar and no way for the user to cancel it. It holds a
 * label, a horizontal progress bar out of 100 and a percent text. The caller pushes updates
 * through setProgress and setPrecentdes and must dismiss it in code.
 */
package com.veldara.freeTradeArea.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal dialog showing the progress of the app update download, as a bar and a percent label.
 */
public class ProgressDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentView;

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key cannot close it, so it stays until dismissed in code.
        setCancelable(false);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("正在下载");
        root.addView(title);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A max of 100 makes setProgress take a percent: 45 fills the bar to 45 of 100.
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        percentView = new TextView(context);
        percentView.setText("0%");
        root.addView(percentView);
        setContentView(root);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * The text is shown exactly as given, so the caller formats it, for example "45%".
     */
    public void setPrecentdes(String percent) {
        percentView.setText(percent);
    }
}
