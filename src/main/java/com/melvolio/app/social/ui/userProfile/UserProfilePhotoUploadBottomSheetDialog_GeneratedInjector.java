/*
 * Lets the component inject members into a UserProfilePhotoUploadBottomSheetDialog instance.
 */
package com.melvolio.app.social.ui.userProfile;

public interface UserProfilePhotoUploadBottomSheetDialog_GeneratedInjector {
  void injectUserProfilePhotoUploadBottomSheetDialog(
      UserProfilePhotoUploadBottomSheetDialog userProfilePhotoUploadBottomSheetDialog);
}
