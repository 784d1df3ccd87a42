/*
 * When run, calls one of two static delayed-task methods on the questions activity: mode 0 runs
 * the primary task and every other value the secondary one.
 */
package com.melvolio.app.ui.fortune.question;

public final class QuestionAnswersRunnable implements Runnable {
    public final QuestionAnswersActivity activity;
    public final int mode;

    /**
     * The activity stays reachable for as long as this runnable is held, for example while it is
     * queued.
     */
    public QuestionAnswersRunnable(QuestionAnswersActivity questionAnswersActivity, int mode) {
        this.mode = mode;
        this.activity = questionAnswersActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                QuestionAnswersActivity.runPrimaryDelayedTask(this.activity);
                break;
            default:
                QuestionAnswersActivity.runSecondaryDelayedTask(this.activity);
                break;
        }
    }
}
