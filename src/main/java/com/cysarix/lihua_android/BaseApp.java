package com.cysarix.lihua_android;

import android.app.Application;

import com.cysarix.lihua_android.utils.Constants;
import com.cysarix.lihua_android.utils.RangerEvent;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.x;

import imageloader.libin.com.images.loader.ImageLoader;

/**
 * The application: sets up the event bus, xUtils, the image loaders and the WeChat app id once per
 * process.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RangerEvent.init();
        x.Ext.init(this);
        ImageLoader.init(this);
        // SimpleDraweeView (group-buy rows) needs Fresco set up before it is inflated.
        Fresco.initialize(this);
        WXAPIFactory.createWXAPI(this, Constants.APP_ID, true).registerApp(Constants.APP_ID);
    }
}
