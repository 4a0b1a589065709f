/*
 * Lets a user post a question with text and up to three pictures; the flow matches
 * QiYeHuDongFaBuActivity, but no title is bound or checked. Chosen pictures (request code 5002) go
 * into mPicList and the shared grid right away, and each is uploaded as its own multipart request;
 * URLs of successful uploads collect in ImgList. It loads the same layout resource as
 * QiYeHuDongFaBuActivity. send needs the question text and at least one uploaded URL, posts them
 * as question and img, and closes the activity on success.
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

public class ReDianJieDaActivity extends BaseActivity {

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
    /**
     * Reads mPicList directly, so each edit to that list needs notifyDataSetChanged to show.
     */
    private SubmitPhotoAdapter submitPhotoAdapter;

    /**
     * Gates selectPic; set in initView and updated only by results for request code 1.
     */
    private boolean ispermissionstorage = false;
    /**
     * Pictures in grid order, one per tile before the add tile.
     */
    private ArrayList<Bitmap> mPicList = new ArrayList<>();
    private String codeHead;
    /**
     * URLs returned by successful uploads, in arrival order; send joins them into the img field.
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
        // True when initPermission returns an empty list or a list without the storage permission;
        // otherwise tapping the add tile requests the permission and opens no picker.
        ispermissionstorage = DataUtils.isEmpty(storagePermissionarray) || !storagePermissionarray.contains("android.permission.WRITE_EXTERNAL_STORAGE");
        initGridView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 updates the flag. The index check covers an empty grantResults from
        // an interrupted request.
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
        // JPEG at quality 40, Base64-encoded with DEFAULT flags, so the string contains line
        // breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK or that carry no Intent are ignored.
        if (resultCode == RESULT_OK && null != data) {
            ContentResolver resolver = getContentResolver();
            Uri uri = data.getData();
            try {
                // An IOException while decoding shows a message; nothing is shown or uploaded.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                if (requestCode == 5002) {
                    codeHead = Bitmap2StrByBase64(bitmap);
                    // Shown before the upload completes. A failed upload takes the picture out
                    // again.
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
                // The last child is the add tile only while fewer than three pictures are shown.
                // Example: 1 picture gives 2 children and position 1 opens the picker; 3 pictures
                // give 3 children and position 2 deletes the third picture.
                if (position == (parent.getChildCount() - 1)) {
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
     * The dialog's left button deletes; only that button gets a listener here.
     */
    private void confirmDelete(Context context, int position) {
        new AlertDialogBuilder(context)
                .setDialog_title("删除提示")
                .setDialog_message("确定要删除？")
                .setDialog_Left("删除")
                .setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ImgList is shortened at the same index only if it has that many entries,
                        // because a picture can be in the grid before its URL arrives.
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

    private void selectPic(int size) {
        // Without the flag this only asks for the permission; the user taps the add tile again
        // after granting.
        if (ispermissionstorage) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // The request code must equal the one onActivityResult checks.
            startActivityForResult(intent, 5002);
        } else {
            PermissionsUtils.with(this)
                    .addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .initPermission();
        }
    }


    public void uploadFile(Bitmap bitmap) {

        // GetFile writes the bitmap to a file, which is sent as form field rich with that file's
        // name.
        File file = new GetFile().getFile(bitmap);

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part mFile = MultipartBody.Part.createFormData("rich", file.getName(), fileBody);

        HttpManager.getInstance().getOkHttpUrlService().uploadrich(mFile)
                .compose(RxSchedulers.<UploadImg>io_main())
                .subscribe(new RxSubscriber<UploadImg>(mPresenter) {

                    @Override
                    public void _onNext(UploadImg uploadImg) {

                        ToastTool.info("上传成功");
                        // Only successful uploads add a URL. A failure takes the picture out again.
                        ImgList.add(uploadImg.getUrl());
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        if (!success) {
                            ToastTool.error(msg);
                            // Removal is by object identity, so the failed picture goes even if
                            // the grid has changed since it was added.
                            mPicList.remove(bitmap);
                            submitPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    @OnClick(R.id.regist_btn)
    public void onViewClicked() {
        // Called by the debounced click listener that the binding sets on regist_btn.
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
        StringBuilder str = new StringBuilder();
        // Example: URLs a, b and c give "a,b,c"; no URLs give an empty string.
        for(int i = 0;i<ImgList.size();i++){
            if(i != 0){
                str.append(",");
            }
            str.append(ImgList.get(i));
        }

        // Passes only once at least one upload has succeeded, since pending and failed uploads add
        // no URL.
        if(TextUtils.isEmpty(str.toString())){
            ToastTool.error("请选择图片");
            return;
        }
        HashMap<String , Object> map = new HashMap<>();
        map.put("question",content.getText().toString());
        map.put("img",str.toString());

        // The activity finishes only on a successful response; onErrorSuccess does nothing, so
        // after a failure the question and pictures stay.
        HttpManager.getInstance().getOkHttpUrlService().sendredianjieda(map)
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
