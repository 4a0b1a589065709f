/*
 * Lets the user fill in a form with name, age, phone, a description and up to three pictures, then
 * hands it to the presenter for submission. Picking a picture goes from selectPic through the
 * system picker to onActivityResult, which shows the bitmap in the grid at once and starts
 * uploadFile. Each successful upload adds its server URL to ImgList. The radio group sets type and
 * locks or unlocks the three personal fields, and onViewClicked checks the fields against type
 * before joining ImgList with commas for submitForm. mPicList feeds the grid adapter, so each
 * change to it is followed by notifyDataSetChanged.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.Manifest;
import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.api.HttpManager;
import com.veldara.freeTradeArea.api.RxSubscriber;
import com.veldara.freeTradeArea.base.BaseFragment;
import com.veldara.freeTradeArea.modelbean.UploadImg;
import com.veldara.freeTradeArea.tools.GetFile;
import com.veldara.freeTradeArea.ui.interaction.contract.TianXieBiaoDanContract;
import com.veldara.freeTradeArea.ui.interaction.presenter.TianXieBiaoDanPresenter;
import com.veni.tools.base.ui.AlertDialogBuilder;
import com.veni.tools.baserx.RxSchedulers;
import com.veni.tools.util.DataUtils;
import com.veni.tools.util.PermissionsUtils;
import com.veni.tools.util.ToastTool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TianXieBiaoDanFragment extends BaseFragment<TianXieBiaoDanPresenter> implements TianXieBiaoDanContract.View {


    @BindView(R.id.shi)
    RadioButton shi;
    @BindView(R.id.fou)
    RadioButton fou;
    @BindView(R.id.xingming)
    EditText xingming;
    @BindView(R.id.age)
    EditText age;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.wentimiaoshu)
    EditText wentimiaoshu;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.regist_btn)
    Button registBtn;
    /**
     * Grid adapter built over mPicList in initGridView; it reads that list directly, so every
     * change to the list needs notifyDataSetChanged.
     */
    private SubmitPhotoAdapter submitPhotoAdapter;

    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;

    /**
     * Whether write access to external storage is held. selectPic opens the picker only when this
     * is true and otherwise asks for the permission again; onRequestPermissionsResult updates it.
     */
    private boolean ispermissionstorage = false;
    /**
     * Bitmaps shown in the grid, in pick order. A bitmap is added before its upload finishes and
     * is removed again if the upload fails.
     */
    private ArrayList<Bitmap> mPicList = new ArrayList<>();
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * 0 while shi is not checked and 1 after shi is checked; at 1 the name, age and phone checks
     * in onViewClicked are skipped.
     */
    int type = 0;

    /**
     * Server URLs of uploaded pictures, appended as each upload response arrives; onViewClicked
     * joins them with commas.
     */
    private List<String> ImgList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tian_xie_biao_dan;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        List<String> permissions = PermissionsUtils.with(this)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .initPermission();
        // True when the returned list is empty or does not contain the storage permission, so an
        // empty result counts as granted.
        ispermissionstorage = DataUtils.isEmpty(permissions) || !permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        initGridView();

        // Checking shi sets type 1 and makes the three personal fields non-focusable and
        // non-selectable. Any other checked id, including fou, sets type 0 and restores them. Text
        // already typed stays in the fields and is still passed to submitForm.
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.shi:
                    type = 1;
                    age.setCursorVisible(false);
                    age.setFocusable(false);
                    age.setTextIsSelectable(false);
                    xingming.setCursorVisible(false);
                    xingming.setFocusable(false);
                    xingming.setTextIsSelectable(false);
                    phone.setCursorVisible(false);
                    phone.setFocusable(false);
                    phone.setTextIsSelectable(false);
                    break;
                default:
                    type = 0;
                    age.setCursorVisible(true);
                    age.setFocusable(true);
                    age.setTextIsSelectable(true);
                    xingming.setCursorVisible(true);
                    xingming.setFocusable(true);
                    xingming.setTextIsSelectable(true);
                    phone.setCursorVisible(true);
                    phone.setFocusable(true);
                    phone.setTextIsSelectable(true);
                    break;
            }
        });


    }

    @Override
    public void return_NewsData(Object object) {
        // Shows a success toast only; the form fields and both picture lists are left as they are.
        ToastTool.info("提交成功");
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {

    }


    /**
     * Reads all four fields and joins ImgList into one string, then validates in order, stopping
     * at the first failure with an error toast. For example, two uploaded URLs a and b give "a,b";
     * an empty ImgList gives "" and is rejected with the picture toast.
     */
    @OnClick(R.id.regist_btn)
    public void onViewClicked() {
        String name = xingming.getText().toString();
        String age0 = age.getText().toString();
        String phone0 = phone.getText().toString();
        String miaoshu = wentimiaoshu.getText().toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ImgList.size(); i++) {
            if (i != 0) {
                sb.append(",");
            }
            sb.append(ImgList.get(i));
        }
        // Name, age and phone are required only when type is 0; the description and at least one
        // uploaded picture are required for both types.
        if (type == 0) {
            if (TextUtils.isEmpty(name)) {
                //弹个吐司
                ToastTool.error("请输入名字");
                return;
            }
            if (TextUtils.isEmpty(age0)) {
                //弹个吐司

                ToastTool.error("请输入年龄");
                return;
            }
            if (TextUtils.isEmpty(phone0)) {
                //弹个吐司
                ToastTool.error("请输入手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(miaoshu)) {
            //弹个吐司
            ToastTool.error("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(sb.toString())) {
            //弹个吐司
            ToastTool.error("请选择图片");
            return;
        }

        mPresenter.submitForm(name, age0, phone0, type, miaoshu, sb.toString());
    }

    /**
     * Compresses the bitmap as JPEG at quality 40 and Base64-encodes the bytes; Base64.DEFAULT
     * wraps the output with line breaks.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Holds the Base64 text of the most recently picked picture and is overwritten on every pick.
     */
    private String codeHead;

    /**
     * 处理图库选图返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ContentResolver resolver = getActivity().getContentResolver();
            //照片的原始资源地址
            Uri originalUri = data.getData();
            try {
                //使用ContentProvider通过URI获取原始图片
                Bitmap photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                // 5002 is the request code selectPic launches the picker with, so only that result
                // is added and uploaded.
                if (requestCode == 5002) {
                    codeHead = Bitmap2StrByBase64(photo);
                    mPicList.add(photo);
                    submitPhotoAdapter.notifyDataSetChanged();
                    // The grid already shows the picture at this point; uploadFile removes it
                    // again if the server reports failure.
                    uploadFile(photo);
                }
            } catch (IOException e) {
                ToastTool.error("图片读取失败");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 1 is handled. The storage flag is set from the matching grant
            // result, and the bound check guards against a results array shorter than the
            // permissions array.
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && i < grantResults.length) {
                        ispermissionstorage = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
                break;
        }
    }

    /**
     * gridView，显示图片
     */
    private void initGridView() {

        submitPhotoAdapter = new SubmitPhotoAdapter(getActivity(), mPicList);
        gridView.setAdapter(submitPhotoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View headView, final int position, long id) {
                // The last visible child is treated as the add button. With three pictures held it
                // offers deletion instead; otherwise it opens the picker with the number of free
                // slots, e.g. 3 - 1 = 2. Any other cell asks to delete the picture at its
                // position.
                if (position == adapterView.getChildCount() - 1) {
                    //点击最后一个添加按钮执行的点击事件
                    if (mPicList.size() == 3) {
                        //如果图片数量已是3张，弹出删除提示
                        confirmDelete(context, position);
                    } else {
                        //执行添加照片的功能
                        selectPic(3 - mPicList.size());
                    }
                } else {
                    confirmDelete(context, position);
                }
            }
        });
    }

    /**
     * Shows a confirm dialog. Its left button deletes the entry at position from mPicList and,
     * when that index exists there, from ImgList; the right button only closes the dialog.
     */
    private void confirmDelete(Context context, final int position) {
        new AlertDialogBuilder(context)
                .setDialog_title("删除提示")
                .setDialog_message("确定要删除？")
                .setDialog_Left("删除").setLeftlistener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击非添加按钮回执行删除的功能
                if (mPicList.size() == 0) {
                } else {
                    mPicList.remove(position);
                    if (position < ImgList.size()) ImgList.remove(position);
                }
                //刷新adapter
                submitPhotoAdapter.notifyDataSetChanged();
            }
        }).setDialog_Right("取消")
                .builder().show();

    }

    private void selectPic(int num) {
        // Without storage permission no picker opens. The permission is requested instead, and the
        // user has to tap add again after granting it.
        if (ispermissionstorage) {
            Intent intent = new Intent();
            //开启Pictures画面Type设定为image
            intent.setType("image/*");
            //使用Intent.ACTION_GET_CONTENT这个Action
            intent.setAction(Intent.ACTION_GET_CONTENT);
            //取得相片后返回到本画面
            startActivityForResult(intent, 5002);
        } else {
            PermissionsUtils
                    .with(this)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .initPermission();
        }
    }

    /**
     * Writes the bitmap to a file through GetFile and posts it as multipart field rich with
     * content type image/png. The subscriber is tied to mPresenter.
     */
    public void uploadFile(Bitmap bitmap) {
        File file = new GetFile().getFile(bitmap);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("image/png"), file);
        MultipartBody.Part formData = MultipartBody.Part
                .createFormData("rich",file.getName(), requestBody);
        HttpManager.getInstance().getOkHttpUrlService().uploadrich(formData)
                .compose(RxSchedulers.io_main())   //线程调度操作符
                .subscribe(new RxSubscriber<UploadImg>(mPresenter) {
                    @Override
                    public void _onNext(UploadImg uploadImg) {
                        ToastTool.info("上传成功");
                        // On success the returned URL joins ImgList, which is what onViewClicked
                        // submits; the bitmap stays in the grid.
                        ImgList.add(uploadImg.getUrl());
                    }

                    @Override
                    public void onErrorSuccess(int code, String msg, boolean success) {
                        // A failed upload takes its picture out of the grid again.
                        if (!success) {
                            ToastTool.error(msg);
                            // Bitmap compares by identity, so exactly this picked instance leaves
                            // the grid; no URL was added to ImgList for it.
                            mPicList.remove(bitmap);
                            submitPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

}
