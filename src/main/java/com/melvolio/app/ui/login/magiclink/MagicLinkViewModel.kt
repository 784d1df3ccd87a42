/*
 * Asks a use case for a magic-link login by email and splits its results into two streams:
 * successful responses on getUserLoginResponse and failure messages on errorMessage. The use
 * case's observable result is wired in init, and getMagicLogin triggers execution. Both outputs
 * come from one source attached to _getUserLoginResponse, so errors arrive only while that field
 * has an active observer.
 */
package com.melvolio.app.ui.login.magiclink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.login.MagicLoginUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.MagicLoginResponse
import com.melvolio.app.widget.LoadingDialogView

class MagicLinkViewModel(
    var preferenceStorage: PreferenceStorage,
    var magicLoginUseCase: MagicLoginUseCase,
    var loadingDialogView: LoadingDialogView
) : ViewModel() {

    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _getUserLoginResponse = MediatorLiveData<MagicLoginResponse>()
    val getUserLoginResponse :LiveData<MagicLoginResponse> = _getUserLoginResponse




    init {
        _getUserLoginResponse.addSource(
            magicLoginUseCase.observe(),
            object : Observer<Result<MagicLoginResponse>?> {
                override fun onChanged(result: Result<MagicLoginResponse>?) {
                    // Loading and null results match no branch and change nothing.
                    when (result) {
                        is Result.Success<MagicLoginResponse> ->{
                            _getUserLoginResponse.value =  result.data!!
                        }
                        is Result.Error -> {
                            // A null error message becomes an empty string, so observers still get
                            // an emission.
                            _errorMessage.value = result.errorMessage ?: ""
                        }
                    }

                }

            }
        )
    }



    fun getMagicLogin(email:String){
        magicLoginUseCase.execute(email)
    }

}
