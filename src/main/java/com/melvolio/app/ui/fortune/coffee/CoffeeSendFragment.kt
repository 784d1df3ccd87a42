/*
 * Lets the user fill three photo slots, either by capturing with CameraX or by picking from a
 * MediaStore gallery grid, and can screen each photo with an on-device classifier. The slots are
 * tracked in parallel lists indexed 0 to 2 (imageFile, gallerySelectFile, mlSituation,
 * mlCheckArray, mlCheckValueArray), while selectedImagesUrl keeps a gap-free list of thumbnail
 * sources. Whichever slot layout is selected receives the next picture, and the selection then
 * moves to the following slot. onCreateView reads the mode argument, checks permissions, switches
 * layout mode and seeds the slot lists. On continue, continueMlCheck re-runs the classifier over
 * the stored files, accepted paths are copied into the shared MainViewModel, and getContinueSend
 * routes to login, profile input or the category page.
 */
package com.melvolio.app.ui.fortune.coffee

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentCoffeeImageBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.ui.custom.ErrorView
import com.melvolio.app.ui.custom.PermissionUtils
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.changeFont
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.ml.CoffeeMLServiceManager
import com.melvolio.app.util.ml.Recognition
import com.google.android.material.snackbar.Snackbar
import com.google.common.util.concurrent.ListenableFuture
import com.squareup.picasso.Picasso
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Implements GalleryAdapter.ItemClickListener, so taps on gallery grid cells arrive at onCLickItem
 * with the tapped index into galleryList.
 */
@AndroidEntryPoint
class CoffeeSendFragment : Hilt_CoffeeSendFragment(), GalleryAdapter.ItemClickListener {

    lateinit var binding: FragmentCoffeeImageBinding
    private val mainViewModel: MainViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by viewModels()

    private lateinit var preview: Preview
    private lateinit var imageAnalyzer: ImageAnalysis
    private var camera: Camera? = null
    private lateinit var options: NavOptions
    private var imageCapture: ImageCapture? = null
    /**
     * Only the btnFlash listener changes this, cycling 1 to 2 to 3 and back to 1; each step also
     * sets imageCapture's flashMode when a capture use case exists.
     */
    var flashType = 1 // default 1(auto) 2 (ON) 3 (OFF)

    lateinit var coffeeMLServiceManager: CoffeeMLServiceManager
    /**
     * When true, every filled slot is treated as passing: scores are recorded and no slot is
     * marked FALSE.
     */
    var isEnabledWithoutUserInfo = false
    /**
     * Guards every use of coffeeMLServiceManager; the lateinit manager is only created when this
     * ends up true in onCreateView.
     */
    var isMlEnabled = false
    var root: View? = null
    /**
     * Set once any photo is placed; btnContinueOnClick copies no paths into the view model while
     * it is false.
     */
    var isPhotoAdd = false
    /**
     * Holds one path per slot, with an empty string meaning an empty slot; paths point to the
     * resized copies written by convertBitmaptoFile, not to the original gallery files.
     */
    var imageFile = arrayListOf<String>()
    /**
     * Holds the gallery Image that occupies each slot; its position is used to clear the grid
     * selection when the slot is replaced or deleted.
     */
    var gallerySelectFile = arrayListOf<Image>()
    /**
     * Loaded lazily in galleryMode and kept afterwards, so switching back to gallery mode does not
     * query MediaStore again.
     */
    var galleryList = listOf<Image>()
    var errorView: ErrorView? = null
    /**
     * Counts permission requests. The first missing-permission call requests with code 1 and bumps
     * this to 2, and every later missing-permission call shows the settings dialog instead.
     */
    var requestCode = 1
    private var mlCheckCount = 0
    private var mlCheckCountTh = 5

    private val cameraExecutor = Executors.newFixedThreadPool(4)
    private val TAG = "TFL Classify"
    /**
     * Per-slot pass flags written by continueMlCheck; btnContinueOnClick only forwards slots whose
     * flag is true when the check succeeds.
     */
    private var mlCheckArray = arrayListOf<Boolean>()
    /**
     * Per-slot confidence from mlCheckValue, or -1 when that check rejects; forwarded as
     * imageFileScore alongside accepted paths.
     */
    private val mlCheckValueArray = arrayListOf<Float>()

    /**
     * Per-slot classifier verdict; NOT_FOUND means no verdict yet, and deleting a slot resets it.
     * btnContinueOnClick stores 1 in preferences when any slot is TRUE.
     */
    var mlSituation =
        arrayListOf(
            MLSituationData(0, MlSituation.NOT_FOUND),
            MLSituationData(1, MlSituation.NOT_FOUND),
            MLSituationData(2, MlSituation.NOT_FOUND),
        )

    private var isGuestFlowActive = false
    private var guestManager: GuestManager? = null

    /**
     * Starts from the navigation argument and is flipped by btnGallery and tvTakePhoto just before
     * permissionGalleryAndCamera, which reads it to choose the permission and the layout.
     */
    var coffeeMode = 0 // camera 0 gallery 1

    /**
     * Set just before navigating to fortune_input; onViewCreated sees it when this view is rebuilt
     * on return and redirects onward.
     */
    var isInfoPageOpen = false

    /**
     * Read only by the when block in onCreateView, which decides the take-photo button visibility.
     */
    private var autoMLVersion = AutoMLVersion.autoMLV1

    /**
     * Minimum confidence for a "Cup" label to pass; remote config overrides it. With 0.85, a score
     * of 0.9 passes and 0.84 fails.
     */
    private var mlThreshold = 0.85

    lateinit var adapter: GalleryAdapter
    /**
     * Caps how many items the Matisse picker in startGaleryPick allows.
     */
    private var maxSelectedPhoto = 3
    /**
     * Original gallery files used only for thumbnails redrawn in onResume. It has no gaps, unlike
     * the fixed three-entry slot lists, so delete handlers clamp the index they remove.
     */
    val selectedImagesUrl = arrayListOf<File>()
    /**
     * Used as the title text of the dialog built in openSettings.
     */
    private var permissionError = ""

    /**
     * Only the first result is read because each request made by permissionGalleryAndCamera asks
     * for a single permission. A grant re-enters permissionGalleryAndCamera, which now finds the
     * permission and switches mode. A denial with no rationale to show opens the settings dialog;
     * any other denial goes to PermissionUtils.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGalleryAndCamera()
        } else if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions.first())) {
            openSettings()
        } else if (grantResults.isNotEmpty()) {
            PermissionUtils.doDeniedPermission(requestCode, grantResults.first())
        }
    }

    override fun onResume() {
        super.onResume()

        // A guest who signed in elsewhere while this screen was in the back stack is moved
        // straight to the category page.
        if (isGuestFlowActive && mainViewModel.preferenceStorage.isUserSignedIn) {
            findNavController().navigate(R.id.fortune_category_fragment, null, options)
        }

        // imageFile always holds three entries after onCreateView, so this runs on every resume;
        // getSelectedImage draws nothing when selectedImagesUrl is empty.
        if (imageFile.isNotEmpty() || galleryList.isNotEmpty()) {
            getSelectedImage()
        }

        // The flag is cleared before refetching so the profile is requested only once per update.
        if (coreMainViewModel.preferenceStorage.isUpdateProfile) {
            coreMainViewModel.preferenceStorage.isUpdateProfile = false
            coreMainViewModel.getUserProfile()
        }
        // Removing first keeps repeated onResume calls from stacking observers on the same view
        // lifecycle owner; each response is cached in preferences.
        coreMainViewModel.userProfileResponse.removeObservers(viewLifecycleOwner)
        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) {
            it?.let { response ->
                coreMainViewModel.preferenceStorage.userProfile = response.data
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Runs before inflation so that strings resolved while building this view use the stored
        // app language.
        LocaleUtils.setLocale(requireActivity(), mainViewModel.preferenceStorage.appLang ?: "")

        binding = FragmentCoffeeImageBinding.inflate(inflater, container, false)
        guestManager = GuestManager(mainViewModel.preferenceStorage)
        // Read once per view creation; onResume and getContinueSend use this cached value.
        isGuestFlowActive = guestManager?.isGuestFlowActive() == true
        // Shared by every navigation from this screen; launchSingleTop keeps a destination that is
        // already on top from being pushed again.
        options = navOptions {
            launchSingleTop = true
            anim {
                enter = R.anim.zoom_in_fade_in
                exit = R.anim.zoom_out_fade_out
                popEnter = R.anim.zoom_in_fade_in
                popExit = R.anim.zoom_out_fade_out
            }
        }
        mainViewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(
            getString(R.string.screen_name_coffee_page),
            "CoffeeSendFragment"
        )

        // Reads the mode from the Safe Args bundle; 0 starts in camera layout, any other value in
        // gallery layout.
        coffeeMode = CoffeeSendFragmentArgs.fromBundle(requireArguments()).mode

        // When the permission is already held, this switches mode itself. The branch below applies
        // the layout anyway, so controls show while a request is pending, and openCamera simply
        // returns without the camera permission.
        permissionGalleryAndCamera()
        if (coffeeMode == 0) {
            cameraMode()
        } else {
            galleryMode()
        }

        // The slots are seeded before any listener writes by index; the add order makes list index
        // equal slot number.
        imageFile.add("")
        imageFile.add("")
        imageFile.add("")

        gallerySelectFile.add(Image())
        gallerySelectFile.add(Image())
        gallerySelectFile.add(Image())

        // isMlEnabled is false at the next check, so the else branch runs and autoMLVersion
        // becomes disabled. As written, isMlEnabled ends true exactly when remote config sets
        // isEnabledWithoutUserInfo.
        isMlEnabled = false
        isEnabledWithoutUserInfo =
            mainViewModel.firebaseRemoteConfigDataSource.getClientMlSettings()?.isEnabledWithoutUserInfo == true

        if (isMlEnabled) isEnabledWithoutUserInfo =
            false else autoMLVersion = AutoMLVersion.disabled
        if (isEnabledWithoutUserInfo) isMlEnabled = true


        // Falls back to 0.85 when remote config returns no ML settings or no threshold.
        mlThreshold = mainViewModel.firebaseRemoteConfigDataSource.getClientMlSettings()?.mlThresholdValue
            ?: 0.85
        // The manager is created only here; onActivityResult, onCLickItem and continueMlCheck all
        // check isMlEnabled before touching it.
        if (isMlEnabled) {

            coffeeMLServiceManager = CoffeeMLServiceManager(requireContext())

            when (autoMLVersion) {
                AutoMLVersion.disabled -> binding.btnTakePhoto.visibility = View.VISIBLE
                AutoMLVersion.autoMLV1 -> binding.btnTakePhoto.visibility = View.VISIBLE
                else -> {}
            }
        }


        binding.btnTakePhoto.setOnClickListener { btnTakePhotoOnClick() }

        binding.imgBtnBack.setOnClickListener { findNavController().navigateUp() }

        // The three slot layouts act as a radio group, with one selected at a time; the selected
        // one decides which slot the next camera or gallery picture fills.
        binding.layoutPhotonOne.isSelected = true
        binding.layoutPhotonTwo.isSelected = false
        binding.layoutPhotonThree.isSelected = false

        binding.layoutPhotonOne.setOnClickListener {
            binding.layoutPhotonOne.isSelected = true
            binding.layoutPhotonTwo.isSelected = false
            binding.layoutPhotonThree.isSelected = false
        }

        binding.layoutPhotonTwo.setOnClickListener {
            binding.layoutPhotonTwo.isSelected = true
            binding.layoutPhotonOne.isSelected = false
            binding.layoutPhotonThree.isSelected = false
        }

        binding.layoutPhotonThree.setOnClickListener {
            binding.layoutPhotonThree.isSelected = true
            binding.layoutPhotonOne.isSelected = false
            binding.layoutPhotonTwo.isSelected = false
        }

        // Cycles auto to on to off; icon, flashType and the capture flash mode change together,
        // and the capture mode is skipped while imageCapture is null.
        binding.btnFlash.setOnClickListener {
            when (flashType) {
                1 -> {
                    flashType = 2
                    binding.btnFlash.setBackgroundResource(R.drawable.ic_flash_on)
                    imageCapture?.flashMode = ImageCapture.FLASH_MODE_ON
                }

                2 -> {
                    binding.btnFlash.setBackgroundResource(R.drawable.ic_flash_off)
                    flashType = 3
                    imageCapture?.flashMode = ImageCapture.FLASH_MODE_OFF

                }

                3 -> {
                    binding.btnFlash.setBackgroundResource(R.drawable.ic_flash)
                    flashType = 1
                    imageCapture?.flashMode = ImageCapture.FLASH_MODE_AUTO
                }
            }
        }

        // Empties slot one: clears the path, unmarks and refreshes its grid cell, blanks the
        // thumbnail, resets the verdict and makes slot one the target again. Index 0 of the
        // gap-free thumbnail list is removed.
        binding.imgBtnOneDelete.setOnClickListener {
            binding.imgBtnOneDelete.visibility = View.INVISIBLE
            imageFile[0] = ""
            gallerySelectFile[0].selected = false
            gallerySelectFile[0].position?.let { position ->
                adapter.setView(position.toInt())
            }
            binding.imageViewOne.setImageResource(0)
            binding.layoutPhotonOne.isSelected = true
            binding.layoutPhotonTwo.isSelected = false
            binding.layoutPhotonThree.isSelected = false
            mlSituation[0].situation = MlSituation.NOT_FOUND
            if (selectedImagesUrl.size > 0) {
                selectedImagesUrl.removeAt(0!!)
            }
        }

        // Empties slot two and targets it next. The thumbnail list is gap-free, so when it holds
        // only one file that file is at index 0 and index 0 is removed.
        binding.imgBtnTwoDelete.setOnClickListener {
            binding.imgBtnTwoDelete.visibility = View.INVISIBLE
            imageFile[1] = ""
            gallerySelectFile[1].selected = false
            gallerySelectFile[1].position?.let { position ->
                adapter.setView(position.toInt())
            }
            binding.imageViewTwo.setImageResource(0)
            binding.layoutPhotonOne.isSelected = false
            binding.layoutPhotonTwo.isSelected = true
            binding.layoutPhotonThree.isSelected = false
            mlSituation[1].situation = MlSituation.NOT_FOUND
            if (selectedImagesUrl.size >= 2) {
                selectedImagesUrl.removeAt(1!!)
            } else if (selectedImagesUrl.size == 1) {
                selectedImagesUrl.removeAt(0!!)
            }
        }

        // Empties slot three and removes the last thumbnail index that exists: size 3 removes 2,
        // size 2 removes 1, size 1 removes 0.
        binding.imgBtnThridDelete.setOnClickListener {
            binding.imgBtnThridDelete.visibility = View.INVISIBLE
            imageFile[2] = ""
            gallerySelectFile[2].selected = false
            gallerySelectFile[2].position?.let { position ->
                adapter.setView(position.toInt())
            }
            binding.imageViewThree.setImageResource(0)
            binding.layoutPhotonOne.isSelected = false
            binding.layoutPhotonTwo.isSelected = false
            binding.layoutPhotonThree.isSelected = true
            mlSituation[2].situation = MlSituation.NOT_FOUND
            if (selectedImagesUrl.size > 2) {
                selectedImagesUrl.removeAt(2!!)
            } else if (selectedImagesUrl.size == 2) {
                selectedImagesUrl.removeAt(1!!)
            } else if (selectedImagesUrl.size == 1) {
                selectedImagesUrl.removeAt(0!!)
            }
        }

        // Sets the mode before the permission check, so the storage or media permission is
        // requested rather than the camera one.
        binding.btnGallery.setOnClickListener {
            coffeeMode = 1
            permissionGalleryAndCamera()
        }

        binding.tvTakePhoto.setOnClickListener {
            coffeeMode = 0
            permissionGalleryAndCamera()
        }

        // Records the product type in the activity-scoped view model so that later screens read
        // it.
        mainViewModel.fortuneSendType.value = ProductType.kahve

        binding.btnContinue.setOnClickListener { btnContinueOnClick() }

        // mlCheckArray gets a fresh three-entry list here, while mlCheckValueArray is a val that
        // is only appended to; continueMlCheck writes indexes 0 to 2 of both.
        mlCheckArray = arrayListOf()
        mlCheckArray.add(false)
        mlCheckArray.add(false)
        mlCheckArray.add(false)

        mlCheckValueArray.add(0.0f)
        mlCheckValueArray.add(0.0f)
        mlCheckValueArray.add(0.0f)
        return binding.root
    }

    /**
     * Creates an empty file in the first app-specific external Pictures directory, named from the
     * current time. createTempFile adds random characters, so two taps in the same second still
     * get distinct files for CameraX to write into.
     */
    private fun btnTakePhotoOnClick() {
        val outputDirectory =
            ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_PICTURES)[0]
        val tempfile = File.createTempFile(
            SimpleDateFormat("yyyyMMdd_HH:mm:ss", Locale.US).format(System.currentTimeMillis()),
            ".jpg", outputDirectory
        ).absolutePath

        captureImage(tempfile)
    }

    /**
     * Clears the shared lists first so repeated taps do not accumulate paths. If continueMlCheck
     * passes, only flagged slots are copied along with their scores. Otherwise, including when ML
     * is off, every filled slot is copied without scores and a rejection event is logged. Example:
     * paths ["a", "", "c"] with flags [true, false, false] copy only "a" and its score.
     */
    private fun btnContinueOnClick() {
        mainViewModel.imageFile = arrayListOf()
        mainViewModel.imageFileScore.clear()

        if (continueMlCheck()) {
            if (isPhotoAdd) {
                imageFile.size.let {
                    for (i in 0 until it) {
                        if (!imageFile[i].contentEquals("") && mlCheckArray.get(i) == true) {
                            mainViewModel.imageFile.add(imageFile.get(i))
                            mainViewModel.imageFileScore.add(mlCheckValueArray.get(i))
                        }
                    }
                }
            }
        } else {
            mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestCoffeePhotoRejected)
            if (isPhotoAdd) {
                imageFile.size.let {
                    for (i in 0 until it) {
                        if (!imageFile[i].contentEquals("")) {
                            mainViewModel.imageFile.add(imageFile.get(i))
                        }
                    }
                }
            }

        }

        // Runs after continueMlCheck has rewritten mlSituation, so the stored 0 or 1 reflects the
        // check just performed.
        coreMainViewModel.preferenceStorage.mlSituation = 0
        if (mlSituation.any{ it.situation == MlSituation.TRUE }) {
            coreMainViewModel.preferenceStorage.mlSituation = 1
        }
        getContinueSend()
    }

    /**
     * Does nothing when ML is off or the list is null. Otherwise continue is visible only if some
     * slot is TRUE, and the title switches to the wrong-photo text when any slot is FALSE.
     */
    private fun setWarningUI(mlSituation: ArrayList<MLSituationData>?) {
        if(isMlEnabled) {
            mlSituation?.let { list ->
                binding.btnContinue.visibility = if (list.any { it.situation == MlSituation.TRUE }) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                binding.textViewTitle.text = getString(if (list.any { it.situation == MlSituation.FALSE }) {
                    R.string.coffeeSendInfoWrongPhoto
                } else {
                    R.string.coffeeSendTitle
                })
            }
        }
    }

    /**
     * Shows the message in red only when remote config enables ML logging; otherwise it is
     * dropped.
     */
    private fun printMlError(message: String) {
        if (mainViewModel.firebaseRemoteConfigDataSource.getClientMlSettings()?.isMlLogEnabled == true) {
            Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).apply {
                setTextColor(Color.RED)
                setActionTextColor(Color.WHITE)
                changeFont()
            }.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True only when this view is rebuilt after leaving for fortune_input. Users who are
        // neither signed in nor guests go to login. Otherwise this screen is popped and the user
        // goes to input again if the profile still lacks main info, or on to the category page.
        // The profile is looked up from preferences, then the last response, then the view model.
        if (isInfoPageOpen) {
            if (!mainViewModel.preferenceStorage.isUserSignedIn && !isGuestFlowActive) {
                findNavController().navigate(R.id.login_fragment, null, options)
            } else {
                val user = coreMainViewModel.preferenceStorage.userProfile ?: coreMainViewModel.userProfileResponse.value?.data
                ?: coreMainViewModel.userProfile.value
                findNavController().popBackStack()

                if (UserValidation.userProfileValidation(user) == ValidationType.MAIN_INFO) {
                    isInfoPageOpen = true
                    findNavController().navigate(R.id.fortune_input, null, options)
                } else {
                    findNavController().navigate(R.id.fortune_category_fragment, null, options)
                }
            }
        }

        // The onboarding image appears only in the guest flow.
        if (isGuestFlowActive) {
            binding.imgOnboardingMelvolio.visibility = View.VISIBLE
        }
    }

    /**
     * Redraws thumbnails at 200x200 from the original files, with list position choosing the view:
     * index 0 goes to imageViewOne, 1 to imageViewTwo, 2 to imageViewThree, and any later index is
     * ignored. Load failures show the close drawable.
     */
    private fun getSelectedImage() {
        selectedImagesUrl.forEachIndexed { index, file ->
            when (index) {
                0 -> Picasso.get()
                    .load(file)
                    .resize(200, 200)
                    .error(
                        R.drawable.ic_close_page
                    )
                    .into(binding.imageViewOne)

                1 -> Picasso.get()
                    .load(file)
                    .resize(200, 200)
                    .error(
                        R.drawable.ic_close_page
                    )
                    .into(binding.imageViewTwo)

                2 -> Picasso.get()
                    .load(file)
                    .resize(200, 200)
                    .error(
                        R.drawable.ic_close_page
                    )
                    .into(binding.imageViewThree)
            }
        }

    }

    /**
     * Picks the permission by mode and API level: CAMERA for mode 0, READ_MEDIA_IMAGES on API 33
     * and above, and READ_EXTERNAL_STORAGE below that. The local function is re-evaluated at each
     * use, so it reflects coffeeMode at call time. If held, the matching mode is applied; if not,
     * a request is made once and the settings dialog is shown afterwards.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    private fun permissionGalleryAndCamera() {
        fun getPermissions() = (if (coffeeMode == 0) {
            listOf(Manifest.permission.CAMERA)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }).toTypedArray()
        if (EasyPermissions.hasPermissions(requireContext(), *getPermissions())) {
            if (coffeeMode == 0) {
                cameraMode()
            } else {
                galleryMode()
            }
        } else if (requestCode >= 2) {
            openSettings()
        } else {
            requestPermissions(
                getPermissions(),
                requestCode
            )
            requestCode++
        }
    }

    /**
     * Hides the camera controls and shows the grid. The MediaStore list is queried only while
     * galleryList is empty, but a new 4-column adapter is built on every call; adapter is assigned
     * only here.
     */
    private fun galleryMode() {
        binding.viewCamera.visibility = View.GONE
        binding.btnFlash.visibility = View.GONE
        binding.rvGallery.visibility = View.VISIBLE
        binding.btnTakePhoto.visibility = View.GONE
        binding.btnGallery.visibility = View.GONE
        binding.tvTakePhoto.visibility = View.VISIBLE
        if (galleryList.isEmpty()) {
            galleryList = getAllImage()
        }
        binding.rvGallery.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter =
            GalleryAdapter(requireContext(), galleryList, this)
        binding.rvGallery.adapter = adapter
    }

    /**
     * Shows the camera controls and hides the grid before binding the camera.
     */
    private fun cameraMode() {
        binding.viewCamera.visibility = View.VISIBLE
        binding.rvGallery.visibility = View.GONE
        binding.btnFlash.visibility = View.VISIBLE
        binding.btnTakePhoto.visibility = View.VISIBLE
        binding.btnGallery.visibility = View.VISIBLE
        binding.tvTakePhoto.visibility = View.GONE

        openCamera()
    }

    /**
     * Returns silently without the CAMERA permission. Otherwise the provider future completes
     * asynchronously and its listener binds the use cases on the main thread; errorView is removed
     * from the layout right after the listener is registered.
     */
    private fun openCamera() {
        fun startCamera() {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

            cameraProviderFuture.addListener(
                { bindCameraUseCases(cameraProviderFuture) },
                ContextCompat.getMainExecutor(requireContext())
            )
            binding.mainLayout.removeView(
                errorView
            )
        }

        fun setupViews() {
            startCamera()
        }

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        setupViews()
    }

    /**
     * Builds a custom dialog from the permission-error layout. The settings button opens this
     * app's system details page through a package URI and dismisses the dialog; close only
     * dismisses it.
     */
    private fun openSettings() {
        val promptsView =
            layoutInflater.inflate(R.layout.layout_dialog_permisson_error, null)
        val settings = promptsView.findViewById<TextView>(R.id.tvSettings)
        val close = promptsView.findViewById<TextView>(R.id.tvClose)
        val title = promptsView.findViewById<TextView>(R.id.tvTitle)
        val dialogBuilder = AlertDialog.Builder(requireContext()).create()
        dialogBuilder.setView(promptsView)
        title.text = permissionError
        settings.setOnClickListener {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context?.packageName, null)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            dialogBuilder.dismiss()
        }
        close.setOnClickListener { v -> dialogBuilder.dismiss() }
        dialogBuilder.show()
    }

    /**
     * Runs on the main executor after the provider future completes, so get() returns without
     * blocking. Builds the preview, a 224x224 keep-latest analysis and a capture use case,
     * preferring the back camera and falling back to the front one.
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {

        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

        preview = Preview.Builder()
            .build()

        imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(Size(224, 224))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        imageCapture = ImageCapture.Builder().build()

        val cameraSelector: CameraSelector = when {
            hasBackCamera(cameraProvider) -> CameraSelector.DEFAULT_BACK_CAMERA
            else -> CameraSelector.DEFAULT_FRONT_CAMERA
        }

        try {

            // Unbinding first lets repeated cameraMode calls rebind without leaving earlier use
            // cases attached; the binding follows this fragment's lifecycle.
            cameraProvider.unbindAll()

            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                imageCapture,
                preview,
                imageAnalyzer
            )
            preview.setSurfaceProvider(binding.viewCamera.surfaceProvider)

        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
    }

    /**
     * Does nothing when imageCapture is null, which is the case until bindCameraUseCases has run.
     * The result is delivered on the main thread to CaptureImageCallback, which receives the
     * target path and this fragment.
     */
    private fun captureImage(tempfile: String) {
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(File(tempfile))
            .build()

        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            CaptureImageCallback(tempfile, this)
        )
    }

    /**
     * Handles only OK results for GALLERY_RQ and reads the single URI in data.data. The image is
     * decoded, stretched to 500x500 and saved as a copy. The classifier result only sets continue
     * visibility here and is not stored per slot. The selected slot is filled and selection moves
     * to the next slot; slot three stays selected. OK results with other codes are consumed
     * without action, and non-OK results go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY_RQ) {
                val uri = data?.data
                val path = uri.toString()
                var outFile: File? = null
                var bmp = data?.data?.let { uri -> getBitmapFromUri(uri) }
                bmp?.let {
                    bmp = resizeBitmap(bmp!!, 500, 500)
                    outFile = convertBitmaptoFile(bmp!!)
                }

                if (isMlEnabled && bmp != null) {
                    val results = coffeeMLServiceManager.processImage(bmp!!)
                    val results2 =
                        coffeeMLServiceManager.processImage(resizeBitmap(bmp!!, 256, 256))
                    mlCheck(results, results2)
                }

                if (binding.layoutPhotonOne.isSelected) {
                    binding.imgBtnOneDelete.visibility = View.VISIBLE
                    isPhotoAdd = true
                    Picasso.get()
                        .load(path)
                        .resize(200, 200)
                        .error(
                            R.drawable.ic_close_page
                        )
                        .into(binding.imageViewOne)

                    // When decoding failed, outFile is null and the slot path becomes an empty
                    // string, so continue treats the slot as empty even though a thumbnail and
                    // delete button are shown.
                    imageFile[0] = outFile?.absolutePath ?: ""
                    binding.layoutPhotonOne.isSelected = false
                    binding.layoutPhotonTwo.isSelected = true

                    binding.imgBtnOneDelete.setImageResource(R.drawable.btn_delete_image)
                } else if (binding.layoutPhotonTwo.isSelected) {
                    binding.imgBtnTwoDelete.visibility = View.VISIBLE
                    isPhotoAdd = true
                    Picasso.get()
                        .load(path)
                        .resize(200, 200)
                        .error(
                            R.drawable.ic_close_page
                        )
                        .into(binding.imageViewTwo)

                    imageFile[1] = outFile?.absolutePath ?: ""

                    binding.layoutPhotonTwo.isSelected = false
                    binding.layoutPhotonThree.isSelected = true

                    binding.imgBtnTwoDelete.setImageResource(R.drawable.btn_delete_image)
                } else if (binding.layoutPhotonThree.isSelected) {
                    binding.imgBtnThridDelete.visibility = View.VISIBLE
                    isPhotoAdd = true
                    Picasso.get()
                        .load(path)
                        .resize(200, 200)
                        .error(
                            R.drawable.ic_close_page
                        )
                        .into(binding.imageViewThree)

                    imageFile[2] = outFile?.absolutePath ?: ""

                    binding.imgBtnThridDelete.setImageResource(R.drawable.btn_delete_image)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens a read-only descriptor through the content resolver, decodes it and closes the
     * descriptor before returning.
     */
    @Throws(IOException::class)
    private fun getBitmapFromUri(uri: Uri): Bitmap {
        val parcelFileDescriptor: ParcelFileDescriptor? = requireActivity().contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
        val image: Bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor?.close()
        return image
    }

    /**
     * Queries external MediaStore images for path, display name and date added, with no filter or
     * sort order. When the query returns no rows, the first getString throws and is caught, so an
     * empty list comes back. Errors are printed, whatever was collected so far is returned, and
     * the cursor is always closed.
     */
    private fun getAllImage(): List<Image> {
        val images: MutableList<Image> =
            ArrayList()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection =
            arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED
            )
        val cursor: Cursor? = context?.contentResolver?.query(
            uri, projection, null, null,

            /*orderBy*/

            /*sort order*/
            null
        )
        try {

            cursor?.moveToFirst()
            do {
                val image =
                    Image()
                image.imageDateAdded = cursor?.getString(
                    cursor.getColumnIndexOrThrow(
                        MediaStore.Images.Media.DATE_ADDED
                    )
                )
                image.imagePath = cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                image.imageName =
                    cursor?.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                images.add(image!!)
            } while (cursor?.moveToNext() == true)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        // Newest first, comparing the date-added values as the strings read from the cursor.
        if (images.size > 1) images.sortByDescending { it.imageDateAdded }

        return images
    }

    /**
     * Decodes the tapped file through a file URI, copies it, marks it selected, stretches it to
     * 500x500 and saves a copy. When ML is on, both sizes are classified. The selected slot
     * receives the copy path and the gallery item. If that slot was already filled, the previous
     * item's selected flag is cleared and the grid cell is refreshed. Slot three does not advance
     * the selection, so later taps replace it.
     */
    override fun onCLickItem(pos: Int) {
        val path = galleryList[pos].imagePath.toString()
        val picture = galleryList[pos]
        val uri: Uri = Uri.fromFile(
            File(
                path
            )
        )
        val input: InputStream? = context?.contentResolver?.openInputStream(uri)
        val bmp = BitmapFactory.decodeStream(input, null, BitmapFactory.Options())
        input?.close()
        var bitmap: Bitmap? = Bitmap.createBitmap(bmp!!, 0, 0, bmp!!.width, bmp!!.height)
        var mlAnswer = true
        galleryList[pos].selected = true

        bitmap = resizeBitmap(bitmap!!, 500, 500)
        val outFile = convertBitmaptoFile(bitmap!!)

        if (isMlEnabled) {
            val results = coffeeMLServiceManager.processImage(bitmap!!)
            mlAnswer = mlCheck(results, coffeeMLServiceManager.processImage(resizeBitmap(bitmap!!, 256, 256)))
        }

        isPhotoAdd = true
        galleryList[pos].selected = true

        if (binding.layoutPhotonOne.isSelected) {
            binding.imgBtnOneDelete.visibility = View.VISIBLE
            if (imageFile[0].isNotEmpty()) {
                val oldposition = gallerySelectFile[0].position
                oldposition?.let {
                    galleryList[it.toInt()].selected = false
                }
                adapter.setView(pos)
            }
            isPhotoAdd = true
            Picasso.get()
                .load(
                    File(
                        path
                    ).absoluteFile
                )
                .resize(200, 200)
                .error(
                    R.drawable.ic_close_page
                )
                .into(binding.imageViewOne)

            // Must run before imageFile[slot] is overwritten, because putSelectedImage checks
            // whether the slot was filled to choose between replacing and appending.
            putSelectedImage(0, File(path).absoluteFile)

            imageFile[0] = outFile.absolutePath
            gallerySelectFile[0] = picture
            binding.layoutPhotonOne.isSelected = false
            binding.layoutPhotonTwo.isSelected = true

            // The verdict and delete icon are set only when ML is on without the user-info bypass.
            if (isMlEnabled && !isEnabledWithoutUserInfo) {
                binding.imgBtnOneDelete.setImageResource(R.drawable.btn_delete_image)
                mlSituation[0].situation = if (mlAnswer) MlSituation.TRUE else MlSituation.FALSE
            }
        } else if (binding.layoutPhotonTwo.isSelected) {
            binding.imgBtnTwoDelete.visibility = View.VISIBLE
            if (imageFile[1].isNotEmpty()) {
                val oldposition = gallerySelectFile[1].position
                oldposition?.let {
                    galleryList[it.toInt()].selected = false
                }
                adapter.setView(pos)
            }
            isPhotoAdd = true
            Picasso.get()
                .load(
                    File(
                        path
                    ).absoluteFile
                )
                .resize(200, 200)
                .error(
                    R.drawable.ic_close_page
                )
                .into(binding.imageViewTwo)

            putSelectedImage(1, File(path).absoluteFile)

            imageFile[1] = outFile.absolutePath
            gallerySelectFile[1] = picture
            binding.layoutPhotonTwo.isSelected = false
            binding.layoutPhotonThree.isSelected = true

            if (isMlEnabled && !isEnabledWithoutUserInfo) {
                binding.imgBtnTwoDelete.setImageResource(R.drawable.btn_delete_image)
                mlSituation[1].situation = if (mlAnswer) MlSituation.TRUE else MlSituation.FALSE
            }
        } else if (binding.layoutPhotonThree.isSelected) {
            binding.imgBtnThridDelete.visibility = View.VISIBLE
            if (imageFile[2].isNotEmpty()) {
                val oldposition = gallerySelectFile[2].position
                oldposition?.let {
                    galleryList[it.toInt()].selected = false
                }
                adapter.setView(pos)
            }
            isPhotoAdd = true
            Picasso.get()
                .load(
                    File(
                        path
                    ).absoluteFile
                )
                .resize(200, 200)
                .error(
                    R.drawable.ic_close_page
                )
                .into(binding.imageViewThree)

            putSelectedImage(2, File(path).absoluteFile)
            imageFile[2] = outFile.absolutePath
            gallerySelectFile[2] = picture

            if (isMlEnabled && !isEnabledWithoutUserInfo) {
                binding.imgBtnThridDelete.setImageResource(R.drawable.btn_delete_image)
                mlSituation[2].situation = if (mlAnswer) MlSituation.TRUE else MlSituation.FALSE
            }
        }
    }

    /**
     * Replaces when the slot was already filled, otherwise appends. Example: slots 0 and 1 filled
     * (list size 2), re-picking slot 1 replaces index 1; a first pick into slot 2 while the list
     * has size 1 appends at index 1. The index is clamped to lastIndex because the list has no
     * gaps.
     */
    private fun putSelectedImage(slot: Int, file: File) {
        if (imageFile[slot].isNotEmpty() && selectedImagesUrl.isNotEmpty()) {
            selectedImagesUrl[minOf(slot, selectedImagesUrl.lastIndex)] = file
        } else {
            selectedImagesUrl.add(file)
        }
    }

    /**
     * Writes the bitmap as PNG data into a time-named temp file with a .jpg suffix in the app
     * Pictures directory; PNG encoding ignores the quality value. The whole image is buffered in
     * memory before it is written.
     */
    private fun convertBitmaptoFile(bitmap: Bitmap): File {
        val outputDirectory =
            ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_PICTURES)[0]
        val fileObj = File.createTempFile(
            SimpleDateFormat("yyyyMMdd_HH:mm:ss", Locale.US).format(System.currentTimeMillis()),
            ".jpg", outputDirectory
        )
        fileObj.createNewFile()

        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, bos)

        val bitmapdata = bos.toByteArray()

        val fos = FileOutputStream(fileObj)
        fos.write(bitmapdata)
        fos.flush()
        fos.close()
        return fileObj
    }

    /**
     * Re-decodes every filled slot from its stored file and classifies it at stored size and at
     * 256x256. Without the bypass, failing slots are marked FALSE and skipped, and passing slots
     * get TRUE plus a score. With the bypass, every filled slot passes with its score. Returns
     * true if at least one slot passed, and false when ML is off or no slot is filled.
     */
    private fun continueMlCheck(): Boolean {
        var isMlSuccessful = false
        if (isMlEnabled) {
            imageFile.size.let {
                for (i in 0 until it) {
                    if (!imageFile[i].contentEquals("")) {
                        val tempfile = File(imageFile[i]).absolutePath
                        val mImg: Bitmap = BitmapFactory.decodeFile(tempfile)
                        val firstRecognitions = coffeeMLServiceManager.processImage(mImg)
                        val secondRecognitions =
                            coffeeMLServiceManager.processImage(resizeBitmap(mImg, 256, 256))
                        if (!isEnabledWithoutUserInfo) {
                            if (!mlCheck(firstRecognitions, secondRecognitions)) {
                                mlCheckArray.set(i, false)
                                mlSituation[i].situation = MlSituation.FALSE
                                continue
                            }
                            mlCheckArray.set(i, true)
                            mlCheckValueArray.set(i, mlCheckValue(firstRecognitions))
                            mlSituation[i].situation = MlSituation.TRUE

                        } else {
                            mlCheckArray.set(i, true)
                            mlCheckValueArray.set(i, mlCheckValue(firstRecognitions))
                        }
                        isMlSuccessful = true
                    }
                }
            }
        }

        return isMlSuccessful
    }

    /**
     * Reads element 0 of each list, so an empty list throws. It passes if either entry is labelled
     * "Cup" with confidence at or above mlThreshold. With threshold 0.85, first ("Cup", 0.80) and
     * second ("Cup", 0.90) passes through the second. On a pass, continue becomes visible; with
     * the bypass flag it becomes visible even when the check fails.
     */
    fun mlCheck(
        firstResult: List<Recognition>,
        secondResult: List<Recognition>,
    ): Boolean {
        val firstPredictionValue = firstResult[0].confidence
        val firstPredictionKey = firstResult[0].label
        val secondPredictionValue = secondResult[0].confidence
        val secondPredictionKey = secondResult[0].label

        if (isEnabledWithoutUserInfo) {
            binding.btnContinue.visibility = View.VISIBLE
        }
        if (firstPredictionKey == "Cup" && firstPredictionValue >= mlThreshold) {
            binding.btnContinue.visibility = View.VISIBLE
        } else if (secondPredictionKey == "Cup" && secondPredictionValue >= mlThreshold) {
            binding.btnContinue.visibility = View.VISIBLE
        } else return false
        return true
    }

    private fun hasBackCamera(cameraProvider: ProcessCameraProvider): Boolean {
        return cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    /**
     * Uses only the full-size result: it returns that confidence on a pass or whenever the bypass
     * is on, otherwise -1. A slot that passed only at 256x256 therefore scores -1 without the
     * bypass.
     */
    private fun mlCheckValue(firstResult: List<Recognition>): Float {
        val firstPredictionValue = firstResult[0].confidence
        val firstPredictionKey = firstResult[0].label
        if ((firstPredictionKey == "Cup" && firstPredictionValue >= mlThreshold) || isEnabledWithoutUserInfo) {
           return firstPredictionValue
        }
        return -1f
    }

    /**
     * Users who are neither signed in nor guests go to login with a sent event logged. Otherwise
     * navigation happens only when some path was copied into mainViewModel.imageFile; with none,
     * the tap does nothing. An incomplete profile leads to fortune_input and sets isInfoPageOpen
     * for onViewCreated to act on.
     */
    private fun getContinueSend() {
        if (!mainViewModel.preferenceStorage.isUserSignedIn && !isGuestFlowActive) {
            mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestCoffeePhotoSent)
            findNavController().navigate(R.id.login_fragment, null, options)
        } else if (mainViewModel.imageFile.size > 0) {
            val user = coreMainViewModel.preferenceStorage.userProfile ?: coreMainViewModel.userProfileResponse.value?.data
            ?: coreMainViewModel.userProfile.value

            if (UserValidation.userProfileValidation(user) == ValidationType.MAIN_INFO) {
                isInfoPageOpen = true
                findNavController().navigate(R.id.fortune_input, null, options)
            } else {
                findNavController().navigate(R.id.fortune_category_fragment, null, options)
            }
        }
    }

    /**
     * Scales to exactly the target size without keeping the aspect ratio, and with filtering off.
     * For example, 1000x500 becomes 256x256, stretched vertically.
     */
    fun resizeBitmap(originalBitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, false)
    }

    /**
     * Opens the Matisse picker for common image types, counting selections up to maxSelectedPhoto,
     * in portrait, and returns the result under GALLERY_RQ to onActivityResult.
     */
    fun startGaleryPick() {
        Matisse.from(this)
            .choose(
                EnumSet.of(
                    MimeType.JPEG,
                    MimeType.PNG,
                    MimeType.GIF,
                    MimeType.BMP,
                    MimeType.WEBP
                )
            )
            .countable(true)
            .maxSelectable(maxSelectedPhoto)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .forResult(GALLERY_RQ)
    }

    /**
     * GALLERY_RQ must match the check in onActivityResult; RC_CAMERA_AND_LOCATION is used only as
     * the key of the AfterPermissionGranted annotation.
     */
    companion object {
        private const val GALLERY_RQ: Int = 9999
        private const val RC_CAMERA_AND_LOCATION = 122
    }
}
