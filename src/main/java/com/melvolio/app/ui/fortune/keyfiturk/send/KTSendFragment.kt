/*
 * Runs a photo screen with two image slots, each filled either by a CameraX capture or by one
 * image picked from the gallery, and stores each image's file path in the activity-scoped
 * MainViewModel. Two RelativeLayout slots act as a toggle: the selected one receives the next
 * image, and filling the first moves the selection to the second. On first inflation the camera
 * and storage permissions are checked. If they are missing, an error overlay covers the layout,
 * and its retry button requests them through EasyPermissions, whose grant path removes the overlay
 * and opens the camera. The continue button asks the view model to navigate to either the category
 * or the login destination.
 */
package com.melvolio.app.ui.fortune.keyfiturk.send

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melvolio.app.R
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.ui.custom.ErrorView
import com.melvolio.app.ui.custom.ErrorViewClick
import com.melvolio.app.ui.main.MainViewModel
import com.squareup.picasso.Picasso
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.Executors
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * Hilt supplies this fragment's dependencies, and the activityViewModels delegate shares one
 * MainViewModel with the host activity, so image paths written here stay available after this
 * fragment is gone.
 */
@AndroidEntryPoint
class KTSendFragment : Hilt_KTSendFragment() {


    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned inside the camera provider listener only when binding to the lifecycle succeeds.
     */
    private lateinit var camera: Camera

    /**
     * Cached so that a later onCreateView returns the same inflated layout with its listeners
     * already attached, instead of inflating again.
     */
    var root: View? = null
    /**
     * Holds 1, 2 or 3 for the auto, on and off states that the flash button cycles through in that
     * order.
     */
    var flashType = 1
    /**
     * Set to true once any image lands in a slot and never reset here; a signed-in user cannot
     * continue while it is false.
     */
    var isPhotoAdd = false
    /**
     * Assigned only in the provider listener of openCamera, so it must be set before the flash
     * button or a capture is used.
     */
    private lateinit var imageCapture: ImageCapture
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    private val TAG = "TFL Classify"
    /**
     * Built together with imageCapture and attached to the PreviewView surface after binding.
     */
    private lateinit var preview: Preview
    /**
     * Kept so that the close button, openCamera and onPermissionsGranted can remove the overlay
     * that is currently shown.
     */
    var errorView: ErrorView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates and wires everything, so the permission check and the
        // fortuneSendType assignment run once per fragment instance.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_kt_send, container, false)
            val btnTakePhoto = root!!.findViewById<AppCompatButton>(R.id.btnTakePhoto)
            btnTakePhoto.setOnClickListener { btnTakePhotoOnClick() }
            root!!.findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener { findNavController().navigateUp() }

            // The first slot starts selected, and the two click handlers keep exactly one slot
            // selected, which decides where the next image goes.
            root!!.findViewById<RelativeLayout>(R.id.layoutPhotonOne).isSelected = true
            root!!.findViewById<RelativeLayout>(R.id.layoutPhotonTwo).isSelected = false
            root!!.findViewById<RelativeLayout>(R.id.layoutPhotonOne).setOnClickListener {
                root!!.findViewById<RelativeLayout>(R.id.layoutPhotonOne).isSelected = true
                root!!.findViewById<RelativeLayout>(R.id.layoutPhotonTwo).isSelected = false
            }
            root!!.findViewById<RelativeLayout>(R.id.layoutPhotonTwo).setOnClickListener {
                root!!.findViewById<RelativeLayout>(R.id.layoutPhotonTwo).isSelected = true
                root!!.findViewById<RelativeLayout>(R.id.layoutPhotonOne).isSelected = false
            }
            // Each tap advances the cycle. Starting from 1, a tap sets FLASH_MODE_ON with the
            // ic_flash_on icon, the next sets OFF, and the third returns to AUTO with the plain
            // icon.
            root!!.findViewById<AppCompatImageButton>(R.id.btnFlash).setOnClickListener{
                if (flashType == 1) {
                    flashType = 2
                    root!!.findViewById<AppCompatImageButton>(R.id.btnFlash).setBackgroundResource(R.drawable.ic_flash_on)
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_ON
                } else if (flashType == 2) {
                    flashType = 3
                    root!!.findViewById<AppCompatImageButton>(R.id.btnFlash).setBackgroundResource(R.drawable.ic_flash_off)
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_OFF
                } else if (flashType == 3) {
                    flashType = 1
                    root!!.findViewById<AppCompatImageButton>(R.id.btnFlash).setBackgroundResource(R.drawable.ic_flash)
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_AUTO
                }
            }
            root!!.findViewById<AppCompatButton>(R.id.btnGallery).setOnClickListener{
                startGaleryPickWithPermissionCheck()
            }
            // Either opens the camera straight away or shows the permission overlay.
            permissionGalleryAndCamera()
            mainViewModel.fortuneSendType.value = ProductType.keyfiturk

            // A signed-in user moves on only after adding at least one photo and while
            // invalidValues is null; a null userResponse also gives null here. A user who is not
            // signed in goes to "login" whether or not photos were added.
            root!!.findViewById<AppCompatButton>(R.id.btnContinue).setOnClickListener {
                if (mainViewModel.preferenceStorage.isUserSignedIn()) {
                    if (isPhotoAdd && mainViewModel.userResponse.value?.invalidValues == null) {
                        mainViewModel.navigateToFortuneCategory("category")
                    }
                } else {
                    mainViewModel.navigateToFortuneCategory("login")
                }
            }
        }
        return root
    }

    /**
     * Each call builds a new overlay that fills mainLayout and replaces the errorView reference.
     * Close removes the overlay and navigates up; try again starts the permission request in
     * addPer.
     */
    fun addErrorView() {

        val closeClick = object : ErrorViewClick {
            override fun close() {
                root!!.findViewById<ConstraintLayout>(R.id.mainLayout).removeView(errorView)
                findNavController().navigateUp()
            }

            override fun buttonTryAgain() {
                addPer()
            }
        }
        errorView = ErrorView(
            requireContext(),
            text = getString(R.string.permission_gallery),
            textButton = getString(R.string.button_gallery),
            imgId = R.drawable.ic_coffee_error,
            clickError = closeClick
        )
        val layoutParam = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        root!!.findViewById<ConstraintLayout>(R.id.mainLayout)
            .addView(errorView, layoutParam)
    }

    /**
     * The file goes in the first app-specific external Pictures directory. createTempFile adds
     * random characters after the timestamp prefix, so two captures in the same second still get
     * distinct files.
     */
    fun btnTakePhotoOnClick() {

        val storageDir = ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_PICTURES)[0]
        val imageFile = File.createTempFile(
            SimpleDateFormat("yyyyMMdd_HH:mm:ss", Locale.US).format(System.currentTimeMillis()), ".jpg", storageDir)
        captureImage(imageFile.absolutePath)


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Returns silently without the CAMERA permission. The provider arrives asynchronously, and the
     * listener runs on the main executor to build the use cases and bind them to this fragment's
     * lifecycle, so the camera starts and stops with it.
     */
    private fun openCamera() {
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
             return


        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // CameraProvider
            val cameraProvider = cameraProviderFuture.get()

            // Preview
            preview = Preview.Builder().build()

            imageCapture = ImageCapture.Builder().build()

            // Select back camera as a default
            val cameraSelector =
                if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA))
                    CameraSelector.DEFAULT_BACK_CAMERA
                else
                    CameraSelector.DEFAULT_FRONT_CAMERA

            // Unbinding first lets openCamera run again, for example after a permission grant,
            // without stacking use cases on the provider. A binding failure is only logged,
            // leaving the preview empty.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
               camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, imageCapture, preview)

                preview.setSurfaceProvider(view!!.findViewById<PreviewView>(R.id.view_camera).surfaceProvider)

            } catch(exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(requireContext()))

        // Runs immediately, before the provider listener fires.
        root!!.findViewById<ConstraintLayout>(R.id.mainLayout).removeView(errorView)

    }


    companion object {
        /**
         * Matches the Matisse result in onActivityResult.
         */
        private const val GALLERY_RQ = 9999
        /**
         * Shared by the annotation and addPer, so a grant from that request re-runs
         * permissionGalleryAndCamera.
         */
        private const val RC_CAMERA_AND_LOCATION = 122
    }

    /**
     * Opens the camera only if all three permissions are held; otherwise it shows the overlay.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    private fun permissionGalleryAndCamera() {
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            openCamera()
        } else {
            addErrorView()
        }
    }
     /**
      * Requests the same three permissions under the annotated request code.
      */
     fun addPer() {
        val p =   PermissionRequest.Builder(this, RC_CAMERA_AND_LOCATION, *arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)).build()
         EasyPermissions.requestPermissions(p)
     }



    /**
     * Ignores requestCode, removes the overlay and opens the camera; openCamera itself checks only
     * CAMERA.
     */
    fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

        root!!.findViewById<ConstraintLayout>(R.id.mainLayout).removeView(errorView)
        openCamera()
    }

    /**
     * Nothing is done on denial, so the overlay stays until the user closes it or retries.
     */
    fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }


    /**
     * Writes the capture to the given path, and both callbacks run on the main thread. On error
     * the temporary file is deleted, and the toast is skipped when the fragment has no context.
     */
    private fun captureImage(imageCaptureFilePath: String) {
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(File(imageCaptureFilePath)).build()
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onError(error: ImageCaptureException) {
                error.printStackTrace()
                File(imageCaptureFilePath).delete()
                context?.let { Toast.makeText(it, error.message ?: error.toString(), Toast.LENGTH_SHORT).show() }
            }

            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

                // If slot one is selected, its path is inserted at index 0 and the selection moves
                // to slot two. For slot two, index minOf(1, size) gives 0 for an empty list and 1
                // otherwise. With [a], a slot-one capture gives [b, a]. Slot two stays selected,
                // so repeated slot-two captures each insert at index 1.
                if (root!!.findViewById<RelativeLayout>(R.id.layoutPhotonOne).isSelected) {
                    isPhotoAdd = true
                    Picasso.get().load(File(imageCaptureFilePath).absoluteFile).error(R.drawable.ic_close_page)
                        .into(root!!.findViewById<ImageView>(R.id.imageViewOne))
                    mainViewModel.imageFile.add(0, imageCaptureFilePath)
                    root!!.findViewById<RelativeLayout>(R.id.layoutPhotonOne).isSelected = false
                    root!!.findViewById<RelativeLayout>(R.id.layoutPhotonTwo).isSelected = true
                } else if (root!!.findViewById<RelativeLayout>(R.id.layoutPhotonTwo).isSelected) {
                    isPhotoAdd = true
                    Picasso.get().load(File(imageCaptureFilePath).absoluteFile).error(R.drawable.ic_close_page)
                        .into(root!!.findViewById<ImageView>(R.id.imageViewTwo))
                    mainViewModel.imageFile.add(minOf(1, mainViewModel.imageFile.size), imageCaptureFilePath)
                }
            }
        })
    }


    /**
     * Opens the Matisse picker for one JPEG, PNG or BMP image in portrait, with Glide thumbnails
     * and no preview, and the result comes back under GALLERY_RQ.
     */
    fun startGaleryPick() {
        Matisse.from(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
            .countable(true)
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .forResult(GALLERY_RQ)
    }

    /**
     * Only results with RESULT_OK reach the when; any other result code goes to super. The first
     * returned uri is decoded and copied to a file. Picasso shows the uri, while the view model
     * gets the copy's path, using the same slot and index rules as a camera capture. The slot
     * update runs only when exactly one uri came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY_RQ -> {
                    val photoUrls = Matisse.obtainResult(data)
                    val selectedImage: Uri = photoUrls.first()
                    val bitmap: Bitmap? =
                        getBitmap(requireContext(), selectedImage)
                    val file: File = convertBitmaptoFile(bitmap!!)
                    if (photoUrls.size == 1) {
                        if (root!!.findViewById<RelativeLayout>(R.id.layoutPhotonOne).isSelected) {
                            isPhotoAdd = true
                            Picasso.get().load(selectedImage).error(R.drawable.ic_close_page).into(root!!.findViewById<ImageView>(R.id.imageViewOne))
                            mainViewModel.imageFile.add(0, file.absolutePath)
                            root!!.findViewById<RelativeLayout>(R.id.layoutPhotonOne).isSelected = false
                            root!!.findViewById<RelativeLayout>(R.id.layoutPhotonTwo).isSelected = true
                        } else if (root!!.findViewById<RelativeLayout>(R.id.layoutPhotonTwo).isSelected) {
                            isPhotoAdd = true
                            Picasso.get().load(selectedImage).error(R.drawable.ic_close_page).into(root!!.findViewById<ImageView>(R.id.imageViewTwo))
                            mainViewModel.imageFile.add(minOf(1, mainViewModel.imageFile.size), file.absolutePath)
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * createTempFile already creates the file, so createNewFile then returns false and changes
     * nothing. The bitmap is compressed in memory and the whole byte array is written in one call.
     */
    fun convertBitmaptoFile(bitmap: Bitmap): File {
        val storageDir =  ContextCompat.getExternalFilesDirs(requireContext(), Environment.DIRECTORY_PICTURES)[0]
        val myFile = File.createTempFile(SimpleDateFormat("yyyyMMdd_HH:mm:ss", Locale.US)
                .format(System.currentTimeMillis()), ".jpg", storageDir)
        myFile.createNewFile()
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 50 /*ignored for PNG*/, bos)
        val bitmapdata: ByteArray = bos.toByteArray()

//write the bytes in file
        val fos = FileOutputStream(myFile)
        fos.write(bitmapdata)
        fos.flush()
        fos.close()
        return myFile
    }


    /**
     * On API 28 and above ImageDecoder reads the uri. Below that BitmapFactory decodes the content
     * stream, which use closes afterwards, and a stream it cannot decode yields null.
     */
    fun getBitmap(context: Context, imageUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, imageUri))
        } else {
            context.contentResolver.openInputStream(imageUri).use {
                bitmap = BitmapFactory.decodeStream(it)
            }
        }
        return bitmap
    }
}
