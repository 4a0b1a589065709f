/*
 * Three rows share one click listener that opens the password screen, the pattern lock in SET
 * mode, or the fingerprint lock in SET mode. Passing SET makes those screens store a new pattern
 * or turn the fingerprint lock on instead of checking, and lets back close them.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.os.Bundle;
import android.view.View;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veni.tools.listener.OnNoFastClickListener;
import com.veni.tools.widget.TitleView;

/**
 * 设置: change the password, set the pattern lock, turn on the fingerprint lock.
 */
public class SetActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TitleView) findViewById(R.id.toolbar_title_view)).setTitle("设置");
        // One listener chooses by view id, so a new row needs both a case here and a
        // setOnClickListener call below.
        OnNoFastClickListener listener = new OnNoFastClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.set_password:
                        startActivity(changePasswerActivity.class);
                        break;
                    case R.id.set_pattern:
                        startActivity(PatternlockActivity.class, PatternlockActivity.startJump(PatternlockActivity.SET));
                        break;
                    case R.id.set_fingerprint:
                        startActivity(FingerprintLockActivity.class, FingerprintLockActivity.startJump(FingerprintLockActivity.SET));
                        break;
                }
            }
        };
        findViewById(R.id.set_password).setOnClickListener(listener);
        findViewById(R.id.set_pattern).setOnClickListener(listener);
        findViewById(R.id.set_fingerprint).setOnClickListener(listener);
    }
}
