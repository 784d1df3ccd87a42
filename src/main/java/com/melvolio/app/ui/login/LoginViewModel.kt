/*
 * Turns a Facebook or Google sign-in token into a login result for the UI, and passes on contact
 * data fetched for a user. Each login call runs in viewModelScope. A Success result is published
 * on getUserLoginResponse, an Error result's message goes to errorMessage, and any other result
 * publishes nothing. Contact data takes a separate path: setUserContact only triggers
 * contactUseCase, and the source added in init copies successful results into the contact
 * LiveData. A MediatorLiveData only observes its sources while it is active, so contact results
 * are forwarded only while getContactResponse() has an active observer.
 */
package com.melvolio.app.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.domain.ContactUseCase
import com.melvolio.app.domain.coreUseCase.LoginWithFacebookUse
import com.melvolio.app.domain.coreUseCase.LoginWithGoogleUseCase
import com.melvolio.app.model.api.LoginResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.Resource
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView
import kotlinx.coroutines.launch

class LoginViewModel(private var loginWithFacebookUse: LoginWithFacebookUse, private var loginWithGoogleUseCase: LoginWithGoogleUseCase, var preferenceStorage: PreferenceStorage, var loadingDialogView: LoadingDialogView, private var contactUseCase: ContactUseCase, val firebaseAnalyticsHelper: FirebaseAnalyticsHelper) : ViewModel() {
    /**
     * Both login paths write to this one stream, so an observer cannot tell which provider
     * produced a given message.
     */
    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _getUserLoginResponse = MutableLiveData<LoginResponse>()
    val getUserLoginResponse: LiveData<LoginResponse> = _getUserLoginResponse

    private val _contactResponse = MediatorLiveData<CoreApiResponseBody>()
    fun  getContactResponse(): LiveData<CoreApiResponseBody> = _contactResponse


    init {
        // Registered once at construction, so every result from a later setUserContact call
        // arrives here without subscribing again.
        _contactResponse.addSource(contactUseCase.observe()) {
            if (it is CoreResult.Success<CoreApiResponseBody>) {
                _contactResponse.value = it.data
            } else if (it is CoreResult.Error) {

            }
        }
    }

    fun loginWithFacebook( token: String){
        viewModelScope.launch{
            when(val response = loginWithFacebookUse.loginWithFacebook(token)){
                is Resource.Success -> {
                    // viewModelScope runs on the main dispatcher, which makes assigning value
                    // directly valid here.
                    _getUserLoginResponse.value = response.data
                }
                is  Resource.Error -> {
                    _errorMessage.value = response.message
                }
                else -> {}
            }

        }
    }

    fun loginWithGoogle( token: String){
        viewModelScope.launch{
            when(val response = loginWithGoogleUseCase.loginWithGoogle(token)){
                is Resource.Success -> {
                    _getUserLoginResponse.value = response.data
                }
                is  Resource.Error -> {
                    _errorMessage.value = response.message
                }
                else -> {}
            }
        }
    }

    fun setUserContact(userId: Int) {
        // Returns nothing; the result arrives later through the observe() source registered in
        // init.
        contactUseCase.execute(userId)
    }

}
