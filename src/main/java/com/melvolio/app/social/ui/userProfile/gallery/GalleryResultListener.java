/*
 * Adapts Activity Result callbacks to GalleryFragment handlers. The index decides whether a result
 * is treated as a gallery pick, a photo capture, or one of two permission answers.
 */
package com.melvolio.app.social.ui.userProfile.gallery;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class GalleryResultListener implements ActivityResultCallback {
    // Selects which fragment handler this callback dispatches to.
    public final int index;
    public final GalleryFragment fragment;

    public GalleryResultListener(GalleryFragment galleryFragment, int i) {
        this.index = i;
        this.fragment = galleryFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.index) {
            case 0:
                // Only index 0 expects an ActivityResult, and the others cast the result to
                // Boolean, so registering an index against the wrong contract fails at delivery.
                GalleryFragment.onGalleryResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                GalleryFragment.onTakePhotoResult(this.fragment, (Boolean) obj);
                return;
            case 2:
                GalleryFragment.onCameraPermissionResult(this.fragment, (Boolean) obj);
                return;
            // Any index outside 0 to 2 is handled as the gallery permission result.
            default:
                GalleryFragment.onGalleryPermissionResult(this.fragment, (Boolean) obj);
                return;
        }
    }
}
