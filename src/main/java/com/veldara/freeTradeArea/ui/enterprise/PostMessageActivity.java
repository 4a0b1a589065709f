/*
 * Lets the user write a post with a title, a body, at least one uploaded picture and at least one
 * tag, and sends it through the presenter under the category id from the starting intent. Tags
 * arrive from the presenter in returnData, which fills the label view and a name-to-id map; the
 * selected names are kept in MapTags. Pictures picked in the system chooser show in the grid at
 * once and are uploaded one at a time, and their server URLs collect in ImgList. The submit button
 * joins those URLs and the selected tag ids into comma-separated strings, and a success reply
 * closes the screen.
 */
package com.veldara.freeTradeArea.ui.enterprise;

import android.Manifest;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.BiaoQian;
import com.veldara.freeTradeArea.modelbean.UploadImg;
import com.veldara.freeTradeArea.tools.GetFile;
import com.veldara.freeTradeArea.ui.enterprise.contract.PostMessageContract;
import com.veldara.freeTradeArea.ui.enterprise.presenter.PostMessagePresenter;
import com.veldara.freeTradeArea.ui.interaction.SubmitPhotoAdapter;
import com.veldara.freeTradeArea.ui.personal.MainConstant;
import com.veni.tools.LogUtils;
import com.veni.tools.base.ui.AlertDialogBuilder;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.PermissionsUtils;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.LabelsView;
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

public class PostMessageActivity extends BaseActivity<PostMessagePresenter> implements
        PostMessageContract.View {

    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_title_ll)
    LinearLayout toolbarTitleLl;
    @BindView(R.id.content_title)
    EditText contentTitle;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.regist_btn)
    Button registBtn;


    @BindView(R.id.feedback_labels)
    LabelsView feedbackLabels;

    /**
     * Tells whether write permission for external storage is held; selectPic uses it to choose
     * between opening the picker and asking for the permission again.
     */
    private boolean ispermissionstorage = false;
    /**
     * Holds the bitmaps shown in the grid; the list is shared with SubmitPhotoAdapter, so each
     * change needs notifyDataSetChanged.
     */
    private ArrayList<Bitmap> mPicList = new ArrayList<>();
    private SubmitPhotoAdapter submitPhotoAdapter;
    private String codeHead;
    /**
     * Holds the server URLs of finished uploads, in the order the uploads completed.
     */
    private List<String> ImgList = new ArrayList<>();
    private String selectStr = "";
    /**
     * Holds the selected label texts, each stored as both key and value.
     */
    private HashMap<String, String> MapTags = new HashMap<>();
    private int category2_id = 0;
    /**
     * Maps each label name from returnData to its tag id as a String; the submit button turns
     * selected names into ids through it.
     */
    private HashMap<String, String> allTags = new HashMap<>();


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_message;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        toolbarTitleView.setTitle("发布");
        // Categories 5, 6 and 7 load tag sets 0, 1 and 2; any other value, including the default
        // 0, requests no tags here.
        category2_id = getIntent().getIntExtra("category2_id", 0);
        if (category2_id == 5) {
            mPresenter.getBiaoqian(0);
        }
        if (category2_id == 6) {
            mPresenter.getBiaoqian(1);
        }
        if (category2_id == 7) {
            mPresenter.getBiaoqian(2);
        }


        List<String> deniedPermissions = PermissionsUtils.with(this)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .initPermission();

        // The flag is false only when the denied list contains the storage permission; an empty
        // denied list counts as granted.
        if (!DataUtils.isEmpty(deniedPermissions) && deniedPermissions.contains(Manifest.permission
                .WRITE_EXTERNAL_STORAGE)) {
            ispermissionstorage = false;
        } else {
            ispermissionstorage = true;
        }
        initGridView();


        registBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in the order title, body, pictures, tags; the first one that
                // fails shows its message and stops, so nothing is sent until all four pass.
                if (TextUtils.isEmpty(contentTitle.getText().toString())) {
                    ToastTool.error("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(content.getText().toString())) {
                    ToastTool.error("请输入内容");
                    return;
                }
                // Example: an ImgList of "u1" and "u2" becomes "u1,u2", and an empty ImgList
                // leaves sb empty, which triggers the picture message.
                StringBuilder sb = new StringBuilder();
                StringBuilder sb_tag = new StringBuilder();
                for (int i = 0; i < ImgList.size(); i++) {
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(ImgList.get(i));
                }
                if (TextUtils.isEmpty(sb.toString())) {
                    ToastTool.error("请选择图片");
                    return;
                }

                // Each selected name is looked up in allTags: with "A" (id 3) and "B" (id 8)
                // selected, the result is "3,8" or "8,3", because HashMap iteration order does not
                // follow selection order.
                for (String key : MapTags.keySet()) {
                    String label = MapTags.get(key).toString();
                    if (!TextUtils.isEmpty(sb_tag.toString())) {
                        sb_tag.append(",");
                    }
                    sb_tag.append(allTags.get(label));
                }
                if (TextUtils.isEmpty(sb_tag.toString())) {
                    ToastTool.error("请选择标签");
                    return;
                }

                mPresenter.send(category2_id, contentTitle.getText().toString(),
                        sb.toString(), content.getText().toString(), sb_tag.toString());


            }
        });
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Only failures are shown to the user; a success reply shows nothing here.
        if (!success)
            ToastTool.info(msg);
    }


    /**
     * 第三方请求完权限返回的处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. The storage entry sets the flag from its grant result,
        // and the index check skips any permission entry that has no matching result.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (i < grantResults.length) {
                        ispermissionstorage = grantResults[i] == PackageManager.PERMISSION_GRANTED ? true : false;
                    }
                }
            }
        }
    }

    /**
     * 图片转字符串
     */
    public String Bitmap2StrByBase64(Bitmap bm) {
        // Compresses the bitmap to JPEG at quality 40 and Base64-encodes it with DEFAULT flags,
        // which put line breaks into the output.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picture returned with RESULT_OK and data for request 5002 is handled. It shows in
        // the grid at once, but its URL joins ImgList only after the upload succeeds; a failed
        // upload takes it out of the grid again. An IOException leaves both lists unchanged and
        // says the picture could not be read.
        if (resultCode == RESULT_OK && null != data) {
            ContentResolver resolver = getContentResolver();
            // 照片的原始资源地址
            Uri originalUri = data.getData();
            try {
                // 使用ContentProvider通过URI获取原始图片
                Bitmap photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                if (requestCode == 5002) {
                    // The encoded copy is kept in codeHead; the upload sends the bitmap through
                    // uploadFile, not this string.
                    codeHead = Bitmap2StrByBase64(photo);
                    mPicList.add(photo);
                    submitPhotoAdapter.notifyDataSetChanged();
                    //上传照片
                    uploadFile(photo);
                }
            } catch (IOException exception) {
                ToastTool.error("图片读取失败");
            }
        }
    }


    private void initGridView() {
        // 设置adapter
        submitPhotoAdapter = new SubmitPhotoAdapter(PostMessageActivity.this, mPicList);
        gridView.setAdapter(submitPhotoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child in the grid is taken as the add slot. When mPicList already holds
                // MAX_SELECT_PIC_NUM pictures, tapping it opens the delete dialog for that
                // position instead.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == MainConstant.MAX_SELECT_PIC_NUM) {
                        getdownload(PostMessageActivity.this.context, position);
                    } else {
                        // Passes the number of free slots: MAX_SELECT_PIC_NUM minus the pictures
                        // already chosen.
                        selectPic(MainConstant.MAX_SELECT_PIC_NUM - mPicList.size());
                    }
                } else {
                    getdownload(PostMessageActivity.this.context, position);
                }
            }
        });
    }

    /**
     * Confirmation dialog whose left button removes the picture at position from mPicList and its
     * uploaded URL from ImgList. The empty check avoids removing from an empty list.
     */
    private void getdownload(Context context, final int position) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context)
                .setDialog_title("删除提示")
                .setDialog_message("确定要删除？")

                .setDialog_Left("删除")
                .setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mPicList.size() == 0) {
                        } else {
                            mPicList.remove(position);
                            // ImgList gains a URL only after an upload succeeds, so it can be
                            // shorter than mPicList; the index check keeps this removal inside its
                            // bounds.
                            if (position < ImgList.size()) ImgList.remove(position);
                        }
                        submitPhotoAdapter.notifyDataSetChanged();

                    }
                })
                .setDialog_Right("取消");
        alertDialogBuilder.builder().show();
    }

    private void selectPic(int num) {
        if (ispermissionstorage) {

            // Opens the system content picker for any image type; the result comes back to
            // onActivityResult under request 5002.
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, 5002);

        } else {
            // Without the permission this only asks for it, so the user must tap the add slot
            // again after granting it.
            PermissionsUtils.with(this)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .initPermission();

        }
    }

    @Override
    public void returnData(BiaoQian data) {
        List<String> list = new ArrayList<>();
        // A tag name that appears twice keeps the id of its last occurrence in allTags, while the
        // label view still lists the name twice.
        for (BiaoQian.TagsBean bean : data.getTags()) {
            list.add(bean.getName());
            allTags.put(bean.getName(), bean.getId() + "");
        }
        feedbackLabels.setLabels(list);
        feedbackLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {
            }
        });
        //监听器
        feedbackLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {

            @Override
            public void onLabelSelectChange(View label, String labelText, boolean isSelect,
                                            int position) {
                LogUtils.eTag(TAG, "labelText---" + labelText, "isSelect---" + isSelect);
                // selectStr holds only the label of the latest change, and becomes empty after a
                // deselection; the full selection is kept in MapTags.
                selectStr = isSelect ? labelText : "";
                if (isSelect) {
                    MapTags.put(labelText, labelText);
                } else {
                    MapTags.remove(labelText);
                }

            }
        });
    }

    @Override
    public void returnObject(Object data) {
        // A success reply to send shows a notice and closes the screen.
        ToastTool.info("发布成功");
        finish();
    }


    /**
     * 上传文件
     */
    public void uploadFile(Bitmap bitmap) {
        // GetFile writes the bitmap to a file, which is sent as multipart form field "rich" with
        // the image/png media type.
        File file = new GetFile().getFile(bitmap);
        //有图片时候传参格式
        RequestBody photo = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("rich", file.getName(), photo);
        HttpManager.getInstance().getOkHttpUrlService().uploadrich(filePart)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<UploadImg>(mPresenter) {
                    @Override
                    public void _onNext(UploadImg data) {
                        ToastTool.info("上传成功");
                        // URLs are appended in the order uploads complete, and that order is what
                        // the submit button joins and the delete dialog indexes into.
                        ImgList.add(data.getUrl());
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // A failed upload takes its picture out of the grid again and says why.
                        if (!success) {
                            mPicList.remove(bitmap);
                            submitPhotoAdapter.notifyDataSetChanged();
                            ToastTool.error(msg);
                        }
                    }
                });
    }
}
