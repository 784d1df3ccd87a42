/*
 * Holds GalleryViewModel's Hilt module pieces: a binding of the class to ViewModel, and a string
 * key naming it.
 */
package com.melvolio.app.social.ui.userProfile.gallery;

import androidx.lifecycle.ViewModel;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GalleryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the class's fully qualified name, so moving or renaming the class requires
     * updating this string.
     */
    public static String provide() {
      return "com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel";
    }
  }
}
