/*
 * Glide loads each picker image by path into the given view, cropped to fill for the grid and
 * uncropped for the preview, and both loads store the view's application context for
 * clearMemoryCache.
 */
package com.cysarix.lihua_android.widget.select_img.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * The picker's image loader. It loads local files into plain ImageViews, so it hands on to Glide.
 */
public class PickerFrescoImageLoader implements ImageLoader {

    private Context context;

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        context = imageView.getContext().getApplicationContext();
        Glide.with(imageView).load(imagePath).centerCrop().into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        context = imageView.getContext().getApplicationContext();
        Glide.with(imageView).load(imagePath).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Until the first load, no context is stored and clearing does nothing.
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }
}
