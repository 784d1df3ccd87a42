/*
 * A bottom sheet that offers two ways to add a photo: take one, or choose one from the gallery.
 * Its GalleryViewModel comes from activityViewModels(). When it is shown from UserProfileActivity,
 * it is the same instance the activity uses for the photo check. Each option closes the sheet and
 * then tells the view model which choice was made.
 */
package com.melvolio.app.social.ui.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.melvolio.app.databinding.LayoutSocialBottomSheetAddPhotoBinding
import com.melvolio.app.social.ui.userProfile.gallery.GalleryViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserProfilePhotoUploadBottomSheetDialog : Hilt_UserProfilePhotoUploadBottomSheetDialog() {

    private val galleryViewModel: GalleryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val appLang = galleryViewModel.preferenceStorage.appLang
        // The locale is set on the host activity before inflating. The sheet's strings then
        // resolve in the stored language, with EN used when none is stored.
        LocaleUtils.setLocale(requireActivity(), appLang ?: Language.EN.value)

        val binding = LayoutSocialBottomSheetAddPhotoBinding.inflate(inflater, container, false)

        // Making the sheet the lifecycle owner lets layout bindings to view-model LiveData update
        // while the sheet is alive.
        binding.lifecycleOwner = this
        binding.viewModel = galleryViewModel

        binding.textViewTakePhoto.setOnClickListener { handleTakePhotoClick(this, it) }
        binding.textViewChooseFromGallery.setOnClickListener { handleChooseFromGalleryClick(this, it) }

        return binding.root

    }

    companion object {

        /**
         * The sheet is dismissed before the view model is notified. The dialog does not stay on
         * screen over whatever the take-photo choice opens next.
         */
        fun handleTakePhotoClick(dialog: UserProfilePhotoUploadBottomSheetDialog, v: View) {
            dialog.dismiss()
            dialog.galleryViewModel.onTakePhotoClicked()
        }

        /**
         * This uses the same dismiss-then-notify order as the take-photo handler, here for picking
         * an existing image.
         */
        fun handleChooseFromGalleryClick(dialog: UserProfilePhotoUploadBottomSheetDialog, v: View) {
            dialog.dismiss()
            dialog.galleryViewModel.onChooseFromGalleryClicked()
        }
    }

}
