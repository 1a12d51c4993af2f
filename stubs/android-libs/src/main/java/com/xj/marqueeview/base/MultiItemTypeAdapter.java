// Stand-in for the com.xj.marqueeview library (not served by any registry): the adapter MarqueeView
// takes its items from.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Supplies MarqueeView with one view per item. A subclass builds each item's view in
 * onCreateItemView; a tap on a view reaches the OnItemClickListener set at that time.
 */
public abstract class MultiItemTypeAdapter<T> {

  protected Context mContext;
  protected List<T> mDatas;
  private OnItemClickListener onItemClickListener;

  public interface OnItemClickListener {
    void onItemClick(int position, View view);
  }

  public MultiItemTypeAdapter(Context context, List<T> datas) {
    mContext = context;
    mDatas = datas;
  }

  /** Builds the view that shows item, the position-th of mDatas, inside parent. */
  protected abstract View onCreateItemView(ViewGroup parent, T item, int position);

  public int getItemCount() {
    return mDatas.size();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /** The item's view, its taps passed on to the click listener. */
  public View getView(ViewGroup parent, final int position) {
    View view = onCreateItemView(parent, mDatas.get(position), position);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(position, clicked);
        }
      }
    });
    return view;
  }
}
