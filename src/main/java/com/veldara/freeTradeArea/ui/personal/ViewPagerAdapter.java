/*
 * Pages a list of image paths or addresses for full-screen viewing, one ImageView per position,
 * loaded by Glide with a placeholder and an error image. Each page's view is itself the key object
 * the pager tracks, so isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.veldara.freeTradeArea.ui.personal;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldara.freeTradeArea.R;

import java.util.ArrayList;

/**
 * 大图查看的适配器: one full-screen image per path or address in the list it was given.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<String> imgList;

    public ViewPagerAdapter(Context context, ArrayList<String> imgList) {
        this.mContext = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of throwing.
        return imgList == null ? 0 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(imgList.get(position))
                .apply(new RequestOptions().error(R.mipmap.ic_error_imageload).placeholder(R.mipmap.ic_holder_imageload))
                .into(imageView);
        // The page is attached here at full size because the pager expects instantiateItem to add
        // the view to the container itself.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt after a delete, so the pager never shows a removed image.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
