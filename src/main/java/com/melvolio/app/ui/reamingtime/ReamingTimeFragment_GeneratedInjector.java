/*
 * Declares one method that injects dependencies into a ReamingTimeFragment instance.
 */
package com.melvolio.app.ui.reamingtime;

public interface ReamingTimeFragment_GeneratedInjector {
  void injectReamingTimeFragment(ReamingTimeFragment reamingTimeFragment);
}
