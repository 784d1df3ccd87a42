/*
 * Routes a click to one of five static button handlers on the questions activity, chosen by mode.
 * Values 0 to 3 map one-to-one to handlers, and any other value, including negatives, goes to the
 * fallback handler.
 */
package com.melvolio.app.ui.fortune.question;

import android.view.View;

public final class QuestionAnswersActivityClickListener implements View.OnClickListener {
    public final QuestionAnswersActivity activity;
    public final int mode;

    public QuestionAnswersActivityClickListener(QuestionAnswersActivity questionAnswersActivity, int mode) {
        this.mode = mode;
        this.activity = questionAnswersActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each handler receives the activity together with the clicked view.
        switch (this.mode) {
            case 0:
                QuestionAnswersActivity.onPrimaryButtonClick(this.activity, view);
                break;
            case 1:
                QuestionAnswersActivity.onSecondaryButtonClick(this.activity, view);
                break;
            case 2:
                QuestionAnswersActivity.onTertiaryButtonClick(this.activity, view);
                break;
            case 3:
                QuestionAnswersActivity.onQuaternaryButtonClick(this.activity, view);
                break;
            default:
                QuestionAnswersActivity.onFallbackButtonClick(this.activity, view);
                break;
        }
    }
}
