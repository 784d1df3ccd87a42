/*
 * Sends fortune-creation requests through FortuneCreateUseCase and publishes each outcome to
 * LiveData that the UI observes. Each public method launches one coroutine in viewModelScope and
 * waits for a Resource. On Success it stores response.data in a success LiveData, on Error it
 * stores response.message in the paired error LiveData, and it ignores Loading. Three
 * success/error pairs are shared among the methods, so several requests can feed the same
 * observers. Only postDailyFortuneCreate hides the loading dialog; the other methods leave it as
 * it is.
 */
package com.melvolio.app.ui.fortune

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.domain.coreUseCase.FortuneCreateUseCase
import com.melvolio.app.model.api.DailyFortuneCreateResponse
import com.melvolio.app.model.coreApi.DreamPhotoResponse
import com.melvolio.app.model.coreApi.FortuneCreateResponse
import com.melvolio.app.util.Resource
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.widget.LoadingDialogView

import java.util.ArrayList

import kotlinx.coroutines.launch

/**
 * The loading dialog view is public and comes in through the constructor, so the screen and this
 * ViewModel act on the same dialog instance.
 */
class FortuneCreateViewModel(
    private val fortuneCreateUseCase: FortuneCreateUseCase,
    val loadingDialogView: LoadingDialogView
) : ViewModel() {

    /**
     * Filled by postFortuneCreateDreamPhoto on both of its routes, dream and non-dream, so an
     * observer cannot tell which endpoint produced a value.
     */
    private val _fortuneDreamPhotoResponse = MutableLiveData<DreamPhotoResponse>()
    val fortuneDreamPhotoResponse: LiveData<DreamPhotoResponse> = _fortuneDreamPhotoResponse

    private val _fortuneErrorDreamPhotoResponse = MutableLiveData<String?>()
    val fortuneErrorDreamPhotoResponse: LiveData<String?> = _fortuneErrorDreamPhotoResponse

    private val _fortuneCreateResponse = MutableLiveData<FortuneCreateResponse>()
    val fortuneCreateResponse: LiveData<FortuneCreateResponse> = _fortuneCreateResponse

    private val _fortuneCreateErrorResponse = MutableLiveData<String?>()
    val fortuneCreateErrorResponse: LiveData<String?> = _fortuneCreateErrorResponse

    /**
     * This holder has no private modifier, so code outside the class can set it directly. Three
     * methods write to it: postDailyFortuneCreate, postDailyFortuneCreateMotivational and
     * postFortuneCreateCompatibility.
     */
    val _dailyFortuneCreateResponse = MutableLiveData<DailyFortuneCreateResponse>()
    val dailyFortuneCreateResponse: LiveData<DailyFortuneCreateResponse> = _dailyFortuneCreateResponse

    private val _dailyFortuneCreateErrorResponse = MutableLiveData<String?>()
    val dailyFortuneCreateErrorResponse: LiveData<String?> = _dailyFortuneCreateErrorResponse

    /**
     * Both the Success and Error branches hide the dialog. A Loading result hides nothing, so an
     * open dialog stays open in that case.
     */
    fun postDailyFortuneCreate(productType: ProductType?) {
        viewModelScope.launch {
            when (val response = fortuneCreateUseCase.postDailyFortuneCreate(productType)) {
                is Resource.Success -> {
                    // The dialog is hidden before the value is set, so observers that react to the
                    // result run after the dialog is gone. Setting the value directly works
                    // because viewModelScope runs on the main dispatcher.
                    loadingDialogView.hide()
                    _dailyFortuneCreateResponse.value = response.data
                }
                is Resource.Error -> {
                    loadingDialogView.hide()
                    _dailyFortuneCreateErrorResponse.value = response.message
                }
                is Resource.Loading -> {
                }
            }
        }
    }

    /**
     * Calls the use case's motivational request but publishes its outcome to the daily pair, and
     * it does not touch the loading dialog.
     */
    fun postDailyFortuneCreateMotivational(
        userFeeling: Int?,
        categoryTextId: Int?,
        backgroundImageId: Int?
    ) {
        viewModelScope.launch {
            when (
                val response = fortuneCreateUseCase.postFortuneCreateMotivational(
                    userFeeling,
                    categoryTextId,
                    backgroundImageId
                )
            ) {
                is Resource.Success -> {
                    _dailyFortuneCreateResponse.value = response.data
                }
                is Resource.Error -> {
                    _dailyFortuneCreateErrorResponse.value = response.message
                }
                is Resource.Loading -> { }
            }
        }
    }

    /**
     * Publishes to the general fortuneCreate pair, as the coffee, ML coffee, dream and palm
     * requests also do.
     */
    fun postFortuneCreate(
        readingTopicId: Int?,
        fortuneType: ProductType?
    ) {
        viewModelScope.launch {
            when (
                val response = fortuneCreateUseCase.postFortuneCreate(
                    readingTopicId,
                    fortuneType
                )
            ) {
                is Resource.Success -> {
                    _fortuneCreateResponse.value = response.data
                }
                is Resource.Error -> {
                    _fortuneCreateErrorResponse.value = response.message
                }
                is Resource.Loading -> { }
            }
        }
    }

    /**
     * Only the first three photo entries are sent, and any missing slot becomes null. For example,
     * a list of two photos sends photo 1, photo 2 and null. A null list sends three nulls, and a
     * fifth photo would be dropped.
     */
    fun postFortuneCreateCoffee(readingTopicId: Int?, photoList: ArrayList<String>?) {
        viewModelScope.launch {
            when (val response = fortuneCreateUseCase.postFortuneCreateCoffee(
                    readingTopicId,
                    photoList?.getOrNull(0),
                    photoList?.getOrNull(1),
                    photoList?.getOrNull(2)
                )
            ) {
                is Resource.Success -> {
                    _fortuneCreateResponse.value = response.data
                }

                is Resource.Error -> {
                    _fortuneCreateErrorResponse.value = response.message
                }
                is Resource.Loading -> { }
            }
        }
    }

    /**
     * Same result handling as the photo-based coffee request, but it sends the clientMl value
     * instead of photos.
     */
    fun postFortuneCreateCoffeeWithMl(readingTopicId: Int?, clientMl: Int?) {
        viewModelScope.launch {
            when (val response = fortuneCreateUseCase.postFortuneCreateCoffeeWithMl(readingTopicId, clientMl)) {
                is Resource.Success -> {
                    _fortuneCreateResponse.value = response.data
                }

                is Resource.Error -> {
                    _fortuneCreateErrorResponse.value = response.message
                }
                is Resource.Loading -> { }
            }
        }
    }

    /**
     * A compatibility result lands in the daily pair, not in the fortuneCreate pair.
     */
    fun postFortuneCreateCompatibility(
        name: String?,
        horoscopeId: Int?
    ) {
        viewModelScope.launch {
            when (
                val response = fortuneCreateUseCase.postFortuneCreateCompatibility(
                    name,
                    horoscopeId
                )
            ) {
                is Resource.Success -> {
                    _dailyFortuneCreateResponse.value = response.data
                }
                is Resource.Error -> {
                    _dailyFortuneCreateErrorResponse.value = response.message
                }
                is Resource.Loading -> { }
            }
        }
    }

    fun postFortuneCreateDream(dreamText: String?) {
        viewModelScope.launch {
            when (val response = fortuneCreateUseCase.postFortuneCreateDream(dreamText)) {
                is Resource.Error -> {
                    _fortuneCreateErrorResponse.value = response.message
                }
                is Resource.Success -> {
                    _fortuneCreateResponse.value = response.data
                }
                is Resource.Loading -> { }
            }
        }
    }

    /**
     * Picks the endpoint by comparing productType exactly to "dream_fortune". A null value, or any
     * other string, goes to postFortuneCreatePhoto.
     */
    fun postFortuneCreateDreamPhoto(fortuneId: String?, productType: String?) {
        viewModelScope.launch {
            val response = if (productType != "dream_fortune") {
                fortuneCreateUseCase.postFortuneCreatePhoto(fortuneId)
            } else {
                fortuneCreateUseCase.postFortuneCreateDreamPhoto(fortuneId)
            }

            // Both use-case calls must return a compatible Resource type for this single when
            // block to handle either branch.
            when (response) {
                is Resource.Error -> {
                    _fortuneErrorDreamPhotoResponse.value = response.message
                }
                is Resource.Success -> {
                    _fortuneDreamPhotoResponse.value = response.data
                }
                is Resource.Loading -> { }
            }
        }
    }

    /**
     * All four line values are non-null Ints. They are passed in the order life, head, hearth,
     * fate, so swapping arguments at a call site would send them under the wrong lines.
     */
    fun postFortuneCreatePalm(life: Int, head: Int, hearth: Int, fate: Int) {
        viewModelScope.launch {
            when (
                val response = fortuneCreateUseCase.postFortuneCreatePalm(
                    life,
                    head,
                    hearth,
                    fate
                )
            ) {
                is Resource.Success -> {
                    _fortuneCreateResponse.value = response.data
                }

                is Resource.Error -> {
                    _fortuneCreateErrorResponse.value = response.message
                }
                is Resource.Loading -> { }
            }
        }
    }
}
