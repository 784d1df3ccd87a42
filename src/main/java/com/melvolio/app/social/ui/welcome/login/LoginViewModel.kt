/*
 * Runs two login requests through use cases and exposes their results as LiveData, writing sign-in
 * flags and a token into PreferenceStorage along the way. execute starts a request with values
 * read from storage at call time. Results come back through each use case's observe() LiveData,
 * which init attaches once as a source of a MediatorLiveData. The sign-in handler turns every
 * outcome into a LoginResponse. The token handler splits success into loginForMelvolio and failure
 * into errorMessage, and code 1005 from sign-in triggers onForceUpdate.
 */
package com.melvolio.app.social.ui.welcome.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.user.signin.LoginForMelvolioParameters
import com.melvolio.app.social.domain.user.signin.LoginForMelvolioUseCase
import com.melvolio.app.social.domain.user.signin.LoginWithMelvolioParameters
import com.melvolio.app.social.domain.user.signin.LoginWithMelvolioUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.LoginDataResponse
import com.melvolio.app.social.model.api.user.LoginResponse
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView

/**
 * Drives two separate requests. loginWithMelvolio signs the user in, and loginForMelvolio fetches
 * the token stored as loginForFldToken.
 */
class LoginViewModel(
        val loginForMelvolioUseCase: LoginForMelvolioUseCase,
        var loginWithMelvolioUseCase: LoginWithMelvolioUseCase,
        val loadingDialogView: LoadingDialogView,
        val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        val adsManager: AdsManager,
        val preferenceStorage: PreferenceStorage) : ViewModel() {

        private val _isLoading = MutableLiveData<Boolean>()
        val isLoading: LiveData<Boolean>
                get() = _isLoading

        /**
         * Set only by the handler in init; the read-only getter keeps views from pushing results.
         */
        private val _loginWithMelvolio = MediatorLiveData<LoginResponse>()
        val loginWithMelvolio: LiveData<LoginResponse>
                get() = _loginWithMelvolio

        /**
         * Set only on success. Failures go to errorMessage, so observers here see nothing when the
         * fetch fails.
         */
        private val _loginForMelvolio = MediatorLiveData<LoginResponse>()
        val loginForMelvolio: LiveData<LoginResponse>
                get() = _loginForMelvolio

        private val _showErrorEvent = MutableLiveData<Event<Unit>>()
        val showErrorEvent: LiveData<Event<Unit>>
                get() = _showErrorEvent

        private val _showRegisterSuccess = MutableLiveData<Boolean>()
        val showRegisterSuccess: LiveData<Boolean>
                get() = _showRegisterSuccess

        /**
         * Fed only for sign-in error code 5000.
         */
        private val _showErrorStringEvent = MutableLiveData<Event<String>>()
        val showErrorStringEvent: LiveData<Event<String>>
                get() = _showErrorStringEvent

        private val _loginHomeEvent = MutableLiveData<Event<Boolean>>()
        val loginHomeEvent: LiveData<Event<Boolean>>
                get() = _loginHomeEvent

        /**
         * Nothing is returned. The response reaches loginForMelvolio through the source attached
         * in init.
         */
        fun loginForMelvolio() {
                loginForMelvolioUseCase.execute(
                        LoginForMelvolioParameters(
                                preferenceStorage.userApiKey,
                                preferenceStorage.userID,
                                preferenceStorage.deviceId
                        )
                )
        }

        /**
         * Written only by the error branch of the token handler.
         */
        private val _errorMessage = MediatorLiveData<String>()
        val errorMessage: LiveData<String>
                get() = _errorMessage

        /**
         * The email is null when no profile is stored and is passed on as is.
         */
        fun loginWithMelvolio() {
                loginWithMelvolioUseCase.execute(
                        LoginWithMelvolioParameters(
                                preferenceStorage.userProfile?.email,
                                preferenceStorage.userApiKey,
                                preferenceStorage.userID,
                                preferenceStorage.deviceId
                        )
                )
        }

        /**
         * Called for code 1005 on both success and error; if unset, the signal is dropped.
         */
        var onForceUpdate: (() -> Unit)? = null

        init {
                // Sources are attached once, so results of every later execute() call pass through
                // these handlers. MediatorLiveData only runs them while loginWithMelvolio or
                // loginForMelvolio has an active observer.
                val loginWithMelvolioSource = loginWithMelvolioUseCase.observe()
                _loginWithMelvolio.addSource(loginWithMelvolioSource) { result ->
                        if (result is SocialResult.Success) {
                                // Flags are written before the value is published, so observers
                                // reacting to the new response already read the updated storage.
                                preferenceStorage.socialIsEverRegistered = preferenceStorage.userID
                                preferenceStorage.socialUserLogout = false
                                preferenceStorage.isSocialUserSignedIn = true
                                // setValue is used because MediatorLiveData runs source callbacks
                                // on the main thread.
                                _loginWithMelvolio.value = result.response
                                // Code 1005 asks for a forced app update
                                if (result.response.result?.code == 1005) {
                                        onForceUpdate?.invoke()
                                }
                        } else if (result is SocialResult.Error) {
                                preferenceStorage.isSocialUserSignedIn = false

                                // Example: code 5000 posts the message as a string event. toString
                                // turns a null message into the text "null".
                                if (result.code == 5000)
                                        // postValue is used here, unlike the setValue calls around
                                        // it. The event is therefore delivered later, after this
                                        // handler returns.
                                        _showErrorStringEvent.postValue(Event(result.message.toString()))
                                if (result.code == 1005) {
                                        onForceUpdate?.invoke()
                                }
                                // Errors are also turned into a LoginResponse carrying the code
                                // and message. Observers of loginWithMelvolio therefore get a
                                // value for every outcome.
                                _loginWithMelvolio.value = LoginResponse(LoginDataResponse(result.code, result.message, false, null))
                        }
                }

                val loginForMelvolioSource = loginForMelvolioUseCase.observe()
                // Unlike the sign-in handler, this one touches no sign-in flags.
                _loginForMelvolio.addSource(loginForMelvolioSource) { result ->
                        if (result is SocialResult.Success) {
                                _loginForMelvolio.value = result.response
                                // The token is the userApiKey inside the response data. A missing
                                // result or data stores null.
                                preferenceStorage.loginForFldToken = result.response.result?.data?.userApiKey
                        } else if (result is SocialResult.Error) {
                                _errorMessage.value = result.message
                                // Clearing the token on error means a failed fetch leaves no
                                // earlier token in storage.
                                preferenceStorage.loginForFldToken = null
                        }
                }
        }

        /**
         * Mutable flag held by the view model; callers set and read it directly.
         */
        var isRegisterOpened = false
}
