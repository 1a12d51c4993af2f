package com.cysarix.lihua_android;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;

/**
 * The host's part of BaseApp under Robolectric (which uses this class in its place): the backend
 * stand-in runs and the backend.url setting points at it before the app starts, and Fresco runs
 * without its native libraries, which a JVM lacks.
 */
public class TestBaseApp extends BaseApp {

    @Override
    public void onCreate() {
        Backend.start();
        SoLoader.setInTestMode();
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
    }
}
