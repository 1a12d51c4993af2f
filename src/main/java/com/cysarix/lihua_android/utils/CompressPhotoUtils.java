/*
 * Shrinks a list of image files on an AsyncTask and reports the paths of the new JPEGs. A progress
 * dialog opens on the UI thread before the work starts. Each file is decoded at a reduced sample
 * size by getBitmap and written at quality 90 by SaveBitmap into a folder under FileUtils.SDPATH.
 * The dialog is then closed and the callback receives fileList. The dialog and fileList are fields
 * of the outer instance that every task shares.
 */
package com.cysarix.lihua_android.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 图片压缩工具类
 */
public class CompressPhotoUtils {

    /**
     * 保存图片完成之后的回调
     */
    public interface CompressCallBack {
        /**
         * Receives only the paths that were written; failed files are left out.
         */
        void success(ArrayList<String> list);
    }
    private ProgressDialog progressDialog;

    /**
     * 压缩图片，压缩完成后回调新文件的路径
     */
    public void CompressPhoto(Context context, ArrayList<String> list, CompressCallBack callBack) {
        // fileList is never cleared in this class, so repeated calls on one instance pass back the
        // earlier paths as well.
        new CompressTask(context, list, callBack).execute();
    }

    /**
     * 压缩图片类
     */
    class CompressTask extends AsyncTask<Void, Integer, Integer> {

        private ArrayList<String> list;
        private Context context;
        private CompressCallBack callBack;
        CompressTask(Context context, ArrayList<String> list, CompressCallBack callBack) {
            this.context = context;
            this.list = list;
            this.callBack = callBack;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(context, null, "处理中...");
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            for (int i = 0; i < list.size(); i++) {
                // The loop index goes into the file name, so files saved within the same
                // millisecond still get different names.
                String path = CompressPhotoUtils.SaveBitmap(getBitmap(list.get(i)), i);
                if (path != null) {
                    fileList.add(path);
                }
            }
            // The result is not used; onPostExecute reads fileList instead.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Integer finals) {
            progressDialog.dismiss();
            callBack.success(fileList);
        }
    }
    /**
     * Filled on the worker thread and read in onPostExecute once the background work has finished.
     */
    private ArrayList<String> fileList = new ArrayList<>();

    /**
     * 根据路径从新new Bitmap
     */
    public static Bitmap getBitmap(String srcPath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;// 只读取图片尺寸
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight; the pixels are
        // decoded by the second call.
        BitmapFactory.decodeFile(srcPath, opts);
        opts.inJustDecodeBounds = false;// 读取图片内容
        int a = 1;
        // 压缩比例
        int w = opts.outWidth;
        int h = opts.outHeight;
        // 板式为宽大于高   宽大于720的时候按照宽进行等比压缩
        if (w > h && w > 720) {
            float hh = 720f;// 设置宽度为720
            a = (int) (opts.outWidth / hh);
        } else if (w < h && h > 1280) {// 板式为高大于宽   高大于1280的时候按照高进行等比压缩
            float hh = 1280f;// 设置高度为1280
            a = (int) (opts.outHeight / hh);
        }
        opts.inSampleSize = a;// 设置缩放比例
        // 重新读入图片，压缩
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);
        return bitmap;
    }

    /**
     * 保存图片
     */
    public static String SaveBitmap(Bitmap bmp, int a) {
        String fileName = null;
        File file = new File(FileUtils.SDPATH + "满好压缩/");
        if (!file.exists()) {
            file.mkdirs();
        }
        String time = String.valueOf(System.currentTimeMillis());
        // The name is the current time in milliseconds, a dash, the index and ".JPEG".
        fileName = file.getPath() + "/" + time + "-" + a + ".JPEG";
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            // A null bitmap or a write error throws inside the try; it is caught and null is
            // returned, and try-with-resources closes the stream.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            fileName = null;
        }
        return fileName;
    }
}
