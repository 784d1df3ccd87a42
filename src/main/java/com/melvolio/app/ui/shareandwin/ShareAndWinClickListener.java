package com.melvolio.app.ui.shareandwin;

import android.view.View;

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
    // included, opens options, so a wrong id fails silently.
    switch (id) {
      case 0: {
        ShareAndWinFragment.onBackClick(fragment, p0);
        break;
      }
      case 1: {
        ShareAndWinFragment.onInstagramShareClick(fragment, p0);
        break;
      }
      case 2: {
        ShareAndWinFragment.onFacebookShareClick(fragment, p0);
        break;
      }
      case 3: {
        ShareAndWinFragment.onTwitterShareClick(fragment, p0);
        break;
      }
      case 4: {
        ShareAndWinFragment.onMoreShareClick(fragment, p0);
        break;
      }
      default: {
        ShareAndWinFragment.onOptionsClick(fragment, p0);
        break;
      }
    }
  }
}
