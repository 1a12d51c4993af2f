/*
 * Shows picked image paths as a grid of thumbnails with a trailing add cell, capped at a settable
 * maximum. Paths enter through setAddList into mNameList, which the inner adapter reads directly
 * for its cell count and for each cell's content. Taps leave through an OnItemGiidClickListener
 * set by the host: the add cell asks for a new image, a thumbnail asks to view it, and the delete
 * badge shrinks the cell and then removes the path and reports the index.
 */
package com.evletor.library.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evletor.library.R;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.ImageLoaderUtils;

import java.util.ArrayList;

public class AddImageListView extends LinearLayout {
    private Context mContext;
    private View view;
    private GridView gridView;
    private ArrayList<String> mNameList = new ArrayList<>();
    private GridAdapter gridAdapter;
    private OnItemGiidClickListener onDialogClickListener;
    /**
     * Maximum number of images; once the list reaches it the add cell is dropped, so with the
     * default of 1 a single image fills the grid.
     */
    private int number=1;
    /**
     * This constructor builds the grid the same way as the attribute constructor.
     */
    public AddImageListView(Context context) {
        // Delegates with no attributes, so both constructors inflate and attach the same grid.
        this(context, null);
    }

    public AddImageListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mNameList.clear();
        // Inflated without a parent and then attached with addView below, so the grid lives inside
        // this layout.
        view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.view_addimageview_list, null);
        gridView = view.findViewById(R.id.gridView);
        gridAdapter = new GridAdapter();
        gridView.setAdapter(gridAdapter);
        addView(view);
    }
    /**
     * The value goes straight to the GridView, letting the host change the column count after
     * construction.
     */
    public void setGridViewNumColumns(int i){
        if (gridView!=null){
            gridView.setNumColumns(i);
        }
    }

    /**
     * 设置最大添加照片数创
     */
    public void setNumber(int number){
        this.number=number;
    }
    /**
     * 获取添加的文件路徑
     * */
    public ArrayList<String> getPictureList() {
        // Returns the same list the adapter reads, not a copy, so a caller's changes show up only
        // after the grid next refreshes.
        return mNameList==null?new ArrayList<String>():mNameList;
    }
    /**
     * 设置添加的文件路徑
     * */
    public void setAddList(String path) {
        // Appends the path and refreshes, letting getCount decide whether an add cell still
        // follows.
        mNameList.add(path);
        gridAdapter.notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnItemGiidClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
    public class GridAdapter extends BaseAdapter {

        // One extra cell for the add button until the maximum number is reached
        @Override
        public int getCount() {
            // Worked example with number = 3: no paths gives 1 cell (add only), two paths give 3
            // cells (two images plus add), three paths give 3 cells with no add cell.
            return mNameList.size() != 0 ? mNameList.size() == number?number:mNameList.size() + 1 : 1;
        }

        @Override
        public Object getItem(int position) {
            return mNameList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_add_gridview, null);
            final ImageView addImage = (ImageView) view
                    .findViewById(R.id.add_image);
            final ImageView delete_image = (ImageView) view
                    .findViewById(R.id.delete_image);
            final RelativeLayout item_add = view.findViewById(R.id.item_add);
            // The container is disabled, so taps are handled only by the listeners set on the two
            // image views below.
            item_add.setEnabled(false);
            // With no paths the only cell is the add cell, so it gets no delete badge.
            if (mNameList.size() == 0) {
                delete_image.setVisibility(View.GONE);
                addImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogClickListener != null) {
                            onDialogClickListener.onClicAdd();
                        }
                    }
                });
            } else {
                // A position equal to the list size is the trailing add cell, e.g. with two paths
                // position 2 is the add button.
                if (mNameList.size() == position) {
                    delete_image.setVisibility(View.GONE);
                    addImage.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onDialogClickListener != null) {
                                onDialogClickListener.onClicAdd();
                            }
                        }
                    });
                } else {
                    delete_image.setVisibility(View.VISIBLE);
                    delete_image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ButtonUtils filters rapid repeat taps so one cell is not removed
                            // twice.
                            if(!ButtonUtils.isFastDoubleClick()){
                                setAnimatorSet(item_add,delete_image,position);
                            }
                        }
                    });

                    // The same ImageView that shows the add icon in the add cell shows the
                    // thumbnail here.
                    ImageLoaderUtils.loadUrl(mContext,mNameList.get(position),addImage);
                    addImage.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onDialogClickListener != null) {
                                    onDialogClickListener.onClicLook(mNameList.get(position),position);
                                }
                            }
                        });
                }
            }
            return view;
        }


    }
    /**
     * Callbacks for tapping the add cell, tapping a thumbnail with its path and index, and after a
     * path has been removed at an index.
     */
    public interface OnItemGiidClickListener {
        void onClicAdd();
        void onClicLook(String picpath,int posithon);
        void onClicDelete(int posithon);
    }
    /**
     * Shrinks the cell to nothing over 300 ms and removes its path from the list at the end, so
     * the cell stays visible while it animates.
     */
    private void  setAnimatorSet(final RelativeLayout item_add, final ImageView delete_image, final int position){
        try {
            AnimatorSet set = new AnimatorSet();
            // Centring the pivot makes the cell shrink toward its middle instead of its top-left
            // corner.
            item_add.setPivotX(item_add.getWidth() / 2);
            item_add.setPivotY(item_add.getHeight() / 2);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(item_add, "scaleX", 1.0f, 0.0f).setDuration(300);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(item_add, "scaleY", 1.0f, 0.0f).setDuration(300);
            set.playTogether(animator1, animator2);
            set.start();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    delete_image.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The index was captured when the cell was bound, and onClicDelete receives it
                    // after the later items have already shifted down.
                    mNameList.remove(position);
                    gridAdapter.notifyDataSetChanged();
                    delete_image.setEnabled(true);
                    if (onDialogClickListener != null) {
                        onDialogClickListener.onClicDelete(position);
                    }
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }catch (Exception e){
            // If setting up the animation throws, the path is removed at once without animation
            // and the host is told just as in the animated path.
            mNameList.remove(position);
            gridAdapter.notifyDataSetChanged();
            delete_image.setEnabled(true);
            if (onDialogClickListener != null) {
                onDialogClickListener.onClicDelete(position);
            }
        }
    }

}
