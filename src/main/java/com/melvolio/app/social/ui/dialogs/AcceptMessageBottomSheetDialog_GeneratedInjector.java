/*
 * Contract through which the dependency component injects an AcceptMessageBottomSheetDialog's
 * fields.
 */
package com.melvolio.app.social.ui.dialogs;

public interface AcceptMessageBottomSheetDialog_GeneratedInjector {
  void injectAcceptMessageBottomSheetDialog(AcceptMessageBottomSheetDialog acceptMessageBottomSheetDialog);
}
