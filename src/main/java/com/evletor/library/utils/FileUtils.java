/*
 * Compresses a photo in place. Files under 100 KB are left alone. Larger ones are decoded with a
 * size-based sample rate and re-encoded as JPEG at falling quality until the output is at most 150
 * KB, then written over the original path. Returns false for a missing, too-small, undecodable or
 * incompressible file, or on an I/O error.
 */
package com.evletor.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 根据照片的地址压缩相片，压缩结果覆盖原文件
     *
     * @param filePath 图片文件
     * @param context
     */
    public static boolean compressBitmapNotSaveAlbum(String filePath, Context context) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists() || file.length() < 100 * 1024) {
            return false;
        } else if (file.length() / 1024 > 100) {//当文件大于100KB时执行压缩
            FileOutputStream bos = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //采样率
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The sample size is the floor of the square root of the number of whole 100 KB
                // blocks. For example, 1048576 bytes is 10 blocks, sqrt 3.16, so 3.
                options.inSampleSize = (int) Math.sqrt((int) (file.length() / (100 * 1024)));
                Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                if (bitmap == null) {
                    return false;//无法解码图片
                }
                //初始压缩质量
                int quality = 70;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                //逐步降低质量，直到不超过150KB
                while ((baos.toByteArray().length / 1024) > 150) {
                    baos.reset();//清空baos
                    quality -= 5;
                    // Qualities 70, 65 and so on down to 5 are tried. If none fits, it returns
                    // before the original file is opened for writing.
                    if (quality <= 0) {
                        return false;//无法压缩到限制大小则放弃
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//按当前质量重新压缩
                }
                File new_file = new File(filePath);//将要保存图片的路径
                bos = new FileOutputStream(new_file);
                bos.write(baos.toByteArray());//储存到文件
                bos.flush();
                bitmap.recycle();
                new_file.renameTo(new File(filePath));
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return true;
    }
}
