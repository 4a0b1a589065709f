/*
 * Robolectric tests that start three screens directly by intent and check what each shows: a
 * picture viewer that deletes the current image, a titled image pager, and a step counter fed by a
 * shadow sensor. Each test builds its activity with extras, drives its views or the shadow
 * services, and then reads back displayed text, the activity result or listener registration. The
 * text and click helpers come from TestSupport.
 */
package com.veldara.freeTradeArea.ui.bigimage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.ui.personal.MainConstant;
import com.veldara.freeTradeArea.ui.personal.PlusImageActivity;
import com.veldara.freeTradeArea.ui.personal.StepServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app starts, each started by intent with its extras. */
@RunWith(RobolectricTestRunner.class)
public class ViewerScreensTest extends TestSupport {
    /**
     * Three image URIs shared by the tests. The copy made in images keeps this list whole for the
     * expected-result check even when a screen removes entries.
     */
    private static final ArrayList<String> IMAGES = new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png"));

    private static Intent images(int position) {
        // The position is zero-based. images(2) opens the third picture, which is shown as "3/3".
        return new Intent().putStringArrayListExtra(MainConstant.IMG_LIST, new ArrayList<>(IMAGES)).putExtra(MainConstant.POSITION, position);
    }

    @Test
    public void plusImageSwipesAndDeletesTheShownImage() {
        PlusImageActivity a = Robolectric.buildActivity(PlusImageActivity.class, images(2)).setup().get();
        // Idles the main looper so that work posted to the UI thread has run before the counter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", text(a, R.id.position_tv));
        // Delete first asks in a dialog. Its left button confirms and removes the shown third
        // image, which leaves "2/2".
        a.findViewById(R.id.delete_iv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.veni.tools.R.id.veni_dialog_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", text(a, R.id.position_tv));
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(0);
        assertEquals("1/2", text(a, R.id.position_tv));
        // The result intent carries the remaining list, a and b. c was removed because it was the
        // image on screen.
        assertEquals(MainConstant.RESULT_CODE_VIEW_IMG, shadowOf(a).getResultCode());
        assertEquals(IMAGES.subList(0, 2), shadowOf(a).getResultIntent().getStringArrayListExtra(MainConstant.IMG_LIST));
    }

    @Test
    public void bigImagePagerShowsTitleAndPosition() {
        // Position 1 with a title extra. The guide text becomes "2/3" and the title comes from the
        // "title" extra.
        BigImagePagerActivity a = Robolectric.buildActivity(BigImagePagerActivity.class, images(1).putExtra("title", "园区风貌")).setup().get();
        assertEquals("园区风貌", a.bigimageTitleTv.getText().toString());
        assertEquals("2/3", a.bigimageGuideGroup.getText().toString());
        // Changing the page updates the guide text, so page index 2 reads "3/3".
        a.bigimagePager.setCurrentItem(2);
        assertEquals("3/3", a.bigimageGuideGroup.getText().toString());
    }

    @Test
    public void stepCounterCountsFromStartUntilEnd() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Registers a step-counter sensor with the shadow SensorManager so the activity has one to
        // listen to.
        shadowOf(sm).addSensor(sensor);
        StepServiceActivity a = Robolectric.buildActivity(StepServiceActivity.class).setup().get();
        click(a, R.id.step_start);
        // Step-counter readings are cumulative. The first reading after start, 1000, is the
        // baseline, and 1012 then shows 1012 − 1000 = 12.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{1000}).build());
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{1012}).build());
        assertEquals("12", text(a, R.id.step_tv));
        click(a, R.id.step_end);
        // Ending unregisters the activity from the sensor manager.
        assertFalse(shadowOf(sm).hasListener(a));
    }
}
