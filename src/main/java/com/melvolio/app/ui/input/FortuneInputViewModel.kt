/*
 * Backs the fortune input form by loading the user's details, updating them and searching
 * locations. In init, each use case's observed Result goes to its own LiveData on success or to
 * the shared _isError on failure, so the screen watches one error stream for all three calls. The
 * methods only start work, and results arrive asynchronously through those observers.
 */
package com.melvolio.app.ui.input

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

class FortuneInputViewModel(
    var loadingDialogView: LoadingDialogView,
    var updateUserUseCase: UpdateUserUseCase,
    var preferenceStorage: PreferenceStorage,
    var locationUseCase: LocationUseCase,
    var userUseCase: UserUseCase
) : ViewModel() {

    val _isError = MediatorLiveData<Result.Error>()
    val errorMessage: LiveData<Result.Error>
        get() = _isError

    private val _updateUserResponse = MediatorLiveData<ApiResponseBody>()
    val updateUserResponse: LiveData<ApiResponseBody>
        get() = _updateUserResponse

    private val _getUserResponse = MediatorLiveData<UserResponse>()
    val getUserResponse: LiveData<UserResponse>
        get() = _getUserResponse

    private val _locationResponse = MediatorLiveData<LocationResponse>()
    val locationResponse: LiveData<LocationResponse>
        get() = _locationResponse

    init {
        // This when is a statement with no else branch, so any Result that is neither Success nor
        // Error changes nothing. A Success with null data throws at the !!.
        _updateUserResponse.addSource(updateUserUseCase.observe()) {
            when (it) {
                is Result.Success -> _updateUserResponse.value = it.data!!
                is Result.Error -> _isError.value = it
            }
        }

        // User details requested through getUserDetail land in getUserResponse.
        _getUserResponse.addSource(userUseCase.observe()) {
            when (it) {
                is Result.Success -> _getUserResponse.value = it.data!!
                is Result.Error -> _isError.value = it
            }
        }

        _locationResponse.addSource(locationUseCase.observe()) {
            when (it) {
                is Result.Success -> _locationResponse.value = it.data!!
                is Result.Error -> _isError.value = it
                else -> {}
            }
        }
    }

    fun updateUser(parameter: UpdateUserParameters) {
        updateUserUseCase.execute(parameter)
    }

    fun getUserDetail() {
        // The use case runs with the parameter "all", and the response arrives through
        // getUserResponse.
        userUseCase.execute("all")
    }

    fun searchLocation(keyword: String) {
        // The keyword is passed on as given. Each emitted result replaces the previous value of
        // locationResponse.
        locationUseCase.execute(keyword)
    }
}
