/*
 * Contract through which the component injects a PremiumLimitBottomSheetDialog's fields.
 */
package com.melvolio.app.social.ui.dialogs;

public interface PremiumLimitBottomSheetDialog_GeneratedInjector {
  void injectPremiumLimitBottomSheetDialog(
      PremiumLimitBottomSheetDialog premiumLimitBottomSheetDialog);
}
