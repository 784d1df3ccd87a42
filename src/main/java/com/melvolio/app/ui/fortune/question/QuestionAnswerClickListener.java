/*
 * Routes a click on one of two answer options to a static handler on the questions activity. The
 * handler receives both option text views, the activity and the answer list, so it can update
 * either option. Mode 0 selects the primary-option handler and every other value the secondary
 * one.
 */
package com.melvolio.app.ui.fortune.question;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class QuestionAnswerClickListener implements View.OnClickListener {
    /**
     * A raw list held by reference, so the handlers work on the same instance the creator passed
     * in.
     */
    public final ArrayList answers;
    public final QuestionAnswersActivity activity;
    public final int mode;
    public final TextView primaryText;
    public final TextView secondaryText;

    public QuestionAnswerClickListener(TextView textView, TextView textView2, QuestionAnswersActivity questionAnswersActivity, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.activity = questionAnswersActivity;
        this.answers = arrayList;
    }

    @Override
    public final void onClick(View view) {
        // Both handlers get identical arguments in the same order; only the method called differs.
        switch (this.mode) {
            case 0:
                QuestionAnswersActivity.onPrimaryOptionClick(this.primaryText, this.secondaryText, this.activity, this.answers, view);
                break;
            default:
                QuestionAnswersActivity.onSecondaryOptionClick(this.primaryText, this.secondaryText, this.activity, this.answers, view);
                break;
        }
    }
}
