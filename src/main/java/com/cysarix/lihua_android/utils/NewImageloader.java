/*
 * Makes banner images appear as rounded views with a border radius of 15 and type 1. Subclasses
 * supply the actual image loading.
 */
package com.cysarix.lihua_android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;
import com.cysarix.lihua_android.widget.RoundImageView;

public abstract class NewImageloader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        RoundImageView roundImageView = new RoundImageView(context);
        roundImageView.setBorderRadius(15);
        roundImageView.setType(1);

        return roundImageView;
    }
}
