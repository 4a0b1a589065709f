/*
 * Shows the bitmaps of a caller-owned list as grid tiles and, while there are fewer than three,
 * one extra add tile after them. Both activities pass their own mPicList, so edits they make
 * appear after notifyDataSetChanged without any copying. getView tells a picture tile from the add
 * tile by comparing position with the list size, and reuses row views through a ViewHolder kept in
 * each view's tag.
 */
package com.veldara.freeTradeArea.ui.interaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.veldara.freeTradeArea.R;

import java.util.List;

/**
 * 发布内容时所选图片的适配器
 */
public class SubmitPhotoAdapter extends BaseAdapter {

    private Context mContext;
    private List<Bitmap> mList;
    private LayoutInflater inflater;


    public SubmitPhotoAdapter(Context context, List<Bitmap> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        int count = 1;
        if (mList != null) {
            count += mList.size();
        }
        // Example: 0 pictures give 1, 2 give 3, and 3 give 4, which is above 3, so 3 is returned
        // with no add tile. With a null list count stays 1, so mList.size() is not reached.
        return count > 3 ? mList.size() : count;
    }

    @Override
    public Object getItem(int position) {
        // The add tile's position is past the list, so asking for its item throws
        // IndexOutOfBoundsException.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        if (convertView == null) {
            // 重新创建view，以及相关holder对象
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_photo, parent, false);
            holder.photo = convertView.findViewById(R.id.photo);
            holder.add = convertView.findViewById(R.id.add);
            holder.llQuestionPostImg = convertView.findViewById(R.id.ll_question_post_img);
            convertView.setTag(holder);// 绑定view以及holder
        } else {
            // 直接回收并复用view对象
            holder = (ViewHolder) convertView.getTag();
        }

        if (position < mList.size()) {
            // Each branch sets both views' visibility because a recycled view may last have been
            // the other kind of tile.
            holder.add.setVisibility(View.GONE);
            Bitmap bitmap = mList.get(position);
            holder.photo.setVisibility(View.VISIBLE);
            holder.photo.setImageBitmap(bitmap);
            Glide.with(mContext).load(bitmap).into(holder.photo);
        } else {
            // 最后一个显示加号图片
            holder.photo.setVisibility(View.GONE);
            holder.add.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        LinearLayout llQuestionPostImg;
        ImageView photo;
        FrameLayout add;
    }

}
