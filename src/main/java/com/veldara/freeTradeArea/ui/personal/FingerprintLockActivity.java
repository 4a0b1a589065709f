/*
 * Runs one fingerprint check with the system FingerprintManager and records the result in ACache
 * under a key ending in the user's id. In SET mode a match stores "FingerprintKey"+id with no
 * lifetime and shows a toast. In any other mode it stores "FingerprintOK"+id with a lifetime of
 * PatternlockActivity.LOCK_OK_SECONDS. The screen closes only on a match, and failures and errors
 * just update the tip text.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.TextView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.tools.AppTools;
import com.veni.tools.util.ACache;
import com.veni.tools.util.ToastTool;

/**
 * Fingerprint lock. "YZFingerprint" asks for a fingerprint and marks "FingerprintOK"+id; SET turns
 * the lock on by writing "FingerprintKey"+id after a fingerprint is read.
 */
public class FingerprintLockActivity extends BaseActivity {
    public static final String SET = "SZFingerprint";

    private String type;
    private CancellationSignal cancellationSignal;

    /**
     * Builds the extras a caller passes to startActivity; initView reads "type" back from them.
     */
    public static Bundle startJump(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fingerprint_lock;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        final String userId = AppTools.getUserBean(context).getUser().getId() + "";
        final TextView tip = findViewById(R.id.fingerprint_tip);
        FingerprintManager manager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        // Without hardware or an enrolled fingerprint the screen closes at once and writes neither
        // key.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            ToastTool.error("设备不支持指纹或未录入指纹");
            finish();
            return;
        }
        cancellationSignal = new CancellationSignal();
        // No CryptoObject is passed, so a match only shows that an enrolled finger was read;
        // nothing is decrypted or signed.
        manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (SET.equals(type)) {
                    ACache.get(context).put("FingerprintKey" + userId, "1");
                    ToastTool.info("指纹锁已开启");
                } else {
                    // The mark lasts 600 seconds, the same as the pattern lock's.
                    ACache.get(context).put("FingerprintOK" + userId, "1", PatternlockActivity.LOCK_OK_SECONDS);
                }
                finish();
            }

            @Override
            public void onAuthenticationFailed() {
                tip.setText("指纹不匹配，请重试");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                tip.setText(errString);
            }
        }, null);
    }

    @Override
    public void onBackPressed() {
        if (SET.equals(type)) {
            super.onBackPressed();
        } else {
            // Outside SET mode, back does not close the check; it sends the whole task to the
            // background instead.
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the sensor from listening once the screen is gone. The field stays null when
        // initView returned early.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        super.onDestroy();
    }
}
