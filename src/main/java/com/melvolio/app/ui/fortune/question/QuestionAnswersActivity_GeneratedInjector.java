/*
 * The generated component implements this to inject the questions activity.
 */
package com.melvolio.app.ui.fortune.question;

public interface QuestionAnswersActivity_GeneratedInjector {
    void injectQuestionAnswersActivity(QuestionAnswersActivity questionAnswersActivity);
}
