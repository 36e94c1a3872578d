/*
 * Bitmap helpers for a WebP capability probe cached in a static flag, resizing, rotation,
 * RenderScript blur, PNG saving, sampled decoding, and turning a file or content URI into a path.
 * The sampled decoders run in two passes. A bounds-only decode fills outWidth and outHeight, then
 * getBestOptions stores an aspect-preserving target size in the static mDesiredWidth and
 * mDesiredHeight and picks a power-of-two inSampleSize. The real decode follows, and
 * createScaleBitmap trims the result to that target. reduce, blurBitmap and createScaleBitmap may
 * recycle the bitmap they receive, so callers should only use the returned one.
 */
package com.dalvifen.zhizhu.utils.fresco;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.dalvifen.zhizhu.utils.BaseContextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Shared static output of getBestOptions, read right after it by createScaleBitmap; the
     * sampled decodes are synchronized so concurrent calls do not overwrite each other's size.
     */
    private static int mDesiredWidth;
    private static int mDesiredHeight;

    /**
     * Three-state values for isWebPSupportedCache, so the probe decode runs only until a result
     * has been stored.
     */
    private static final int NOT_INITIALIZED = -1;
    private static final int NOT_SUPPORTED = 0;
    private static final int SUPPORTED = 1;

    private static int isWebPSupportedCache = NOT_INITIALIZED;

    /** 用于检测 WebP 解码支持的最小 WebP 文件 */
    private static final byte[] virtualWebPSmallFile = new byte[]{
            0x52, 0x49, 0x46, 0x46, // RIFF
            0x1a, 0x00, 0x00, 0x00, // file size = 26

            0x57, 0x45, 0x42, 0x50, // WEBP
            0x56, 0x50, 0x38, 0x4c, // VP8L
            0x0d, 0x00, 0x00, 0x00, // chunk size = 13
            0x2f, 0x00, 0x00, 0x00, // signature 0x2f
            0x10, 0x07, 0x10, 0x11,
            0x11, (byte) 0x88, (byte) 0x88, (byte) 0xfe,
            0x07, 0x00
    };

    public static boolean isWebPSupported() {
        // A non-null decode of the embedded sample means the platform decoder handles it; the
        // probe bitmap is recycled at once because only success matters.
        if (isWebPSupportedCache == NOT_INITIALIZED) {
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeByteArray(virtualWebPSmallFile,
                        0, virtualWebPSmallFile.length);
                if (bitmap != null) {
                    isWebPSupportedCache = SUPPORTED;
                    bitmap.recycle();
                } else {
                    isWebPSupportedCache = NOT_SUPPORTED;
                }
            } catch (Exception e) {
                // An exception also counts as unsupported, so later calls return false without
                // probing again.
                isWebPSupportedCache = NOT_SUPPORTED;
                e.printStackTrace();
            }
        }
        return isWebPSupportedCache == SUPPORTED;
    }

    /**
     * 根据最大宽高限制缩放
     *
     * @param bmp       ：原图片
     * @param maxWidth  ：最大宽度
     * @param maxHeight :最大高度
     * @return ：压缩后的图片
     */
    public static Bitmap reduce(Bitmap bmp, int maxWidth, int maxHeight) {
        if (bmp != null) {
            int rawWidth = bmp.getWidth();
            int rawHeight = bmp.getHeight();
            // When either side is over its limit, the bitmap is scaled to exactly maxWidth by
            // maxHeight without keeping the aspect ratio, e.g. 400x200 with limits 100x100 becomes
            // 100x100. The original is recycled only in that case; otherwise the same instance
            // comes back.
            if (rawWidth > maxWidth || rawHeight > maxHeight) {
                Bitmap result = Bitmap.createScaledBitmap(bmp, maxWidth, maxHeight, true);
                bmp.recycle();
                return result;
            }
        }

        return bmp;
    }

    public static Bitmap rotate(Bitmap bmp, float degrees) {
        Matrix m = new Matrix();
        m.postRotate(degrees);
        // Returns a new filtered bitmap rotated by the matrix; the source bitmap is left as is.
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                bmp.getHeight(), m, true);
    }

    /**
     * 进行高斯模糊
     */
    public static Bitmap blurBitmap(Bitmap inputBmp) {
        if (inputBmp != null) {
            Bitmap outBmp = Bitmap.createBitmap(inputBmp.getWidth(),
                    inputBmp.getHeight(), Bitmap.Config.ARGB_8888);
            // The output has the input's size in ARGB_8888; a RenderScript context is created for
            // each call and destroyed after the result is copied back.
            RenderScript rs = RenderScript.create(BaseContextUtils.getContext());
            ScriptIntrinsicBlur gaussionBlur = ScriptIntrinsicBlur.create(rs,
                    Element.U8_4(rs));
            Allocation inAllocation = Allocation.createFromBitmap(rs, inputBmp);
            Allocation outAllocation = Allocation.createFromBitmap(rs, outBmp);
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            gaussionBlur.setRadius(25f);
            gaussionBlur.setInput(inAllocation);
            gaussionBlur.forEach(outAllocation);
            outAllocation.copyTo(outBmp);
            // The input is recycled, so the caller keeps only the blurred bitmap that is returned.
            inputBmp.recycle();
            rs.destroy();
            return outBmp;
        } else {
            return null;
        }
    }



    /**
     * 将图片以 PNG 格式保存到指定目录
     */
    public static void saveFile(Context context, Bitmap bmp, File path,
                                String fileName) throws IOException {
        File targetFile = new File(path, fileName);
        if (bmp != null) {
            // The stream is closed even if compress or flush throws; a null bitmap writes nothing
            // and creates no file.
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(targetFile));
            try {
                // PNG is lossless, so the quality argument 95 has no effect; an existing file at
                // the target path is overwritten.
                bmp.compress(Bitmap.CompressFormat.PNG, 95, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        }
    }

    /**
     * 此方法是获取Resource中压缩后的图片, 按原图比例缩放到不超过指定宽高
     *
     * @param res       Resources资源管理器
     * @param resId     资源id
     * @param reqWidth  输出图片宽
     * @param reqHeight 输出图片高
     */
    public static synchronized Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass that allocates no pixels and only fills outWidth and outHeight for
        // getBestOptions.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        BitmapFactory.Options desiredOptions = getBestOptions(options,
                reqWidth, reqHeight);

        // getBestOptions returns the same options object with inJustDecodeBounds cleared, so this
        // pass decodes pixels at the chosen sample size. The static target size is read while the
        // lock is still held.
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, desiredOptions);
        return createScaleBitmap(bitmap, mDesiredWidth, mDesiredHeight);
    }

    /**
     * 此方法是获取文件中压缩后的图片, 按原图比例缩放到不超过指定宽高
     *
     * @param filePath  文件路径
     * @param reqWidth  输出图片宽
     * @param reqHeight 输出图片高
     */
    public static synchronized Bitmap decodeSampledBitmapFromFile(String filePath,
                                                     int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The same two-pass scheme as the resource variant, using a file path.
        decodeBitmapFromFile(filePath, options);

        // Calculate inSampleSize
        BitmapFactory.Options desiredOptions = getBestOptions(options,
                reqWidth, reqHeight);

        // A null bitmap from a failed decode passes through createScaleBitmap unchanged.
        Bitmap bitmap = decodeBitmapFromFile(filePath, desiredOptions);
        return createScaleBitmap(bitmap, mDesiredWidth, mDesiredHeight);
    }

    /**
     * 获取Bitmap
     */
    public static Bitmap decodeBitmapFromFile(String filePath) {
        // Default options decode at full size with no sampling.
        return decodeBitmapFromFile(filePath, new BitmapFactory.Options());
    }

    /**
     * 获取Bitmap
     */
    public static Bitmap decodeBitmapFromFile(String filePath,
                                              BitmapFactory.Options options) {
        Bitmap bitmap = null;

        try {
            // The input stream is closed after decoding, and decoding fails to null when the
            // file is missing.
            BufferedInputStream bis = new BufferedInputStream(
                    new FileInputStream(filePath));
            try {
                // decodeStream honours the options, so with inJustDecodeBounds set it returns null
                // and only fills in the size fields.
                bitmap = BitmapFactory.decodeStream(bis, null, options);
            } finally {
                bis.close();
            }
        } catch (FileNotFoundException e) {
            // Failures to open or read the file are printed and leave the result null.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 计算目标宽高和采样率, 并关闭仅解码边界
     */
    private static BitmapFactory.Options getBestOptions(
            BitmapFactory.Options optionsIn, int reqWidth, int reqHeight) {
		/*
		 * 初始化
		 */
        BitmapFactory.Options optionsOut = optionsIn;
        // Both locals alias optionsIn, so the caller's options object is changed and then
        // returned.
        BitmapFactory.Options options = optionsIn;
        int width = options.outWidth;
        int height = options.outHeight;

        int inSampleSize = 1;

        /** 适应宽高 */
        mDesiredWidth = getResizedDimension(reqWidth, reqHeight, width, height);
        // Width and height are fitted with swapped arguments. For a 1000x500 source and a 300x300
        // request, the width stays 300 because 300*0.5 = 150 fits. For the height, 300*2 = 600 is
        // over 300, so it becomes 300/2 = 150. The target is 300x150, which keeps the 2:1 shape.
        mDesiredHeight = getResizedDimension(reqHeight, reqWidth, height, width);

        // inSampleSize计算
        inSampleSize = calculateBestInSampleSize(width, height,
                mDesiredWidth, mDesiredHeight);

        // In the same example min(1000/300, 500/150) is about 3.33, so the sample size doubles
        // only to 2. The image decodes at about 500x250, and createScaleBitmap then brings it to
        // 300x150.
        optionsOut.inSampleSize = inSampleSize;
        optionsOut.inJustDecodeBounds = false;
        return optionsOut;
    }

    /**
     * 确定最好的结果, 不扭曲形状的前提下
     */
    private static int getResizedDimension(int maxPrimary, int maxSecondary,
                                           int actualPrimary, int actualSecondary) {
        // ratio is the secondary size per unit of primary size. The requested primary size is kept
        // unless the matching secondary size would go over its limit; then the primary is worked
        // out from that limit and truncated to int. A request larger than the source is returned
        // as requested.
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;

        if (resized * ratio > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }
        return resized;
    }

    /**
     * 计算输入图片的最佳的压缩比
     *
     * @param srcWidth  输入图片宽
     * @param srcHeight 输入图片高
     * @param dstWidth  输出图片宽
     * @param dstHeight 输出图片高
     */
    private static int calculateBestInSampleSize(int srcWidth, int srcHeight,
                                                 int dstWidth, int dstHeight) {
        // Find the correct scale value. It should be the power of 2.
        final int width = srcWidth;
        final int height = srcHeight;
        int inSampleSize = 1;
        // The smaller of the two shrink factors is used, and the loop keeps the largest power of
        // two not above it. A ratio under 2, such as a request larger than the source, keeps a
        // sample size of 1.
        double downScaleRatio = Math.min((double) width / (double) dstWidth,
                (double) height / (double) dstHeight);

        while ((inSampleSize * 2) <= downScaleRatio) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    /*
     * 实现Bitmap的缩放
	 */
    private static Bitmap createScaleBitmap(Bitmap bitmap, int reqWidth,
                                            int reqHeight) {
        if (bitmap != null) {
            int rawWidth = bitmap.getWidth();
            int rawHeight = bitmap.getHeight();
            // Only downscaling happens. A bitmap within both limits is returned as is; otherwise
            // it is replaced by an exact reqWidth x reqHeight copy and the original is recycled.
            if (rawWidth > reqWidth || rawHeight > reqHeight) {
                Bitmap result = Bitmap.createScaledBitmap(bitmap, reqWidth,
                        reqHeight, true);
                bitmap.recycle();
                return result;
            }
        }
        return bitmap;
    }


    /**
     * 把URI转换成文件路径
     */
    public static String getRealFilePath(Context context, Uri contentUri) {
        if (null == contentUri) {
            return null;
        }
        String res = null;
        String scheme = contentUri.getScheme();
        if (scheme == null) {
            res = contentUri.getPath();
        } else if ("file".equals(scheme)) {
            res = contentUri.getPath();
        } else if ("content".equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(contentUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        res = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        // Any other scheme returns null.
        return res;
    }


}
