// Stand-in for the libin image loader (imageloader.libin.com.images.loader, not served by any
// registry): a chainable image request that hands each load on to Glide 4.
package imageloader.libin.com.images.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public final class ImageLoader {

    /** scale(SCALE_CENTER_CROP) fills the view and crops; scale(SCALE_FIT_CENTER) shows the whole image. */
    public static final int SCALE_CENTER_CROP = 1;
    public static final int SCALE_FIT_CENTER = 2;

    private final Context context;
    private Object model;
    private RequestOptions options = new RequestOptions();
    private int scale;
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    private ImageLoader(Context context) {
        this.context = context;
    }

    /** Sets Glide up ahead of the first load. */
    public static void init(Context context) {
        Glide.get(context);
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader url(String url) {
        model = url;
        return this;
    }

    public ImageLoader res(int resId) {
        model = resId;
        return this;
    }

    public ImageLoader file(File file) {
        model = file;
        return this;
    }

    /** A picture in res/raw, by name. */
    public ImageLoader raw(String name) {
        model = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + name);
        return this;
    }

    /** A picture in assets, by path. */
    public ImageLoader asserts(String path) {
        model = Uri.parse("file:///android_asset/" + path);
        return this;
    }

    public ImageLoader placeHolder(int resId) {
        options = options.placeholder(resId);
        return this;
    }

    public ImageLoader error(int resId) {
        options = options.error(resId);
        return this;
    }

    public ImageLoader scale(int scale) {
        this.scale = scale;
        return this;
    }

    public ImageLoader diskCacheStrategy(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    /** Rounds the corners by the given radius in pixels. */
    public ImageLoader rectRoundCorner(int radius) {
        transformations.add(new RoundedCorners(Math.max(1, radius)));
        return this;
    }

    public ImageLoader asCircle() {
        transformations.add(new CircleCrop());
        return this;
    }

    /** Blurs with the given radius (in pixels of a quarter-size copy). */
    public ImageLoader blur(int radius) {
        transformations.add(new Blur(radius));
        return this;
    }

    /** Loads into the view; without a source Glide shows the error or placeholder picture. */
    public void into(ImageView view) {
        List<Transformation<Bitmap>> all = new ArrayList<>();
        if (scale == SCALE_CENTER_CROP) {
            all.add(new CenterCrop());
        } else if (scale == SCALE_FIT_CENTER) {
            all.add(new FitCenter());
        }
        all.addAll(transformations);
        RequestOptions request = options;
        if (!all.isEmpty()) {
            request = request.transform(all.toArray(new Transformation[0]));
        }
        Glide.with(context).load(model).apply(request).into(view);
    }

    /** A box blur, run horizontally then vertically. */
    private static final class Blur extends BitmapTransformation {
        private final int radius;

        Blur(int radius) {
            this.radius = Math.max(1, radius);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
            int width = Math.max(1, source.getWidth() / 4);
            int height = Math.max(1, source.getHeight() / 4);
            int[] pixels = new int[width * height];
            int[] buffer = new int[width * height];
            Bitmap.createScaledBitmap(source, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
            pass(pixels, buffer, width, height, 1, 0);
            pass(buffer, pixels, width, height, 0, 1);
            Bitmap small = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }

        private void pass(int[] in, int[] out, int width, int height, int dx, int dy) {
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = -radius; k <= radius; k++) {
                        int xx = x + k * dx, yy = y + k * dy;
                        if (xx < 0 || yy < 0 || xx >= width || yy >= height) {
                            continue;
                        }
                        int c = in[yy * width + xx];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    out[y * width + x] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
                }
            }
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest digest) {
            digest.update(("blur" + radius).getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Blur && ((Blur) other).radius == radius;
        }

        @Override
        public int hashCode() {
            return ("blur" + radius).hashCode();
        }
    }
}
