/*
 * Observes a value for the questions activity and forwards each change to one of two static
 * handlers, chosen by mode.
 */
package com.melvolio.app.ui.fortune.question;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.QuestionOrAnswerResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;

public final class QuestionAnswersObserver implements Observer {
    public final QuestionAnswersActivity activity;
    public final int mode;

    public QuestionAnswersObserver(QuestionAnswersActivity questionAnswersActivity, int mode) {
        this.mode = mode;
        this.activity = questionAnswersActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                QuestionAnswersActivity.onCustomReklamStateChanged(this.activity, (CustomReklamState) obj);
                break;
            default:
                QuestionAnswersActivity.onQuestionOrAnswerResponse(this.activity, (QuestionOrAnswerResponse) obj);
                break;
        }
    }
}
