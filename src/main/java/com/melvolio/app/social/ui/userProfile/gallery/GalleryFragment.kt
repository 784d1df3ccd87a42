/*
 * Runs the gallery editor screen from the activity-scoped GalleryViewModel. One-shot events from
 * it open the upload sheet, the camera or picker flow (permission first), the delete dialog and
 * the review notices. The view model calls back into the fragment through onGalleryUpdate,
 * onShowLoading and onHideLoading, which are set in onViewCreated and emptied in onDestroyView.
 * Launcher results go through the companion functions back into the fragment. A drag reorders
 * slots in the view model and sends the order once the drag ends.
 */
package com.melvolio.app.social.ui.userProfile.gallery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialGalleryBinding
import com.melvolio.app.social.ui.userProfile.UserProfilePhotoUploadBottomSheetDialog
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel
import com.melvolio.app.social.util.Constants
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.showSnackBarError
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * The gallery editor: six photo slots of the shared GalleryViewModel. Photos are taken or picked,
 * cropped by UCrop (its result reaches UserProfileActivity, which checks and uploads the photo),
 * dragged to reorder and deleted after a confirmation. Leaving sets slot 0 as the avatar.
 */
@AndroidEntryPoint
class GalleryFragment : Hilt_GalleryFragment() {

    /**
     * The handlers take the fragment as a parameter. Each launcher lambda and each dialog listener
     * passes this fragment in.
     */
    companion object {
        fun createInstance(): GalleryFragment = GalleryFragment().apply { arguments = Bundle() }

        fun onGalleryResult(fragment: GalleryFragment, result: ActivityResult) {
            // When no Intent or no Uri comes back, as when the picker is cancelled, nothing
            // happens. Otherwise the picked image goes to cropping.
            result.data?.data?.let { fragment.startCrop(it) }
        }

        fun onTakePhotoResult(fragment: GalleryFragment, taken: Boolean) {
            // TakePicture reports only whether the file was written, so the Uri comes from
            // currentPhotoUri, which takePhoto stored before launching. A false result or a
            // missing Uri skips cropping.
            val photo = fragment.galleryViewModel.currentPhotoUri
            if (taken && photo != null) fragment.startCrop(Uri.parse(photo))
        }

        fun onCameraPermissionResult(fragment: GalleryFragment, granted: Boolean) {
            // A grant goes straight to the camera. A denial opens the settings dialog with the
            // camera text instead of asking again.
            if (granted) fragment.takePhoto() else fragment.openSettingsAlert(R.string.permissionsCameraOpenSettingsDescription)
        }

        fun onGalleryPermissionResult(fragment: GalleryFragment, granted: Boolean) {
            if (granted) fragment.pickPhoto() else fragment.openSettingsAlert(R.string.permissionsLibraryOpenSettingsDescription)
        }

        fun onDeleteImageConfirmed(fragment: GalleryFragment, imageId: String, dialog: MaterialDialog, view: View) {
            dialog.dismiss()
            fragment.galleryViewModel.deleteGalleryImage(imageId)
        }

        fun dismissDeleteAlert(dialog: MaterialDialog, view: View) {
            dialog.dismiss()
        }

        fun dismissSettingsAlert(dialog: MaterialDialog, view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Scoped to the activity, so its slots, callbacks and currentPhotoUri outlive this fragment's
     * view.
     */
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    /**
     * Supplies the starting gallery and the current avatar, and reloads the user after leaving.
     */
    private val userProfileViewModel: UserProfileViewModel by activityViewModels()

    private lateinit var binding: FragmentSocialGalleryBinding

    private lateinit var galleryAdapter: GalleryAdapter

    /**
     * All four launchers are registered while the fragment is constructed, since
     * registerForActivityResult must be called before the fragment is created.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGalleryResult(this, it) }

    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { onTakePhotoResult(this, it) }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onCameraPermissionResult(this, it) }

    private val galleryPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onGalleryPermissionResult(this, it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before inflating, and uses Language.EN's value when no app language is stored.
        LocaleUtils.setLocale(requireActivity(), galleryViewModel.preferenceStorage.appLang ?: Language.EN.value)

        binding = FragmentSocialGalleryBinding.inflate(inflater, container, false).apply {
            // The lifecycle owner lets the layout's LiveData expressions update. The layout reads
            // galleryViewModel.
            lifecycleOwner = this@GalleryFragment
            viewModel = galleryViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The slots start from the user's own gallery.
        galleryViewModel.fillDummyList(userProfileViewModel)
        galleryAdapter = GalleryAdapter(galleryViewModel)
        binding.galleryRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.galleryRecyclerView.adapter = galleryAdapter
        ItemTouchHelper(reorderCallback).attachToRecyclerView(binding.galleryRecyclerView)

        // These callbacks let the view model redraw the grid and show or hide the loading dialog.
        // onDestroyView swaps them for no-ops, so a late call reaches no dead view.
        galleryViewModel.onGalleryUpdate = { galleryAdapter.updateGalleryList() }
        galleryViewModel.onShowLoading = { galleryViewModel.loadingDialogView.show(requireActivity()) }
        galleryViewModel.onHideLoading = { galleryViewModel.loadingDialogView.hide() }

        binding.backButton.setOnClickListener {
            // The callback is set before changeAvatar runs, so it is in place when the check
            // completes. Only then does the profile reload and the screen pop. An empty string
            // goes in when the profile has no avatar.
            galleryViewModel.onAvatarCheckCompleted = {
                userProfileViewModel.getUser()
                parentFragmentManager.popBackStack()
            }
            galleryViewModel.changeAvatar(userProfileViewModel.socialUser.value?.avatar ?: "")
        }

        galleryViewModel.showBottomSheetDialog.observe(viewLifecycleOwner, EventObserver {
            UserProfilePhotoUploadBottomSheetDialog().show(parentFragmentManager, "UserProfilePhotoUploadBottomSheetDialog")
        })
        galleryViewModel.takePhotoActionClicked.observe(viewLifecycleOwner, EventObserver {
            // Every camera request goes through the permission launcher. When the permission is
            // already granted, it reports granted at once, without a prompt.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        })
        galleryViewModel.chooseFromGalleryClicked.observe(viewLifecycleOwner, EventObserver {
            // From API 33 (TIRAMISU), reading images needs READ_MEDIA_IMAGES. Older versions need
            // READ_EXTERNAL_STORAGE.
            val readPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                "android.permission.READ_MEDIA_IMAGES"
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            // If the permission is already granted, the picker opens at once. Otherwise the
            // request runs and onGalleryPermissionResult decides what follows.
            if (ContextCompat.checkSelfPermission(requireContext(), readPermission) == PackageManager.PERMISSION_GRANTED) {
                pickPhoto()
            } else {
                galleryPermissionLauncher.launch(readPermission)
            }
        })
        // The event's image field is the id the delete confirmation uses.
        galleryViewModel.deletePhotoEvent.observe(viewLifecycleOwner, EventObserver { openDeleteAlert(it.image) })
        // Statuses up to NSFW_SAFE show nothing. NSFW_PORN shows the rejected text, and any other
        // higher status shows the in-review text.
        galleryViewModel.showNSFWEvent.observe(viewLifecycleOwner, EventObserver { status ->
            // 1: the photo waits for a review, 2: it was rejected.
            if (status > Constants.NSFW_SAFE) showSnackBarError(binding.galleryLayout, getString(
                if (status == Constants.NSFW_PORN) R.string.socialGalleryPhotoRejected else R.string.socialGalleryPhotoInReview))
        })
        // The upload and delete results reach the slots only while these are observed.
        galleryViewModel.saveGallery.observe(viewLifecycleOwner) {}
        galleryViewModel.deleteGalleryImage.observe(viewLifecycleOwner) {}
        galleryViewModel.orderGallery.observe(viewLifecycleOwner) {}
        galleryViewModel.changeAvatar.observe(viewLifecycleOwner) {}
        // An error also hides the loading dialog, so the message isn't left under it.
        galleryViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            galleryViewModel.loadingDialogView.hide()
            showSnackBarError(binding.galleryLayout, message)
        }
    }

    override fun onDestroyView() {
        // The view model lives as long as the activity. Without these resets it would keep calling
        // into this destroyed view's adapter and dialog.
        galleryViewModel.onGalleryUpdate = {}
        galleryViewModel.onShowLoading = {}
        galleryViewModel.onHideLoading = {}
        galleryViewModel.loadingDialogView.hide()
        super.onDestroyView()
    }

    /** Filled slots move by dragging; the new order is sent when the drag ends. */
    private val reorderCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        // Empty slots get no movement flags, so they can't be picked up.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (galleryAdapter.isItemEmpty(viewHolder.bindingAdapterPosition)) 0
            else super.getMovementFlags(recyclerView, viewHolder)

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Refusing an empty target keeps a photo from moving into an empty slot.
            if (galleryAdapter.isItemEmpty(to)) return false
            // The view model's list moves first, then the adapter is told of the same move, so the
            // data and the grid agree. For example, dragging slot 0 over slot 1 calls
            // reorderItems(0, 1) and then notifyItemMoved(0, 1).
            galleryViewModel.reorderItems(from, to)
            galleryAdapter.notifyItemMoved(from, to)
            return true
        }

        // The swipe flags passed above are 0, so no swipe starts.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Runs when the item is released. The grid redraws from the view model, and the order
            // is sent once instead of on each onMove. A press released without moving also lands
            // here and sends the order.
            galleryAdapter.updateGalleryList()
            galleryViewModel.orderGallery()
        }
    }

    private fun pickPhoto() {
        // Uses ACTION_PICK for any image type. The result arrives in onGalleryResult.
        galleryLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
    }

    private fun takePhoto() {
        // Every capture goes to cacheDir/images/gallery_photo.jpg, so each new photo replaces the
        // last one. getUriForFile throws if no FileProvider with the authority packageName +
        // ".provider" covers that path.
        val folder = File(requireContext().cacheDir, "images").apply { mkdirs() }
        val photo = FileProvider.getUriForFile(
            requireContext(), "${requireContext().packageName}.provider", File(folder, "gallery_photo.jpg")
        )
        galleryViewModel.currentPhotoUri = photo.toString()
        takePhotoLauncher.launch(photo)
    }

    /** The crop's result goes to the activity (UCrop.REQUEST_CROP), which uploads the photo. */
    private fun startCrop(source: Uri) {
        // A millisecond timestamp gives each crop output its own file in cacheDir. The crop is
        // held square.
        val destination = Uri.fromFile(File(requireContext().cacheDir, "gallery_crop_${System.currentTimeMillis()}.jpg"))
        UCrop.of(source, destination).withAspectRatio(1f, 1f).start(requireActivity())
    }

    private fun openDeleteAlert(imageId: String) {
        // Builds the confirmation from the error alert layout, with the icon hidden. Close only
        // dismisses, while the action dismisses and then deletes imageId.
        val dialog = MaterialDialog(requireContext(), ModalDialog)
        dialog.customView(R.layout.dialog_social_alert_error, scrollable = true, noVerticalPadding = true, horizontalPadding = true)
        dialog.show()
        val view = dialog.getCustomView()
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        view.findViewById<ImageView>(R.id.alertIcon).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.socialGalleryDeletePhotoTitle)
        view.findViewById<TextView>(R.id.textDescription).text = getString(R.string.socialGalleryDeletePhotoDescription)
        view.findViewById<TextView>(R.id.tvClose).text = getString(R.string.socialGalleryDeletePhotoCancel)
        view.findViewById<TextView>(R.id.tvAction).text = getString(R.string.socialGalleryDeletePhotoAction)
        view.findViewById<TextView>(R.id.tvClose).setOnClickListener { dismissDeleteAlert(dialog, it) }
        view.findViewById<TextView>(R.id.tvAction).setOnClickListener { onDeleteImageConfirmed(this, imageId, dialog, it) }
    }

    private fun openSettingsAlert(description: Int) {
        // description picks the camera or library text, while the title is the library one in both
        // cases. The action opens this app's page in system settings, where the denied permission
        // can be granted.
        val dialog = MaterialDialog(requireContext(), ModalDialog)
        dialog.customView(R.layout.dialog_social_alert_error, scrollable = true, noVerticalPadding = true, horizontalPadding = true)
        dialog.show()
        val view = dialog.getCustomView()
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        view.findViewById<ImageView>(R.id.alertIcon).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.permissionsLibraryOpenSettingsTitle)
        view.findViewById<TextView>(R.id.textDescription).text = getString(description)
        view.findViewById<TextView>(R.id.tvClose).text = getString(R.string.permissionsOpenSettingsCancel)
        view.findViewById<TextView>(R.id.tvAction).text = getString(R.string.permissionsOpenSettingsAction)
        view.findViewById<TextView>(R.id.tvClose).setOnClickListener { dismissSettingsAlert(dialog, it) }
        view.findViewById<TextView>(R.id.tvAction).setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
            dialog.dismiss()
        }
    }
}
