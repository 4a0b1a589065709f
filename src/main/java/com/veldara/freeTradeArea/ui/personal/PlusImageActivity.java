/*
 * Shows a list of image paths in a ViewPager, with a one-based "current/total" counter, a back
 * button and an optional delete button. The list and starting index come from the launching
 * Intent's extras "img_list", "position" and "show". Deleting asks for confirmation, removes the
 * image at the current index and refreshes the adapter. It then puts the shortened list back into
 * the same Intent as this activity's result, and closes the screen once the list is empty. Swiping
 * updates the current index that delete and the counter use.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.veldara.freeTradeArea.R;
import com.veldara.freeTradeArea.base.BaseActivity;

import java.util.ArrayList;

/**
 * 大图查看
 */
public class PlusImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * The adapter holds this same list object, so a removal here is what notifyDataSetChanged
     * later shows.
     */
    private ViewPager viewPager;
    private ArrayList<String> imgList;
    private TextView positionTv;
    private ViewPagerAdapter mAdapter;

    /**
     * Index of the page on screen; it starts from the extra, changes with each page swipe and
     * picks the image to delete.
     */
    private int mPosition;

    /**
     * The "position" extra defaults to 0, which opens the first image when no index is passed.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        imgList = getIntent().getStringArrayListExtra("img_list");
        mPosition = getIntent().getIntExtra("position", 0);
        initView();
    }

    private void initView() {
        viewPager = findViewById(R.id.viewPager);
        positionTv = findViewById(R.id.position_tv);

        findViewById(R.id.back_iv).setOnClickListener(this);
        // "show" defaults to true. INVISIBLE hides the delete button but keeps its space in the
        // layout, and the click listener is still set below.
        if (getIntent().getBooleanExtra("show", true)) {
            findViewById(R.id.delete_iv).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.delete_iv).setVisibility(View.INVISIBLE);
        }
        findViewById(R.id.delete_iv).setOnClickListener(this);

        viewPager.addOnPageChangeListener(this);
        mAdapter = new ViewPagerAdapter(this, imgList);
        viewPager.setAdapter(mAdapter);
        // Shows a one-based counter, so starting index 2 in a list of 5 reads "3/5".
        positionTv.setText((mPosition + 1) + "/" + imgList.size());
        viewPager.setCurrentItem(mPosition);
    }

    /**
     * Only the left (confirm) button has a listener, so the removal runs only after the user
     * confirms; the right button has none set here.
     */
    private void deletePic() {
        creatDialogBuilder().setDialog_title("确定删除").setDialog_message("确定删除").setDialog_Left("确定删除")
                .setLeftlistener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgList.remove(mPosition);
                        setPosition();
                    }
                })
                .setDialog_Right("取消")
                .builder()
                .show();
    }

    /**
     * Refreshes the counter, page and adapter after a removal, then reports the new list to the
     * caller. Example: removing index 0 from 3 images leaves mPosition 0 and shows "1/2".
     */
    private void setPosition() {
        positionTv.setText((mPosition + 1) + "/" + imgList.size());
        viewPager.setCurrentItem(mPosition);
        mAdapter.notifyDataSetChanged();

        // The list goes into the launching Intent under the same "img_list" key, so the caller
        // reads the updated list with the key it used to send it.
        Intent intent = getIntent();
        intent.putStringArrayListExtra("img_list", imgList);
        setResult(MainConstant.RESULT_CODE_VIEW_IMG, intent);
        // The result is set before finish(), so the caller also gets the empty list when the last
        // image is deleted.
        if (imgList.size() == 0) {
            finish();
        }
    }

    /**
     * Only finishes; any result set by an earlier delete stays in place for the caller.
     */
    private void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plus_image;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps mPosition in step with swipes, so a later delete removes the image on screen.
     */
    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        positionTv.setText((mPosition + 1) + "/" + imgList.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                back();
                break;
            case R.id.delete_iv://删除按钮
                deletePic();
                break;
            default:
                break;
        }
    }

    /**
     * Returning true consumes the back key, so back always goes through back() and not the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
