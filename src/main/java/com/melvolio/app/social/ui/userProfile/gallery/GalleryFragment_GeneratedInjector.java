package com.melvolio.app.social.ui.userProfile.gallery;

/**
 * Implemented by the component that generatedComponent returns; Hilt_GalleryFragment casts to it.
 */
public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
