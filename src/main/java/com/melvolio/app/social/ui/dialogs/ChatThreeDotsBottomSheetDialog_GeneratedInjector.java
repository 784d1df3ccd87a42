/*
 * Contract through which the component injects a ChatThreeDotsBottomSheetDialog's fields.
 */
package com.melvolio.app.social.ui.dialogs;

public interface ChatThreeDotsBottomSheetDialog_GeneratedInjector {
  void injectChatThreeDotsBottomSheetDialog(
      ChatThreeDotsBottomSheetDialog chatThreeDotsBottomSheetDialog);
}
