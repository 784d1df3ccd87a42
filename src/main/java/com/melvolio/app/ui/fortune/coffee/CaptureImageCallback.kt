/*
 * Handles a finished camera capture for the coffee photo screen. Once the image is saved, it can
 * run the fragment's ML check, then shows the photo in whichever of three slots is selected and
 * records the file. All state lives on CoffeeSendFragment, which this callback reads and writes
 * directly: the slot selection flags on its binding, selectedImagesUrl, imageFile and mlSituation.
 * Slots fill in the order one, two, three, because each filled slot passes the selection to the
 * next one, while slot three keeps the selection.
 */
package com.melvolio.app.ui.fortune.coffee

import android.graphics.BitmapFactory
import android.view.View
import com.melvolio.app.R
import com.squareup.picasso.Picasso
import java.io.File
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

class CaptureImageCallback(
    private val imageCaptureFilePath: String,
    private val fragment: CoffeeSendFragment
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // imageFile is the absolute File used for display and for selectedImagesUrl, while the raw
        // path string is what goes into the fragment's imageFile array.
        val imageFile = File(imageCaptureFilePath).absoluteFile
        val bitmap = BitmapFactory.decodeFile(File(imageCaptureFilePath).absolutePath)

        // The ML check runs on the full image and on a 256x256 copy
        val isValid = if (fragment.isMlEnabled) {
            // decodeFile returns null for a file it cannot decode, and the !! then throws, so this
            // branch needs a readable image at imageCaptureFilePath.
            val result = fragment.coffeeMLServiceManager.processImage(bitmap!!)
            val resizedBitmap = fragment.resizeBitmap(bitmap, 256, 256)
            val result2 = fragment.coffeeMLServiceManager.processImage(resizedBitmap)
            fragment.mlCheck(result, result2)
        } else true

        // This is set before the slot check, so it becomes true even when no slot is selected and
        // the when block does nothing.
        fragment.isPhotoAdd = true
        // The photo goes into the selected slot, then the next slot is selected
        when {
            fragment.binding.layoutPhotonOne.isSelected -> {
                fragment.binding.imgBtnOneDelete.visibility = View.VISIBLE
                Picasso.get()
                    .load(imageFile)
                    .resize(200, 200)
                    .error(R.drawable.ic_close_page)
                    .into(fragment.binding.imageViewOne)
                fragment.selectedImagesUrl.add(imageFile)
                // The ML verdict is stored only when ML is on and isEnabledWithoutUserInfo is
                // false. Otherwise the slot's entry keeps its previous situation, and the safe
                // call skips a null entry.
                if (fragment.isMlEnabled && !fragment.isEnabledWithoutUserInfo) {
                    fragment.binding.imgBtnOneDelete.setImageResource(R.drawable.btn_delete_image)

                    if (!isValid) {
                        fragment.mlSituation[0]?.situation = MlSituation.FALSE
                    } else {
                        fragment.mlSituation[0]?.situation = MlSituation.TRUE
                    }
                }
                fragment.imageFile[0] = imageCaptureFilePath
                fragment.binding.layoutPhotonOne.isSelected = false
                fragment.binding.layoutPhotonTwo.isSelected = true
            }
            fragment.binding.layoutPhotonTwo.isSelected -> {
                fragment.binding.imgBtnTwoDelete.visibility = View.VISIBLE
                Picasso.get()
                    .load(imageFile)
                    .resize(200, 200)
                    .error(R.drawable.ic_close_page)
                    .into(fragment.binding.imageViewTwo)
                fragment.selectedImagesUrl.add(imageFile)

                if (fragment.isMlEnabled && !fragment.isEnabledWithoutUserInfo) {
                    fragment.binding.imgBtnTwoDelete.setImageResource(R.drawable.btn_delete_image)

                    if (!isValid) {
                        fragment.mlSituation[1]?.situation = MlSituation.FALSE
                    } else {
                        fragment.mlSituation[1]?.situation = MlSituation.TRUE
                    }
                }
                fragment.imageFile[1] = imageCaptureFilePath
                fragment.binding.layoutPhotonTwo.isSelected = false
                fragment.binding.layoutPhotonThree.isSelected = true
            }
            // Selection stays on slot three, so another capture fills this slot again and replaces
            // its entry in selectedImagesUrl.
            fragment.binding.layoutPhotonThree.isSelected -> {
                if (fragment.binding.imgBtnThridDelete.visibility == View.VISIBLE) {
                    // The stored path is turned back into an absolute File so that it equals the
                    // entry added earlier, which lets remove find it.
                    fragment.imageFile[2]?.let { fragment.selectedImagesUrl.remove(File(it).absoluteFile) }
                }
                fragment.binding.imgBtnThridDelete.visibility = View.VISIBLE
                Picasso.get()
                    .load(imageFile)
                    .resize(200, 200)
                    .error(R.drawable.ic_close_page)
                    .into(fragment.binding.imageViewThree)
                fragment.selectedImagesUrl.add(imageFile)

                if (fragment.isMlEnabled && !fragment.isEnabledWithoutUserInfo) {
                    fragment.binding.imgBtnThridDelete.setImageResource(R.drawable.btn_delete_image)

                    if (!isValid) {
                        fragment.mlSituation[2]?.situation = MlSituation.FALSE
                    } else {
                        fragment.mlSituation[2]?.situation = MlSituation.TRUE
                    }
                }
                fragment.imageFile[2] = imageCaptureFilePath
            }
        }
    }

    /**
     * A failed capture changes no slot, list or flag on the fragment.
     */
    override fun onError(exception: ImageCaptureException) {

    }

}
