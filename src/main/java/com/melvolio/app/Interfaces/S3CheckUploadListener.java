/*
 * Callback whose onResult reports, as one boolean, whether the image is uploaded.
 */
package com.melvolio.app.Interfaces;

public interface S3CheckUploadListener {
    void onResult(boolean isImageUploaded);
}
