/*
 * Robolectric test of publishing a post with pictures and a tag while logged in. Each input check
 * is hit in turn by pressing publish and waiting for its toast. Pictures go through the system
 * picker, which the test answers with a generated PNG. Afterwards the history API confirms the
 * stored post.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.TestSupport;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.modelbean.LiShiFaBuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post with pictures and tags; its own checks stop bad input. */
@RunWith(RobolectricTestRunner.class)
public class PostMessageTest extends TestSupport {

    /** Taps the grid's last ("+") cell, answers the system picker with a picture and waits for the upload's toast. */
    static void pickPicture(PostMessageActivity screen, int n, String toast) {
        // The grid shows one cell per picture plus a final "+" cell. With n pictures there are n +
        // 1 cells, and the "+" cell is at index n.
        GridView grid = screen.gridView;
        waitFor(() -> grid.getChildCount() == n + 1);
        grid.performItemClick(grid.getChildAt(n), n, n);
        // Tapping "+" must open the system picker for content.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picture URI ends in n, so each pick registers a distinct URI.
        Uri uri = Uri.parse("content://media/external/images/media/" + n);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes an 8×8 bitmap as PNG bytes and serves them from the content resolver for that
        // URI.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Clears earlier toasts so that a stale message cannot satisfy the wait below.
        ShadowToast.reset();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Presses publish and waits for the toast that names the first failing check, or success.
     */
    static void send(PostMessageActivity screen, String toast) {
        click(screen.registBtn);
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void publishesAPendingPostAfterItsChecks() {
        login();
        // Storage permission is granted up front so that picking is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PostMessageActivity screen = Robolectric.buildActivity(PostMessageActivity.class,
                new Intent().putExtra("category2_id", 5)).setup().get();
        // The two selectable tags arrive from the server before the checks start.
        waitFor(() -> screen.feedbackLabels.getChildCount() == 2);
        // The checks run in a fixed order: title, content, picture, then tag.
        send(screen, "请输入标题");
        screen.contentTitle.setText("海川科技新品发布");
        send(screen, "请输入内容");
        screen.content.setText("新一代冷柜上市。");
        send(screen, "请选择图片");
        // a picture whose upload fails leaves the grid again
        offline(true);
        // An upload made offline fails and is not kept, so the next pick is again at cell 0.
        pickPicture(screen, 0, "网络连接失败");
        offline(false);
        pickPicture(screen, 0, "上传成功");
        pickPicture(screen, 1, "上传成功");
        // the first picture is taken out again, so only the second is sent
        screen.gridView.performItemClick(screen.gridView.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.veni_dialog_left).performClick();
        send(screen, "请选择标签");
        screen.feedbackLabels.getChildAt(1).performClick();
        // With a tag chosen the post is accepted and the screen finishes.
        send(screen, "发布成功");
        assertTrue(screen.isFinishing());

        // The newest entry in the user's history is the post just sent, still pending.
        LiShiFaBuBean.ArticlesBean.DataBean pending = HttpManager.getInstance().getOkHttpUrlService()
                .history(0, 1, 20).blockingFirst().getArticles().getData().get(0);
        assertEquals("海川科技新品发布", pending.getTitle());
        // The thumbnail holds a single uploaded file name with no comma, so only the remaining
        // picture was sent.
        assertTrue(pending.getThumbnail().matches(".*/files/\\d+_upload_.*\\.png") );
        assertFalse(pending.getThumbnail().contains(","));
    }
}
