/*
 * Contract through which the component injects a LimitBottomSheetDialog's fields.
 */
package com.melvolio.app.social.ui.dialogs;

public interface LimitBottomSheetDialog_GeneratedInjector {
  void injectLimitBottomSheetDialog(LimitBottomSheetDialog limitBottomSheetDialog);
}
