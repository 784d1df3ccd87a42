/*
 * Backs a profile-completion screen with three requests: updating the user, loading the user's
 * details and searching locations, each run by its own use case. The trigger methods only call
 * execute and return nothing. Results come back through each use case's observe stream, which the
 * init block relays into one LiveData per response type. Success data goes to the matching
 * response LiveData, while errors from all three requests go to a single shared error LiveData. A
 * relay runs only while its response LiveData has an active observer, because MediatorLiveData
 * listens to its sources only then.
 */
package com.melvolio.app.ui.horoscope.completeprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.domain.LocationUseCase
import com.melvolio.app.domain.UserUseCase
import com.melvolio.app.domain.user.UpdateUserParameters
import com.melvolio.app.domain.user.UpdateUserUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.LocationResponse
import com.melvolio.app.model.api.UserResponse
import com.melvolio.app.widget.LoadingDialogView

class CompleteProfileViewModel(

    var loadingDialogView: LoadingDialogView,
    var updateUserUseCase: UpdateUserUseCase,
    var locationUseCase: LocationUseCase,
    var userUseCase: UserUseCase

) : ViewModel() {

    /**
     * All three relays below write here. Only the latest error is kept, so a later failure
     * replaces an earlier one that no active observer has seen yet.
     */
    val _isError = MediatorLiveData<Result.Error>()
    private val _updateUserResponse = MediatorLiveData<ApiResponseBody>()
    private val _getUserResponse = MediatorLiveData<UserResponse>()
    private val _locationResponse = MediatorLiveData<LocationResponse>()

    init {

        // Success replaces the update response value and Error goes to the shared error stream.
        // Any other Result kind, and null, match neither branch and are dropped.
        _updateUserResponse.addSource(updateUserUseCase.observe(), object : Observer<Result<out ApiResponseBody>> {

            override fun onChanged(result: Result<out ApiResponseBody>?) {
                when (result) {
                    is Result.Success -> {

                        _updateUserResponse.value = result.data!!

                    }
                    is Result.Error -> {

                        _isError.value = result

                    }
                }
            }

        })

        // The same unwrapping for user details; an error set here carries no mark of which request
        // failed.
        _getUserResponse.addSource(userUseCase.observe(), object : Observer<Result<UserResponse>> {

            override fun onChanged(result: Result<UserResponse>?) {
                when (result) {
                    is Result.Success -> {

                        _getUserResponse.value = result.data!!

                    }
                    is Result.Error -> {

                        _isError.value = result

                    }
                }
            }

        })

        // The same unwrapping for location search results.
        _locationResponse.addSource(locationUseCase.observe(), object : Observer<Result<LocationResponse>> {

            override fun onChanged(result: Result<LocationResponse>?) {
                when (result) {
                    is Result.Success -> {

                        _locationResponse.value = result.data!!

                    }
                    is Result.Error -> {

                        _isError.value = result

                    }
                }
            }

        })

    }

    fun getErrorMessage(): LiveData<Result.Error> {

        return _isError

    }

    fun getUpdateUserResponse(): LiveData<ApiResponseBody> {

        return _updateUserResponse

    }

    fun getGetUserResponse(): LiveData<UserResponse> {

        return _getUserResponse

    }

    fun getLocationResponse(): LiveData<LocationResponse> {

        return _locationResponse

    }

    /**
     * The result arrives later through getLocationResponse or getErrorMessage, not as a return
     * value.
     */
    fun searchLocation(keyword: String) {

        locationUseCase.execute(keyword)

    }

    fun updateUser(parameter: UpdateUserParameters) {

        updateUserUseCase.execute(parameter)

    }

    fun getUserDetail() {

        // Always requests with the fixed argument "all"; the outcome arrives through
        // getGetUserResponse.
        userUseCase.execute("all")

    }
}
