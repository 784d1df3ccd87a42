/*
 * Declares one method, injectReadingFortuneActivity, that accepts a ReadingFortuneActivity for
 * injection.
 */
package com.melvolio.app.ui.reading;

public interface ReadingFortuneActivity_GeneratedInjector {
  void injectReadingFortuneActivity(ReadingFortuneActivity readingFortuneActivity);
}
