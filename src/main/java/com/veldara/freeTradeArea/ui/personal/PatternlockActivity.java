/*
 * Shows the user's avatar and a pattern grid, then either stores or checks the drawn pattern in
 * ACache under keys ending in the user's id. In SET mode any completed pattern becomes
 * "Patternlock"+id and the screen closes. Otherwise the drawn pattern must equal the stored
 * string, and a match writes "Patternlock_ok"+id with a lifetime of LOCK_OK_SECONDS before
 * closing. A wrong pattern keeps the screen open and clears the grid.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.UserInfo;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veni.tools.util.ACache;
import com.veni.tools.util.ToastTool;

import java.util.List;

/**
 * Pattern lock. "YZPatternlock" checks the drawn pattern against ACache "Patternlock"+id and marks
 * "Patternlock_ok"+id for LOCK_OK_SECONDS; SET stores the drawn pattern as the new one.
 */
public class PatternlockActivity extends BaseActivity {
    public static final String SET = "SZPatternlock";
    /**
     * 10 × 60 = 600 seconds. It is package-visible so FingerprintLockActivity can give its own
     * success mark the same lifetime.
     */
    static final int LOCK_OK_SECONDS = 10 * 60;

    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.profile_name)
    TextView profileName;
    @BindView(R.id.patter_lock_view)
    PatternLockView patterLockView;

    private String type;
    private String userId;

    public static Bundle startJump(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patternlock;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        UserInfo.UserBean user = AppTools.getUserBean(context).getUser();
        userId = user.getId() + "";
        Glide.with(context).load(user.getAvator())
                .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload))
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(profileImage);
        // The name line shows a prompt in SET mode and the user's name when checking.
        profileName.setText(SET.equals(type) ? "请绘制新的解锁图案" : user.getName());
        patterLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // Both storing and checking use the string PatternLockUtils builds from the dot
                // list, so the two sides always compare the same encoding.
                String drawn = PatternLockUtils.patternToString(patterLockView, pattern);
                ACache cache = ACache.get(context);
                if (SET.equals(type)) {
                    cache.put("Patternlock" + userId, drawn);
                    ToastTool.info("图案锁已设置");
                    finish();
                } else if (drawn.equals(cache.getAsString("Patternlock" + userId))) {
                    cache.put("Patternlock_ok" + userId, "1", LOCK_OK_SECONDS);
                    finish();
                } else {
                    ToastTool.error("图案错误，请重试");
                    patterLockView.clearPattern();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // the check cannot be skipped with back: the app goes to the background instead
        if (SET.equals(type)) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }
}
