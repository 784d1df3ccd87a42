package com.melvolio.app.ui.shareandwin;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

public final class ShareAndWinClickListener implements View.OnClickListener {
  public final int id;

  public final ShareAndWinFragment fragment;

  public ShareAndWinClickListener(ShareAndWinFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View p0) {
    // 0 is back, 1 Instagram, 2 Facebook, 3 Twitter and 4 more. Every other id, negatives
    // included, is the options tap, which shares the permalink as Facebook and more do.
    switch (id) {
      case 0: {
        FragmentKt.findNavController(fragment).navigateUp();
        break;
      }
      case 1: {
        fragment.shareStoryInstagram();
        break;
      }
      case 2: {
        fragment.socialSharePermaLink();
        break;
      }
      case 3: {
        fragment.socialShareImage();
        break;
      }
      case 4:
      default: {
        fragment.socialSharePermaLink();
        break;
      }
    }
  }
}
