/*
 * Exercises the information-entry flow. The chooser forwards the company id to the form it opens.
 * The enterprise form refuses a missing date, takes a picked date, and submits. After submission,
 * the home fragment's entry button no longer opens the chooser. The factory form uploads a picked
 * image and saves a template file whose path appears in a toast. Both entry tests log in first,
 * and each waits on an observable change such as finishing, status text or a toast before reading
 * results.
 */
package com.veldara.freeTradeArea.ui.main;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.ui.home.InformationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The information entry: chooser, the two forms, upload, template, submit. */
@RunWith(RobolectricTestRunner.class)
public class XinXiLuRuTest extends TestSupport {

    /**
     * Taps the row, sets the DatePickerDialog it opened and confirms it. The month is zero-based,
     * so (2020, 4, 1) is shown as 2020-05-01. Idling the main looper runs the work posted by the
     * confirm click.
     */
    static void pickDate(Activity a, int row) {
        click(a, row);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(2020, 4, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chooserOpensTheFormWithTheCompanyId() {
        // The id travels as the string "3", and the started intent must carry that same string.
        Intent intent = new Intent().putExtra("id", "3");
        XinXiLuRuActivity a = Robolectric.buildActivity(XinXiLuRuActivity.class, intent).setup().get();
        click(a, R.id.changfanglei);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangFangLeiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));
    }

    @Test
    public void enterpriseEntryIsSubmittedAndMarksInfoComplete() {
        login(PHONE2, PASSWORD);
        // Hosts the fragment so its entry button can be tapped before and after the submission.
        InformationFragment home = host(new InformationFragment());
        click(home.getView(), R.id.xinxilurui);
        assertEquals(XinXiLuRuActivity.class, started(home.getActivity()));
        QiYeLeiActivity a = Robolectric.buildActivity(QiYeLeiActivity.class).setup().get();
        type(a, R.id.jingyingchangsuo, "自贸区1号");
        click(a, R.id.regist_btn);
        // Only the first field is filled, yet the date message comes first, so the date is checked
        // before the later fields.
        assertEquals("请填写成立日期", ShadowToast.getTextOfLatestToast());
        pickDate(a, R.id.chengliriqi);
        assertEquals("2020-05-01", ((TextView) a.findViewById(R.id.chengliriqi_tv)).getText().toString());
        type(a, R.id.ruzeren, "李四");
        type(a, R.id.soushuhangye, "物流");
        type(a, R.id.lianxiren, "李四");
        type(a, R.id.lianxidianhua, PHONE2);
        click(a, R.id.regist_btn);
        // Finishing signals that the server accepted the form.
        waitFor(a::isFinishing);
        click(home.getView(), R.id.xinxilurui);
        // Once the entry is stored, tapping the button shows this toast instead of opening the
        // chooser.
        assertEquals("您已经上传过信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void factoryFormUploadsAPictureAndDownloadsTheTemplate() throws Exception {
        login(PHONE2, PASSWORD);
        ChangFangLeiActivity a = Robolectric.buildActivity(ChangFangLeiActivity.class).setup().get();
        click(a, R.id.upload);
        // The picker is the first screen started for a result here, so the next recorded one is
        // taken directly.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        TextView status = a.findViewById(R.id.tuwenjiddeshao);
        waitFor(() -> "已上传".equals(status.getText().toString()));
        click(a, R.id.xiazai);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("模板已下载到"));
        // The saved file's path is whatever follows the toast's fixed prefix.
        String path = ShadowToast.getTextOfLatestToast().substring("模板已下载到".length());
        // The file is read as UTF-8 and must begin with the template's header text.
        assertTrue(new String(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath()), "UTF-8").startsWith("自贸区信息录入模板"));
    }
}
