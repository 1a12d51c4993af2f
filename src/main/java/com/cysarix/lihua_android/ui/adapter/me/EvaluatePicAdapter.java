/*
 * Feeds a grid of picked pictures that ends in an "add" cell while fewer than nine are held.
 * Picture cells load their URL and show a delete icon whose tap passes the cell position to the
 * OnDelImgListener, and the add cell hides that icon. The caller's own list object is kept, so
 * later changes the caller makes to it show on the next redraw.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.PicBean;

import java.util.List;

public class EvaluatePicAdapter extends BaseAdapter {
    List<PicBean.DataBean> data;
    Context mContext;

    OnDelImgListener    onDelImgListener;

    public void setOnDelImgListener(OnDelImgListener onDelImgListener) {
        this.onDelImgListener = onDelImgListener;
    }

    public EvaluatePicAdapter(List<PicBean.DataBean> data, Context context) {
        this.data = data;
        mContext = context;
    }

    @Override
    public int getCount() {
        // one extra cell for the "add picture" button until the limit is reached
        if (data.size() > 8) {
            return data.size();
        } else {
            return data.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns no item, so callers read pictures from their own list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_pic_ui, null);
            viewHolder.imageView = view.findViewById(R.id.img);
            viewHolder.iv_del_img = view.findViewById(R.id.iv_del_img);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Reachable only while at most eight pictures are held, because only then does getCount
        // add a slot past the last picture.
        if (position == data.size()) {
            viewHolder.iv_del_img.setVisibility(View.GONE);
            ImageLoaderUtils.loadRes(mContext, R.mipmap.img_add_pic, R.mipmap.img_add_pic, viewHolder.imageView);
        } else {
            viewHolder.iv_del_img.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadCache(mContext, data.get(position).getUrl(), viewHolder.imageView);
        }
        // Set on every bind so the captured position matches the cell now shown; a listener must
        // be registered before any delete icon is tapped.
        viewHolder.iv_del_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelImgListener.onDelImg(position);
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView imageView;
        ImageView iv_del_img;
    }

    public interface OnDelImgListener {
        void onDelImg(int position);
    }

}
