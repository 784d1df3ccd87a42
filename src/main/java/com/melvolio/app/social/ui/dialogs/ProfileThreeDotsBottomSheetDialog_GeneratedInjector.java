/*
 * Contract through which the component injects a ProfileThreeDotsBottomSheetDialog's fields.
 */
package com.melvolio.app.social.ui.dialogs;

public interface ProfileThreeDotsBottomSheetDialog_GeneratedInjector {
  void injectProfileThreeDotsBottomSheetDialog(
      ProfileThreeDotsBottomSheetDialog profileThreeDotsBottomSheetDialog);
}
