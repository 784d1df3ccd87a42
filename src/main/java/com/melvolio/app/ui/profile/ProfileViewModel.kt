/*
 * Passes profile data to the UI from three use cases: fetching the user, searching locations and
 * updating the user. In init, each use case's observed Result stream is added as a source.
 * Successes go to that case's own LiveData, and errors from all three go to one shared error
 * LiveData. The execute calls only start the work, and results arrive later through those streams,
 * so the UI must observe the exposed LiveData.
 */
package com.melvolio.app.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.domain.LocationUseCase
import com.melvolio.app.domain.UserUseCase
import com.melvolio.app.domain.user.UpdateUserParameters
import com.melvolio.app.domain.user.UpdateUserUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.LocationResponse
import com.melvolio.app.model.api.UserResponse
import com.melvolio.app.widget.LoadingDialogView

class ProfileViewModel(var loadingDialogView: LoadingDialogView, var updateUserUseCase: UpdateUserUseCase, var locationUseCase: LocationUseCase, var userUseCase: UserUseCase, var preferenceStorage: PreferenceStorage) : ViewModel() {

    private val _updateUserResponse = MediatorLiveData<ApiResponseBody>()
    val updateUserResponse: LiveData<ApiResponseBody>
        get() = _updateUserResponse

    private val _getUserResponse = MediatorLiveData<UserResponse>()
    val getUserResponse: LiveData<UserResponse>
        get() = _getUserResponse

    private val _locationResponse = MediatorLiveData<LocationResponse>()
    val locationResponse: LiveData<LocationResponse>
        get() = _locationResponse

    /**
     * All three sources write here, so a new error from any request replaces the previous one.
     */
    val _isError: MediatorLiveData<Result.Error> = MediatorLiveData<Result.Error>()

    val errorMessage: LiveData<Result.Error>
        get() = _isError

    init {

        // Any Result other than Success or Error falls into the empty else branch, so no
        // intermediate state reaches the UI from here.
        _updateUserResponse.addSource(updateUserUseCase.observe()) {
            when (it) {
                is Result.Success -> _updateUserResponse.value = it.data!!
                is Result.Error -> _isError.value = it
                else -> {}
            }
        }

        _locationResponse.addSource(locationUseCase.observe()) {
            when (it) {
                is Result.Success -> _locationResponse.value = it.data!!
                is Result.Error -> _isError.value = it
                else -> {}
            }
        }

        _getUserResponse.addSource(userUseCase.observe()) {
            when (it) {
                is Result.Success -> _getUserResponse.value = it.data!!
                is Result.Error -> _isError.value = it
                else -> {}
            }
        }
    }

    fun getUserDetail() {
        // Requests the user with the fixed argument "all"; the reply comes through
        // getUserResponse.
        userUseCase.execute("all")
    }

    fun searchLocation(keyword: String) {
        // The keyword is passed unchanged, and matches arrive through locationResponse.
        locationUseCase.execute(keyword)
    }


    fun updateUser(parameter: UpdateUserParameters) {
        // The outcome arrives through updateUserResponse or errorMessage, not as a return value.
        updateUserUseCase.execute(parameter)
    }

}
