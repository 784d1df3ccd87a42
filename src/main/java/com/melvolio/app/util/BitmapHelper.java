/*
 * Decodes image files at a reduced sample size, converts YUV420 planes to packed ARGB pixels,
 * builds rotate-and-scale matrices, and encodes images as Base64 JPEG. Every loadBitmap overload
 * goes through getOptions, which reads the file's bounds and sets inSampleSize via getScale. The
 * six-argument overload then decodes through a file descriptor with the chosen pixel config, and
 * getBitmapForMl and loadBitmapBase64 build on it.
 */
package com.melvolio.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapHelper {
    /**
     * Mutable: getBitmapForMl uses it both as the decode bound and as the exact output side, so
     * changing it affects every later call.
     */
    public static int INPUT_SIZE = 224;
    static final int kMaxChannelValue = 262143;

    // Fixed-point YUV to ARGB conversion: channels are clamped to 18 bits, then shifted down to 8.
    private static int YUV2RGB(int y, int u, int v) {
        int luma = Math.max(0, y - 16) * 1192;
        int vOffset = v - 128;
        int uOffset = u - 128;
        int red = luma + (vOffset * 1634);
        int green = (luma - (vOffset * 833)) - (uOffset * 400);
        int blue = luma + (uOffset * 2066);
        // Clamping to 0..kMaxChannelValue before the shift keeps each channel in 0..255. For y=235
        // and u=v=128, luma is 219*1192=261048, and red becomes 261048>>10=254.
        int clampedRed = Math.min(kMaxChannelValue, Math.max(0, red)) >> 10;
        int clampedGreen = Math.min(kMaxChannelValue, Math.max(0, green)) >> 10;
        // -16777216 is 0xFF000000, so every pixel gets a fully opaque alpha byte.
        return ((clampedGreen & 255) << 8) | -16777216 | ((clampedRed & 255) << 16) | ((Math.min(kMaxChannelValue, Math.max(0, blue)) >> 10) & 255);
    }

    private static int convertByteToInt(byte[] bytes, int index) {
        return bytes[index] & 255;
    }

    public static void convertYUV420ToARGB8888(byte[] yData, byte[] uData, byte[] vData, int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, int[] out) {
        // out is filled densely, row by row, with no padding, so it must hold at least
        // width*height ints; yRowStride only affects reading.
        int outIndex = 0;
        for (int row = 0; row < height; row++) {
            int yRowStart = yRowStride * row;
            // Chroma is halved in both directions. For example, row 3, col 5, uvRowStride 320 and
            // uvPixelStride 2 give uvOffset 1*320+2*2=324, which is used for both U and V.
            int uvRowStart = (row >> 1) * uvRowStride;
            for (int col = 0; col < width; col++) {
                int yValue = convertByteToInt(yData, yRowStart + col);
                int uvOffset = ((col >> 1) * uvPixelStride) + uvRowStart;
                out[outIndex] = YUV2RGB(yValue, convertByteToInt(uData, uvOffset), convertByteToInt(vData, uvOffset));
                outIndex++;
            }
        }
    }

    public static Bitmap getBitmapForMl(String path) {
        int size = INPUT_SIZE;
        Bitmap bitmap = loadBitmap(path, size, size, 1, Bitmap.Config.ARGB_8888, false);
        if (bitmap == null) {
            return null;
        }
        // Otherwise the image is stretched to an INPUT_SIZE square without filtering or keeping
        // its aspect ratio, and the original is recycled.
        if (bitmap.getHeight() == INPUT_SIZE && bitmap.getWidth() == INPUT_SIZE) {
            return bitmap;
        }
        int targetSize = INPUT_SIZE;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetSize, targetSize, false);
        bitmap.recycle();
        return scaled;
    }

    // When keepSmallUnscaled is set, images under 512x512 are decoded at full size.
    public static BitmapFactory.Options getOptions(String path, int maxWidth, int maxHeight, int scale, boolean keepSmallUnscaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight without decoding pixels; the flag is cleared
        // below so the returned options decode real pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outWidth = options.outWidth;
        // Either side under 512 is enough: a 400x3000 image with keepSmallUnscaled set still gets
        // inSampleSize 1.
        options.inSampleSize = (outWidth < 512 || options.outHeight < 512) && keepSmallUnscaled ? 1 : getScale(outWidth, options.outHeight, maxWidth, maxHeight, scale);
        options.inJustDecodeBounds = false;
        return options;
    }

    // Doubles the sample size while both scaled sides still exceed the limits.
    public static int getScale(int width, int height, int maxWidth, int maxHeight, int scale) {
        int result = scale;
        if (width <= maxWidth && height <= maxHeight) {
            return scale;
        }
        if (height <= maxHeight && width <= maxWidth) {
            return scale;
        }
        int scaledHeight;
        // scale must be positive, because both sides are divided by it.
        while (true) {
            scaledHeight = height / result;
            if (scaledHeight <= maxHeight || width / result <= maxWidth) {
                break;
            }
            result *= 2;
        }
        // Halves once when both sides ended under their limits. With limits of 224, a 2000x1000
        // image stops at 8 (height 125, width 250) and keeps 8. A 1000x1000 image stops at 8 with
        // both sides at 125 and returns 4.
        return (scaledHeight >= maxHeight || width / result >= maxWidth) ? result : result / 2;
    }

    public static Matrix getTransformationMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int rotation, boolean maintainAspectRatio) {
        Matrix matrix = new Matrix();
        if (rotation != 0) {
            // Centres the source on the origin so the rotation turns it about its middle; the
            // final postTranslate moves it to the destination's centre.
            matrix.postTranslate((-srcWidth) / 2.0f, (-srcHeight) / 2.0f);
            matrix.postRotate(rotation);
        }
        // True for 90 and 270 degrees of either sign, where width and height swap; false for 0 and
        // 180.
        boolean transpose = (Math.abs(rotation) + 90) % 180 == 0;
        int inWidth = transpose ? srcHeight : srcWidth;
        int inHeight = transpose ? srcWidth : srcHeight;
        if (inWidth != dstWidth || inHeight != dstHeight) {
            float scaleX = (float) dstWidth / inWidth;
            float scaleY = (float) dstHeight / inHeight;
            if (maintainAspectRatio) {
                // The larger factor fills the destination and may crop. For example, 640x480
                // rotated 90 into 224x224 scales both axes by 224/480.
                float max = Math.max(scaleX, scaleY);
                matrix.postScale(max, max);
            } else {
                matrix.postScale(scaleX, scaleY);
            }
        }
        if (rotation != 0) {
            matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f);
        }
        return matrix;
    }

    public static Bitmap loadBitmap(String path, int maxWidth, int maxHeight, int scale) {
        return BitmapFactory.decodeFile(path, getOptions(path, maxWidth, maxHeight, scale, false));
    }

    public static String loadBitmapBase64(String path, int maxWidth, int maxHeight, int scale, boolean keepSmallUnscaled) {
        Bitmap bitmap = loadBitmap(path, maxWidth, maxHeight, scale, keepSmallUnscaled);
        if (bitmap == null) {
            // Decode failure returns the literal "002" instead of null, so callers must compare
            // against that string.
            return "002";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        // Base64.DEFAULT inserts line breaks into the output.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap loadBitmap(String path, int maxWidth, int maxHeight, int scale, boolean keepSmallUnscaled) {
        return loadBitmap(path, maxWidth, maxHeight, scale, Bitmap.Config.RGB_565, keepSmallUnscaled);
    }

    public static Bitmap loadBitmap(String path, int maxWidth, int maxHeight, int scale, Bitmap.Config config, boolean keepSmallUnscaled) {
        FileInputStream fileInputStream;
        BitmapFactory.Options options = getOptions(path, maxWidth, maxHeight, scale, keepSmallUnscaled);
        options.inPreferredConfig = config;
        File file = new File(path);
        Bitmap bitmap = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            fileInputStream = null;
        }
        // A missing file or a failed decode yields null; the stream is closed in finally either
        // way.
        if (fileInputStream == null) {
            return bitmap;
        }
        try {
            bitmap = BitmapFactory.decodeFileDescriptor(fileInputStream.getFD(), null, options);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
