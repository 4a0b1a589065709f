/*
 * Abstract base of the entry forms. Each subclass supplies its layout, type() and fields(), and
 * each layout must contain the views bound here. The flow runs in order: an optional picture
 * upload stores the returned URL in rich; the submit button checks fields() in order and sends the
 * map with type, rich and company_id through XinXiLuRuPresenter; success closes the screen.
 * Template download writes a file through the same presenter.
 */
package com.veldara.freeTradeArea.ui.main;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldara.freeTradeArea.base.BaseActivity;
import com.veldara.freeTradeArea.modelbean.UploadImg;
import com.veldara.freeTradeArea.tools.GetFile;
import com.veldara.freeTradeArea.ui.main.contract.XinXiLuRuContract;
import com.veldara.freeTradeArea.ui.main.presenter.XinXiLuRuPresenter;
import com.veldara.freeTradeArea.R;
import com.veni.tools.util.ToastTool;
import com.veni.tools.widget.ClearableEditText;
import com.veni.tools.widget.TitleView;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * What the two information-entry forms share: date rows, picture upload, template download and
 * the submit that refuses empty required fields.
 */
public abstract class XinXiLuRuFormActivity<P extends XinXiLuRuPresenter> extends BaseActivity<P> implements XinXiLuRuContract.View {
    @BindView(R.id.toolbar_title_view)
    TitleView toolbarTitleView;
    @BindView(R.id.toolbar_line)
    TextView toolbarLine;
    @BindView(R.id.login_scrollView)
    ScrollView loginScrollView;
    @BindView(R.id.tuwenjiddeshao)
    TextView tuwenjiddeshao;
    @BindView(R.id.touzie)
    ClearableEditText touzie;
    @BindView(R.id.jiedao)
    ClearableEditText jiedao;
    @BindView(R.id.lianxiren)
    ClearableEditText lianxiren;
    @BindView(R.id.lianxidianhua)
    ClearableEditText lianxidianhua;
    @BindView(R.id.xiangmuxuqiu)
    ClearableEditText xiangmuxuqiu;
    @BindView(R.id.regist_btn)
    Button registBtn;

    /**
     * URL of the uploaded picture. It stays "" until an upload answers and is sent with every
     * submit either way.
     */
    private String rich = "";

    /** The entry type sent to the server: "1" enterprise, "2" factory building. */
    abstract String type();

    /** Each field: {TextView, key, label, Boolean required}. */
    abstract Object[][] fields();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @OnClick({R.id.regist_btn, R.id.upload, R.id.xiazai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_btn:
                submit();
                break;
            case R.id.upload:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // 5003 is the request code that onActivityResult matches.
                startActivityForResult(intent, 5003);
                break;
            case R.id.xiazai:
                File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // getExternalFilesDir returns null when shared storage is unavailable, so the file
                // goes to internal storage instead. A later download overwrites the same
                // template.doc.
                mPresenter.template(new File(dir == null ? getFilesDir() : dir, "template.doc"));
                break;
        }
    }

    void pickDate(final TextView target) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months count from 0, so January becomes 01. The day is zero-padded
                // too, so 5 becomes 05.
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        for (Object[] field : fields()) {
            String text = ((TextView) field[0]).getText().toString().trim();
            // The text is trimmed first, so a field holding only spaces counts as empty. An empty
            // optional field is still sent as "". field[3] must be a Boolean, because the cast
            // unboxes it.
            if (text.isEmpty() && (Boolean) field[3]) {
                ToastTool.error("请填写" + field[2]);
                return;
            }
            map.put((String) field[1], text);
        }
        // These keys are written after the field keys, so they win if a field uses the same key.
        map.put("type", type());
        map.put("rich", rich);
        String id = getIntent().getStringExtra("id");
        map.put("company_id", id == null ? "" : id);
        mPresenter.submit(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (requestCode == 5003 && resultCode == RESULT_OK && data != null) {
            try {
                mPresenter.upload(new GetFile().getFile(MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData())));
                // The label is set only after the upload starts, so a failure while reading leaves
                // the old label and shows only the toast.
                tuwenjiddeshao.setText("上传中");
            } catch (Exception e) {
                ToastTool.error("读取图片失败");
            }
        }
    }

    @Override
    public void return_Upload(UploadImg data) {
        // A second upload replaces the URL that the next submit sends.
        rich = data.getUrl();
        tuwenjiddeshao.setText("已上传");
    }

    @Override
    public void return_Template(File file) {
        ToastTool.info("模板已下载到" + file.getPath());
    }

    @Override
    public void return_Submit(Object data) {
        ToastTool.info("提交成功");
        finish();
    }

    @Override
    public void onErrorSuccess(int code, String msg, boolean success, boolean showMessage) {
        // Errors appear only when the caller asked for a message and the call failed.
        // XinXiLuRuPresenter always asks.
        if (showMessage && !success) {
            ToastTool.error(msg);
        }
    }
}
