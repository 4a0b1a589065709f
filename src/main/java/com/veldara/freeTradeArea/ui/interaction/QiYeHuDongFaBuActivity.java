/*
 * Lets a user write a post with a title, body text and up to three pictures, then sends it to the
 * server. Each picture chosen through the system picker (request code 5002) is decoded, added to
 * mPicList and shown in the grid at once, then uploaded on its own; each upload that succeeds
 * appends the returned URL to ImgList. The grid and SubmitPhotoAdapter share mPicList, so every
 * change to it is followed by notifyDataSetChanged. Submitting needs body text, a title and at
 * least one uploaded URL, joins the URLs with commas and closes the activity once the post
 * succeeds.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.UploadImg;
import com.veldara.freeTradeArea.tools.GetFile;
import com.veni.tools.base.ui.AlertDialogBuilder;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.PermissionsUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.TitleView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QiYeHuDongFaBuActivity extends BaseActivity {

    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.regist_btn)
    Button registBtn;
    @BindView(R.id.content_title)
    EditText contentTitle;
    /**
     * Built on mPicList itself, not a copy, so list edits made here reach the grid after
     * notifyDataSetChanged.
     */
    private SubmitPhotoAdapter submitPhotoAdapter;

    /**
     * Checked by selectPic before it opens the picker; set in initView and changed only by results
     * for request code 1.
     */
    private boolean ispermissionstorage = false;
    /**
     * Decoded pictures in grid order; index i here is the tile at position i in the adapter.
     */
    private ArrayList<Bitmap> mPicList = new ArrayList<>();
    private String codeHead;
    /**
     * Server URLs of uploaded pictures, in the order their uploads succeeded; confirmDelete
     * removes from it by the same index it uses for mPicList, and send joins it.
     */
    private List<String> ImgList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_qi_ye_hu_dong_fa_bu;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("发布");
        List<String> storagePermissionarray = PermissionsUtils.with(this)
                .addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .initPermission();
        // True when initPermission returns an empty list or one without the storage permission; a
        // list that names it leaves picking off until a grant arrives in
        // onRequestPermissionsResult.
        ispermissionstorage = DataUtils.isEmpty(storagePermissionarray) || !storagePermissionarray.contains("android.permission.WRITE_EXTERNAL_STORAGE");
        initGridView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 updates the flag. The index check covers a grantResults array
        // shorter than permissions, as from an interrupted request that returns empty arrays.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE") && i < grantResults.length)
                    ispermissionstorage = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    //将bitmap转为Base64String
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 40 in memory, then Base64-encodes with DEFAULT flags,
        // which break the output into lines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (not RESULT_OK) or a result with no Intent changes nothing.
        if (resultCode == RESULT_OK && null != data) {
            ContentResolver resolver = getContentResolver();
            Uri uri = data.getData();
            try {
                // Decoding runs before the request code check. An IOException leaves the grid and
                // uploads unchanged and shows a message.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                if (requestCode == 5002) {
                    codeHead = Bitmap2StrByBase64(bitmap);
                    // The picture is shown before its upload finishes. If the upload fails, it
                    // is taken out of the grid again.
                    mPicList.add(bitmap);
                    submitPhotoAdapter.notifyDataSetChanged();
                    uploadFile(bitmap);
                }
            } catch (IOException e) {
                ToastTool.error("图片读取失败");
            }
        }

    }

    private void initGridView() {
        submitPhotoAdapter = new SubmitPhotoAdapter(this, mPicList);
        gridView.setAdapter(submitPhotoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a full grid the last child is the add tile; with three pictures the
                // adapter drops that tile, so the last child is a picture. Example: 2 pictures
                // give 3 children and position 2 opens the picker; 3 pictures give 3 children and
                // position 2 asks to delete the third picture.
                if (position == (parent.getChildCount() - 1)) {
                    // Three is the same cap that getCount in SubmitPhotoAdapter uses.
                    if (mPicList.size() == 3) {
                        confirmDelete(context, position);
                    } else {
                        selectPic(3 - mPicList.size());
                    }
                } else {
                    confirmDelete(context, position);
                }
            }
        });
    }

    /**
     * Only the left button has a listener here; it deletes the picture at the tapped position.
     */
    private void confirmDelete(Context context, int position) {
        new AlertDialogBuilder(context)
                .setDialog_title("删除提示")
                .setDialog_message("确定要删除？")
                .setDialog_Left("删除")
                .setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The size check keeps remove from running on an empty list. ImgList is
                        // trimmed at the same index only when it is long enough, since a picture
                        // can show in the grid while its upload has not yet added a URL.
                        if (mPicList.size() != 0) {
                            mPicList.remove(position);
                            if (position < ImgList.size()) ImgList.remove(position);
                        }
                        submitPhotoAdapter.notifyDataSetChanged();
                    }
                })
                .setDialog_Right("取消")
                .builder().show();
    }

    /**
     * Without the storage flag this asks for the permission and opens nothing; after a grant the
     * user has to tap the add tile again.
     */
    private void selectPic(int size) {
        if (ispermissionstorage) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // 5002 must match the check in onActivityResult, or the chosen picture is decoded and
            // then dropped.
            startActivityForResult(intent, 5002);
        } else {
            PermissionsUtils.with(this)
                    .addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .initPermission();
        }
    }


    public void uploadFile(Bitmap bitmap) {

        // The bitmap is written to a file by GetFile, and that file is sent as multipart field
        // rich under its own file name.
        File file = new GetFile().getFile(bitmap);

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part mFile = MultipartBody.Part.createFormData("rich", file.getName(), fileBody);

        HttpManager.getInstance().getOkHttpUrlService().uploadrich(mFile)
                .compose(RxSchedulers.<UploadImg>io_main())
                .subscribe(new RxSubscriber<UploadImg>(mPresenter) {

                    @Override
                    public void _onNext(UploadImg uploadImg) {

                        ToastTool.info("上传成功");
                        // Only a successful response adds a URL. A failure takes the picture out of
                        // the grid again.
                        ImgList.add(uploadImg.getUrl());
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success) {
                            ToastTool.error(msg);
                            // Bitmap equality is identity, so this removes exactly the picture
                            // that failed, even if earlier tiles were deleted in the meantime; its
                            // URL was never added to ImgList.
                            mPicList.remove(bitmap);
                            submitPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    /**
     * Reached through the debouncing click listener set up in the generated binding.
     */
    @OnClick(R.id.regist_btn)
    public void onViewClicked() {
        send();
    }

    /**
     * 提交信息
     */
    public void send() {
        // 数据校验
        if(TextUtils.isEmpty(content.getText().toString())){
            ToastTool.error("请输入内容");
            return;
        }
        if(TextUtils.isEmpty(contentTitle.getText().toString())){
            ToastTool.error("请输入标题");
            return;
        }
        // Example: URLs a and b give the rich value "a,b"; an empty ImgList gives an empty string,
        // which the next check rejects.
        StringBuilder str = new StringBuilder();
        for(int i = 0;i<ImgList.size();i++){
            if(i != 0){
                str.append(",");
            }
            str.append(ImgList.get(i));
        }

        // Pictures still uploading or whose upload failed have no URL yet, so this passes only
        // after at least one upload has succeeded.
        if(TextUtils.isEmpty(str.toString())){
            ToastTool.error("请选择图片");
            return;
        }
        HashMap<String , Object> map = new HashMap<>();
        map.put("content",content.getText().toString());
        map.put("rich",str.toString());
        map.put("title",contentTitle.getText().toString());

        // The activity closes only on success; onErrorSuccess is empty, so a failed post leaves
        // the form and pictures as they were.
        HttpManager.getInstance().getOkHttpUrlService().sendhudong(map)
                .compose(RxSchedulers.<Object>io_main())
                .subscribe(new RxSubscriber<Object>(mPresenter) {

                    @Override
                    public void _onNext(Object jSONObject) {
                        ToastTool.info("发布成功");
                        finish();
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {

                    }
                });
    }
}
