/*
 * Injector interface that SelectionFragment's generated component implements for inject.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection;

public interface SelectionFragment_GeneratedInjector {
  void injectSelectionFragment(SelectionFragment selectionFragment);
}
