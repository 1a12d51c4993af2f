/*
 * Stacks one ImageView for each URL in the "imgs" argument inside ll_imgs_ui, each as wide as the
 * default display. The images are built in findViews, so the list must be in the arguments before
 * the view is created; initData does nothing.
 */
package com.cysarix.lihua_android.ui.fragment.life;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;

import java.util.ArrayList;

/**
 * 展示所有的图片
 */
public class GoodsZhengShuFragment extends BaseFragment {

    //展示图片的容器
    LinearLayout ll_imgs_ui;
    ArrayList<String> list;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_goods_zhengshu;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        ll_imgs_ui = (LinearLayout) view.findViewById(R.id.ll_imgs_ui);
        list = getArguments().getStringArrayList("imgs");
        initUiData();
    }

    private void initUiData() {
        // An empty list adds no views. A missing key leaves list null, and the loop then throws.
        for (int x = 0; x < list.size(); x++) {
            // Every image is given the container's own LayoutParams object with its width set to
            // the display width, so all the images and the container share that one instance.
            ViewGroup.LayoutParams params = ll_imgs_ui.getLayoutParams();
            ImageView img = new ImageView(mContext);
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            img.setLayoutParams(params);
            img.requestLayout();
            ImageLoaderUtils.loadCache_2(mContext, list.get(x), img, R.mipmap.zhanweitu_2);
            ll_imgs_ui.addView(img);
        }
    }

    @Override
    protected void initData() {
    }

}
