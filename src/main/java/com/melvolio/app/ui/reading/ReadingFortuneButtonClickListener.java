/*
 * Dispatches clicks from the reading screen's buttons to static ReadingFortuneActivity handlers by
 * a fixed clickId: back, delete, chat bot and its banner, favorite, font, rate, share and fortune
 * photo actions. Each view registers its own instance with the id for its action, and the activity
 * and clicked view are forwarded.
 */
package com.melvolio.app.ui.reading;

import android.view.View;

public final class ReadingFortuneButtonClickListener implements View.OnClickListener {
  /**
   * Only ids 8 and 9 have named constants; the rest are bare literals in the switch, so a new id
   * must not reuse any of 0 to 10.
   */
  public static final int BUTTON_SHARE_DREAM_PHOTO = 8;

  public static final int BUTTON_SOCIAL_SHARE = 9;

  public final ReadingFortuneActivity activity;

  public final int clickId;

  public ReadingFortuneButtonClickListener(ReadingFortuneActivity activity,
      int clickId) {
    this.clickId = clickId;
    this.activity = activity;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    switch (clickId) {
      case 0: {
        ReadingFortuneActivity.forwardBackClick(activity, view);
        break;
      }
      case 1: {
        ReadingFortuneActivity.forwardDeleteClick(activity, view);
        break;
      }
      case 2: {
        ReadingFortuneActivity.forwardChatBotClick(activity, view);
        break;
      }
      case 3: {
        ReadingFortuneActivity.forwardChatBotBannerClick(activity, view);
        break;
      }
      case 4: {
        ReadingFortuneActivity.forwardFavoriteClick(activity, view);
        break;
      }
      case 5: {
        ReadingFortuneActivity.forwardFontClick(activity, view);
        break;
      }
      case 6: {
        ReadingFortuneActivity.forwardRateClick(activity, view);
        break;
      }
      case 7: {
        ReadingFortuneActivity.onRateClicked(activity, view);
        break;
      }
      case BUTTON_SHARE_DREAM_PHOTO: {
        ReadingFortuneActivity.forwardShareDreamPhotoClick(activity, view);
        break;
      }
      case BUTTON_SOCIAL_SHARE: {
        ReadingFortuneActivity.forwardSocialShareClick(activity, view);
        break;
      }
      case 10: {
        ReadingFortuneActivity.handleFortunePhotoClick(activity, view);
        break;
      }
      // Any id outside 0 to 10, negatives included, reaches forwardFortunePhotoBannerClick.
      default: {
        ReadingFortuneActivity.forwardFortunePhotoBannerClick(activity, view);
        break;
      }
    }
  }
}
