/*
 * Wraps a captured LottieAnimationView in a Runnable. When run, it passes the view to one of three
 * static actions chosen by kind, and those actions belong to different screens.
 */
package com.melvolio.app.ui.astrology;

import com.airbnb.lottie.LottieAnimationView;
import com.melvolio.app.ui.custom.SubsPopUpView;
import com.melvolio.app.ui.fortune.question.QuestionAnswersActivity;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final LottieAnimationView view;

    public ViewActionRunnable(LottieAnimationView lottieAnimationView, int i10) {
        this.kind = i10;
        this.view = lottieAnimationView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 are explicit; any other kind runs QuestionAnswersActivity.t.
        switch (this.kind) {
            case 0:
                TransitFortuneFragment.n(this.view);
                return;
            case 1:
                SubsPopUpView.c(this.view);
                return;
            default:
                QuestionAnswersActivity.t(this.view);
                return;
        }
    }
}
