/*
 * Forwards a click to a ReadingFortuneActivity handler together with the QuestionOrAnswer captured
 * when the listener was built, so each clickable item carries its own answer.
 */
package com.melvolio.app.ui.reading;

import android.view.View;

import com.melvolio.app.model.api.QuestionOrAnswer;

public final class ReadingFortuneAnswerClickListener implements View.OnClickListener {
  public final ReadingFortuneActivity activity;

  public final QuestionOrAnswer answer;

  public final int clickId;

  public ReadingFortuneAnswerClickListener(ReadingFortuneActivity activity,
      QuestionOrAnswer answer, int clickId) {
    this.clickId = clickId;
    this.activity = activity;
    this.answer = answer;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    // Id 0 goes to openFirstQuestion and 1 to openSecondQuestion; every other id goes to
    // openQuestionListAll.
    switch (clickId) {
      case 0: {
        ReadingFortuneActivity.openFirstQuestion(activity, answer, view);
        break;
      }
      case 1: {
        ReadingFortuneActivity.openSecondQuestion(activity, answer, view);
        break;
      }
      default: {
        ReadingFortuneActivity.openQuestionListAll(activity, answer, view);
        break;
      }
    }
  }
}
