package com.melvolio.app.social.ui.userProfile;

import android.view.View;

public final /* synthetic */ class UserProfilePhotoDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ UserProfilePhotoUploadBottomSheetDialog f$0;

    public /* synthetic */ UserProfilePhotoDialogClickListener(UserProfilePhotoUploadBottomSheetDialog userProfilePhotoUploadBottomSheetDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = userProfilePhotoUploadBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 selects the take-photo click handler. Every other id selects the choose-from-gallery
        // one, so an unexpected id still runs a handler and never fails.
        switch (this.$r8$classId) {
            case 0:
                UserProfilePhotoUploadBottomSheetDialog.Companion.handleTakePhotoClick(this.f$0, view);
                return;
            default:
                UserProfilePhotoUploadBottomSheetDialog.Companion.handleChooseFromGalleryClick(this.f$0, view);
                return;
        }
    }
}
