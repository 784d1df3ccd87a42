/*
 * Keeps a fixed list of six image slots and runs four use cases against it: saving a new image,
 * deleting one, sending the order, and changing the avatar. Each use case's result stream is
 * merged into a MediatorLiveData in init. On success the slot list is edited in place or rebuilt,
 * and the view is told through the onGalleryUpdate, onShowLoading, onHideLoading and
 * onAvatarCheckCompleted callbacks. A new photo goes through checkSafePoint, which classifies it,
 * posts the status and only then starts the save. A deletion needs onDeleteClicked to record the
 * slot before deleteGalleryImage's success arrives, since removeImage reads deletedPosition.
 */
package com.melvolio.app.social.ui.userProfile.gallery

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.domain.user.profile.gallery.ChangeAvatarParameters
import com.melvolio.app.social.domain.user.profile.gallery.ChangeAvatarUseCase
import com.melvolio.app.social.domain.user.profile.gallery.DeleteGalleryImageParameters
import com.melvolio.app.social.domain.user.profile.gallery.DeleteGalleryImageUseCase
import com.melvolio.app.social.domain.user.profile.gallery.OrderGalleryParameters
import com.melvolio.app.social.domain.user.profile.gallery.OrderGalleryUseCase
import com.melvolio.app.social.domain.user.profile.gallery.SaveGalleryParameters
import com.melvolio.app.social.domain.user.profile.gallery.SaveGalleryUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.user.GalleryResponse
import com.melvolio.app.social.model.api.user.GalleryResultResponse
import com.melvolio.app.social.model.api.user.Images
import com.melvolio.app.social.model.api.user.SocialGalleryObject
import com.melvolio.app.social.model.api.user.SocialUser
import com.melvolio.app.social.model.uncategorized.ImagePosition
import com.melvolio.app.social.ui.userProfile.UserProfileViewModel
import com.melvolio.app.social.util.Constants
import com.melvolio.app.social.util.NSFWContentManager
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.widget.LoadingDialogView
import timber.log.Timber

class GalleryViewModel(
    private val saveGalleryUseCase: SaveGalleryUseCase,
    private val orderGalleryUseCase: OrderGalleryUseCase,
    private val deleteGalleryImageUseCase: DeleteGalleryImageUseCase,
    private val changeAvatarUseCase: ChangeAvatarUseCase,
    val preferenceStorage: PreferenceStorage,
    val loadingDialogView: LoadingDialogView,
    val socialDataManager: SocialDataManager
) : ViewModel() {

    /**
     * Carries the status code that checkSafePoint picks from the classifier result.
     */
    private val _showNSFWEvent = MutableLiveData<Event<Int>>()
    val showNSFWEvent: LiveData<Event<Int>> = _showNSFWEvent

    /**
     * Posted by onDeleteClicked with the image id and slot the user chose.
     */
    private val _deletePhotoEvent = MutableLiveData<Event<ImagePosition>>()
    val deletePhotoEvent: LiveData<Event<ImagePosition>> = _deletePhotoEvent

    private val _showBottomSheetDialog = MutableLiveData<Event<Unit>>()
    val showBottomSheetDialog: LiveData<Event<Unit>> = _showBottomSheetDialog

    private val _takePhotoActionClicked = MutableLiveData<Event<Unit>>()
    val takePhotoActionClicked: LiveData<Event<Unit>> = _takePhotoActionClicked

    private val _chooseFromGalleryClicked = MutableLiveData<Event<Unit>>()
    val chooseFromGalleryClicked: LiveData<Event<Unit>> = _chooseFromGalleryClicked

    /**
     * These mediators are fed only from the use-case streams set up in init, and only Success
     * results reach them.
     */
    private val _saveGallery = MediatorLiveData<GalleryResponse>()
    private val _orderGallery = MediatorLiveData<PlainResponse>()
    private val _deleteGalleryImage = MediatorLiveData<GalleryResponse>()
    private val _changeAvatar = MediatorLiveData<PlainResponse>()
    /**
     * Error results from all four use cases end up here, and a null message becomes an empty
     * string.
     */
    private val _errorMessage = MediatorLiveData<String>()

    /**
     * Starts as six empty slots. removeImage and reorderItems assign a new list, so a reference to
     * the earlier list stops tracking changes.
     */
    var galleryList: MutableList<SocialUser.SocialUserGallery> = getGallery()

    init {
        // On a successful save, the response is published and its first returned image goes into
        // the first empty slot before loading is hidden.
        _saveGallery.addSource(saveGalleryUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _saveGallery.value = result.response
                    setNewPhoto(result.response.result?.data?.first())
                    hideLoading()
                }
                is SocialResult.Error -> _errorMessage.value = result.message ?: ""
                SocialResult.Loading -> Unit
            }
        }

        // Only republishes the response, because the local order was already changed by
        // reorderItems.
        _orderGallery.addSource(orderGalleryUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> _orderGallery.value = result.response
                is SocialResult.Error -> _errorMessage.value = result.message ?: ""
                SocialResult.Loading -> Unit
            }
        }

        // On a successful delete, later images shift one slot left, starting from deletedPosition.
        _deleteGalleryImage.addSource(deleteGalleryImageUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _deleteGalleryImage.value = result.response

                    removeImage()
                    hideLoading()
                }
                is SocialResult.Error -> _errorMessage.value = result.message ?: ""
                SocialResult.Loading -> Unit
            }
        }

        // Either outcome is passed to onAvatarCheckCompleted, which changeAvatar also calls
        // directly when no request is needed.
        _changeAvatar.addSource(changeAvatarUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _changeAvatar.value = result.response
                    onAvatarCheckCompleted?.invoke(true)
                }
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                    onAvatarCheckCompleted?.invoke(false)
                }
                SocialResult.Loading -> Unit
            }
        }
    }

    /**
     * Each call builds a fresh list of six empty slots named image_0 to image_5. getLastImageIndex
     * uses it only for its size.
     */
    private fun getGallery(): MutableList<SocialUser.SocialUserGallery> = mutableListOf(
        SocialUser.SocialUserGallery("image_0", null, ""),
        SocialUser.SocialUserGallery("image_1", null, ""),
        SocialUser.SocialUserGallery("image_2", null, ""),
        SocialUser.SocialUserGallery("image_3", null, ""),
        SocialUser.SocialUserGallery("image_4", null, ""),
        SocialUser.SocialUserGallery("image_5", null, "")
    )

    /**
     * Set by the view, and invoked through showLoading and hideLoading.
     */
    var onHideLoading: (() -> Unit)? = null
    var onShowLoading: (() -> Unit)? = null
    val errorMessage: LiveData<String> get() = _errorMessage
    val saveGallery: LiveData<GalleryResponse> get() = _saveGallery
    val orderGallery: LiveData<PlainResponse> get() = _orderGallery
    val deleteGalleryImage: LiveData<GalleryResponse> get() = _deleteGalleryImage
    val changeAvatar: LiveData<PlainResponse> get() = _changeAvatar

    var currentPhotoUri: String? = null
    var lastUploadedPhoto: Bitmap? = null
    /**
     * Written by onDeleteClicked and read later by removeImage when the delete succeeds.
     */
    var deletedPosition: Int = 0
    var nsfwCategory = ""
    var confidence: Float = 0f
    var imageId: String = ""

    var onAvatarCheckCompleted: ((Boolean) -> Unit)? = null

    // Index of the first empty slot, or the last slot when all are filled
    private fun getLastImageIndex(): Int {
        // Walks indices 0 to 5, so galleryList must hold at least six entries. For example, with
        // slots 0 and 1 filled it returns 2, and with all six filled it returns 5.
        getGallery().forEachIndexed { index, _ ->
            if (galleryList[index].imageLocation.isNullOrEmpty()) return index
        }

        return getGallery().size - 1
    }

    /**
     * Example with deletedPosition 1 and slots 0 to 3 filled: the last index is 4, so slots 2, 3
     * and 4 are copied into 1, 2 and 3. The final slot is then reset to empty.
     */
    private fun removeImage() {
        val updatedList = galleryList.toMutableList()

        ((deletedPosition + 1)..getLastImageIndex()).forEach {
            updatedList[it - 1] = galleryList[it]
        }

        // The last slot is always cleared, because every image after the deleted one has moved
        // down by one.
        updatedList[galleryList.size - 1] =
            SocialUser.SocialUserGallery("image_${galleryList.size - 1}", null, "")

        galleryList = updatedList.toMutableList()
        Timber.w("setNewPhoto")
        galleryList.toString()
        onGalleryUpdate?.invoke()
    }

    /**
     * A null response leaves the slots unchanged, but onGalleryUpdate is still invoked. The status
     * is stored as a string.
     */
    private fun setNewPhoto(galleryResponse: GalleryResultResponse.SocialGallery?) {
        galleryResponse?.let {
            updateGallery(
                SocialUser.SocialUserGallery(
                    it.imageId,
                    it.imageLocation,
                    it.status.toString()
                ), getLastImageIndex()
            )
        }
        Timber.w("setNewPhoto")
        galleryList.toString()
        onGalleryUpdate?.invoke()
    }

    private fun showNSFWEvent(featureStatus: Int) {
        // postValue hands the value to the main thread, so this can be called from the classifier
        // callback.
        _showNSFWEvent.postValue(Event(featureStatus))
    }

    private fun updateGallery(gallery: SocialUser.SocialUserGallery, index: Int) {
        galleryList[index] = gallery
    }

    /**
     * Slot 0 acts as the avatar. If it is empty, the avatar is cleared remotely and locally. If
     * the current avatar string already contains slot 0's id, no request is sent and the check
     * reports true at once.
     */
    fun changeAvatar(avatar: String) {
        if (galleryList[0].imageLocation == null) {
            changeAvatarUseCase.execute(ChangeAvatarParameters(null))
            socialDataManager.setAvatar(null)
        } else {
            if (!avatar.contains(galleryList[0].imageId.toString())) {
                changeAvatarUseCase.execute(ChangeAvatarParameters(galleryList[0].imageId))
            } else {
                onAvatarCheckCompleted?.invoke(true)
            }

            // Stored locally in both non-empty cases, before any request has completed.
            socialDataManager.setAvatar(galleryList[0].imageLocation)
        }
    }

    /**
     * Example: "SAFE" at 0.9 gives NSFW_SAFE, "SAFE" at 0.5 gives NSFW_QUESTIONABLE, and "NSFW" at
     * 0.8 gives NSFW_PORN. Any other label gives NSFW_QUESTIONABLE. The test is strictly greater
     * than 0.7, so exactly 0.7 counts as questionable.
     */
    fun checkSafePoint(image: String, photo: Bitmap) {
        NSFWContentManager.isNSFW(photo) { resultNsfw, confidenceLevel, _ ->
            nsfwCategory = resultNsfw
            confidence = confidenceLevel

            // 0: safe, 1: needs review, 2: rejected
            val featureStatus = if (resultNsfw == "SAFE")
                if (confidenceLevel > 0.7) Constants.NSFW_SAFE
                else Constants.NSFW_QUESTIONABLE
            else
                if (resultNsfw == "NSFW")
                    if (confidenceLevel > 0.7) Constants.NSFW_PORN
                    else Constants.NSFW_QUESTIONABLE else Constants.NSFW_QUESTIONABLE

            showNSFWEvent(featureStatus)

            // The save is sent whatever status was chosen, and the status travels with it in the
            // request.
            lastUploadedPhoto = photo
            showLoading()
            saveGalleryUseCase.execute(SaveGalleryParameters(image, featureStatus))
        }
    }

    /**
     * The slot list is changed only when the delete succeeds, in the observer set up in init.
     */
    fun deleteGalleryImage(imageId: String) {
        showLoading()
        deleteGalleryImageUseCase.execute(DeleteGalleryImageParameters(imageId))
    }

    /**
     * Replaces the first n slots with the given list, where n is that list's size. n must not
     * exceed galleryList's size, and when it does not, the total length stays the same.
     */
    fun fillDummyList(dummyViewModel: UserProfileViewModel) {
        galleryList.subList(0, dummyViewModel.galleryList.size).clear()
        galleryList.addAll(0, dummyViewModel.galleryList)
    }

    fun hideLoading() {
        onHideLoading?.invoke()
    }

    fun onChooseFromGalleryClicked() {
        _chooseFromGalleryClicked.postValue(Event(Unit))
    }

    /**
     * Recording the position here is what lets removeImage shift the right slots later.
     */
    fun onDeleteClicked(imageId: String, position: Int) {
        deletedPosition = position
        _deletePhotoEvent.postValue(Event(ImagePosition(imageId, position)))
    }

    fun onShowBottomSheetClicked() {
        _showBottomSheetDialog.postValue(Event(Unit))
    }

    fun onTakePhotoClicked() {
        _takePhotoActionClicked.postValue(Event(Unit))
    }

    /**
     * Sends the ids and statuses of slots whose location is non-null and non-empty, in their
     * current order.
     */
    fun orderGallery() {
        val images = galleryList.filter {
            it.imageLocation?.isNotEmpty() ?: false
        }.map { SocialGalleryObject(it.imageId, it.status) }

        orderGalleryUseCase.execute(OrderGalleryParameters(Images(images)))
    }

    /**
     * Example moving 1 to 3: slots 2 and 3 move up to 1 and 2, and the old slot 1 lands at 3.
     * Moving 3 to 1: slots 1 and 2 move down to 2 and 3, and the old slot 3 lands at 1. Equal
     * indices leave the list unchanged.
     */
    fun reorderItems(dragFrom: Int, dragTo: Int) {
        val updatedList = galleryList.toMutableList()

        if (dragFrom < dragTo) {
            ((dragFrom + 1)..dragTo).forEach {
                updatedList[it - 1] = galleryList[it]
            }
            updatedList[dragTo] = galleryList[dragFrom]
        } else {
            (dragFrom downTo (dragTo + 1)).forEach {
                updatedList[it] = galleryList[it - 1]
            }
            updatedList[dragTo] = galleryList[dragFrom]
        }

        // Neither the server nor onGalleryUpdate is told here. orderGallery has to be called to
        // send the new order.
        galleryList = updatedList.toMutableList()
    }

    /**
     * Invoked after setNewPhoto and removeImage.
     */
    var onGalleryUpdate: (() -> Unit)? = null

    fun showLoading() {
        onShowLoading?.invoke()
    }
}
