// Stand-in for the com.veni.tools library, written from this app's calls.
package com.veni.tools.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veni.tools.R;

/**
 * Title bar: a back button that finishes the hosting Activity, a centred title, and on the right
 * a text (hidden until shown) and an icon.
 */
public class TitleView extends FrameLayout {
    private final TextView back;
    private final TextView title;
    private final TextView rightText;
    private final ImageView rightIcon;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.veni_title_view, this, true);
        back = (TextView) findViewById(R.id.veni_title_back);
        title = (TextView) findViewById(R.id.veni_title_text);
        rightText = (TextView) findViewById(R.id.veni_title_right_text);
        rightIcon = (ImageView) findViewById(R.id.veni_title_right_icon);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context c = getContext();
                while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                    c = ((ContextWrapper) c).getBaseContext();
                }
                if (c instanceof Activity) {
                    ((Activity) c).onBackPressed();
                }
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setRightIcon(int drawableRes) {
        rightIcon.setImageResource(drawableRes);
    }

    public void setRightIconVisibility(boolean visible) {
        rightIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    /** Takes a colour resource id (as the app passes) or else a colour value. */
    public void setRightTextColor(int color) {
        try {
            rightText.setTextColor(ContextCompat.getColor(getContext(), color));
        } catch (Resources.NotFoundException e) {
            rightText.setTextColor(color);
        }
    }

    public void setRightTextVisibility(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The same listener serves the right text and the right icon. */
    public void setRightOnClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
        rightIcon.setOnClickListener(listener);
    }
}
