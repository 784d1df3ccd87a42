/*
 * Receives changes from the reading screen's observed values and forwards each to a static handler
 * chosen by changeId, nearly all on ReadingFortuneActivity. The values cover readings, fortune
 * creation and deletion, favorites, points or comments, question answers, user preferences and
 * string error messages. Each observed source needs its own instance with a fixed id, and the
 * value is cast to the type its handler takes.
 */
package com.melvolio.app.ui.reading;

import androidx.lifecycle.Observer;

public final class ReadingFortuneObserver implements Observer {
  public final ReadingFortuneActivity activity;

  public final int changeId;

  public ReadingFortuneObserver(ReadingFortuneActivity activity, int changeId) {
    this.changeId = changeId;
    this.activity = activity;
  }

  @java.lang.Override
  public final void onChanged(java.lang.Object value) {
    // A value of the wrong type for its id throws ClassCastException at the cast, while null
    // passes through to the handler; ids 0, 3, 5, 6 and 8 all expect a String.
    switch (changeId) {
      case 0: {
        ReadingFortuneActivity.forwardPointOrCommentError(activity, (java.lang.String) value);
        break;
      }
      case 1: {
        ReadingFortuneActivity.handleApiResponse(activity, (com.melvolio.app.data.api.ApiResponseBody) value);
        break;
      }
      case 2: {
        ReadingFortuneActivity.forwardFortuneDeletedResponse(activity, (com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse) value);
        break;
      }
      case 3: {
        ReadingFortuneActivity.forwardRemoteError(activity, (java.lang.String) value);
        break;
      }
      case 4: {
        ReadingFortuneActivity.onFortuneCreatedResponse(activity, (com.melvolio.app.model.coreApi.FortuneCreateResponse) value);
        break;
      }
      case 5: {
        ReadingFortuneActivity.forwardFortuneCreateError(activity, (java.lang.String) value);
        break;
      }
      case 6: {
        ReadingFortuneActivity.forwardFortuneError(activity, (java.lang.String) value);
        break;
      }
      case 7: {
        ReadingFortuneActivity.onReadingResponse(activity, (com.melvolio.app.model.coreApi.FortuneReadingResponse) value);
        break;
      }
      case 8: {
        ReadingFortuneActivity.forwardFortuneLoadFailed(activity, (java.lang.String) value);
        break;
      }
      case 9: {
        ReadingFortuneActivity.forwardPointOrCommentResponse(activity, (com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse) value);
        break;
      }
      case 10: {
        ReadingFortuneActivity.forwardSubsTriggeredComponent(activity, (com.melvolio.app.model.coreApi.UserPreferencesResponse) value);
        break;
      }
      case 11: {
        ReadingFortuneActivity.onFavoriteBodyReceived(activity, (com.melvolio.app.data.api.CoreApiResponseBody) value);
        break;
      }
      // Ids 11 and 12 carry the favorite outcome, as a CoreApiResponseBody and a CoreResult.Error
      // respectively.
      case 12: {
        ReadingFortuneActivity.onFavoriteErrorReceived(activity, (com.melvolio.app.model.reponse.CoreResult.Error) value);
        break;
      }
      case 13: {
        ReadingFortuneActivity.onQuestionAnswerResponse(activity, (com.melvolio.app.model.api.QuestionOrAnswerResponse) value);
        break;
      }
      // Any id other than 0 to 13 goes to GoldSpendingPopupListener instead of the activity, with
      // the same UserPreferencesResponse type that id 10 receives.
      default: {
        GoldSpendingPopupListener.saveUserPreferences(activity, (com.melvolio.app.model.coreApi.UserPreferencesResponse) value);
        break;
      }
    }
  }
}
