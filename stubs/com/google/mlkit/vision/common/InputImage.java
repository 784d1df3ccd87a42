/*
 * Stand-in for ML Kit's InputImage (not served, see LocalModel): a bitmap and its rotation.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
  private final Bitmap bitmap;
  private final int rotationDegrees;

  private InputImage(Bitmap bitmap, int rotationDegrees) {
    this.bitmap = bitmap;
    this.rotationDegrees = rotationDegrees;
  }

  /**
   * Any rotation is accepted here, while ML Kit's fromBitmap allows only 0, 90, 180 or 270.
   */
  public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
    if (bitmap == null) throw new NullPointerException("bitmap can not be null");
    return new InputImage(bitmap, rotationDegrees);
  }

  public Bitmap getBitmapInternal() {
    return bitmap;
  }

  public int getWidth() {
    return bitmap.getWidth();
  }

  public int getHeight() {
    return bitmap.getHeight();
  }

  public int getRotationDegrees() {
    return rotationDegrees;
  }
}
