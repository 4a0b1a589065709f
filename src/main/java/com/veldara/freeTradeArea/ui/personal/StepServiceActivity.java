/*
 * Counts steps on demand with the device's step-counter sensor. initView fetches the SensorManager
 * once; the start button clears the baseline and registers this activity as listener, and
 * onSensorChanged subtracts that baseline from each cumulative reading. The stop button and
 * onDestroy both unregister, so no readings arrive after either.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

/**
 * 计步: step_start counts steps with the step-counter sensor, step_end stops. The sensor reports
 * the steps since boot, so the count shown is taken from its first reading after start.
 */
public class StepServiceActivity extends BaseActivity implements SensorEventListener {

    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.step_tv)
    TextView stepTv;

    private SensorManager sensorManager;
    /**
     * Baseline reading, with -1 meaning none taken yet; step-counter values are not negative, so
     * -1 cannot be mistaken for a real reading. It is reset on every start.
     */
    private float firstValue = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_step_service;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("计步");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @OnClick({R.id.step_start, R.id.step_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.step_start:
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
                if (sensor == null) {
                    ToastTool.error("没有计步传感器");
                    return;
                }
                // Unregisters before registering again, so a second press of start begins a fresh
                // count instead of adding a second run on top of the first.
                sensorManager.unregisterListener(this);
                firstValue = -1;
                stepTv.setText("0");
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                break;
            case R.id.step_end:
                sensorManager.unregisterListener(this);
                break;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The first event after start becomes the baseline, so the shown count starts at 0.
        // Example: readings 1520 then 1533 show 0 then 13.
        if (firstValue < 0) {
            firstValue = event.values[0];
        }
        // The float difference is truncated to a whole number before it is shown.
        stepTv.setText((int) (event.values[0] - firstValue) + "");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onDestroy() {
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }
}
