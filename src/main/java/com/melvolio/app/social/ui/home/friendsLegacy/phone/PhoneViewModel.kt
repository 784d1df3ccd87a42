/*
 * Runs phone-number verification through Firebase Auth and, once sign-in with the phone credential
 * succeeds, saves the number to the user profile through the update use case. Verification starts
 * in startPhoneNumberVerification or resendVerificationCode, and both share the callbacks object.
 * That object either signs in at once on automatic completion or stores the verification id and
 * resend token when a code is sent. onAuthCode then builds a credential from the stored id and the
 * typed authCode, and signInListener handles the result of every sign-in path. The use case's
 * results, observed in init, feed the profile, error and success LiveData the screen watches.
 */
package com.melvolio.app.social.ui.home.friendsLegacy.phone

import timber.log.Timber
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.FirebaseTooManyRequestsException
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.user.profile.UpdateUserParameters
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.Update
import com.melvolio.app.social.model.api.user.UpdateResponse
import com.melvolio.app.social.model.api.user.UpdateUserAttributes
import com.melvolio.app.social.model.api.user.UpdateUserInfo
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.Language
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import java.util.concurrent.TimeUnit

class PhoneViewModel(val updateUserUseCase: UpdateUserUseCase,
                     val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
                     val adsManager: AdsManager,
                     val socialDataManager: SocialDataManager,
                     val preferenceStorage: PreferenceStorage) : ViewModel() {

    /**
     * Set after a verification request starts and cleared on completion, failure or auto-retrieval
     * timeout; resendVerificationCode does not set it.
     */
    private var verificationInProgress = false

    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _updateUserProfile = MediatorLiveData<UpdateResponse>()
    val updateUserProfile: LiveData<UpdateResponse>
        get() = _updateUserProfile

    private val _onErrorEvent = MediatorLiveData<Event<String>>()
    val onErrorEvent: LiveData<Event<String>>
        get() = _onErrorEvent

    private val _onSuccessEvent = MediatorLiveData<Event<Unit>>()
    val onSuccessEvent: LiveData<Event<Unit>>
        get() = _onSuccessEvent

    private val _onCodeSentEvent = MediatorLiveData<Event<Unit>>()
    val onCodeSentEvent: LiveData<Event<Unit>>
        get() = _onCodeSentEvent

    private val _saveNumberEvent = MediatorLiveData<Event<String>>()
    val saveNumberEvent: LiveData<Event<String>>
        get() = _saveNumberEvent

    private val auth = FirebaseAuth.getInstance()
    /**
     * Filled by onCodeSent; onAuthCode relies on an earlier code-sent callback having stored the
     * id here.
     */
    private var storedVerificationId: String = ""
    /**
     * Reading this before onCodeSent has run throws UninitializedPropertyAccessException.
     */
    lateinit var resendToken: PhoneAuthProvider.ForceResendingToken

    /**
     * updatePhoneNumber reads this value, not the phoneNumber argument given to the start methods,
     * so the screen must also set it here.
     */
    var phoneNumber: MutableLiveData<String> = MutableLiveData()
    var authCode: MutableLiveData<String> = MutableLiveData()

    init {
        val updateUserEvent = updateUserUseCase.observe()
        // Observes use case results for the ViewModel's whole lifetime: Success publishes the
        // response, marks the phone as updated and fires the one-shot success event; Error turns a
        // null message into an empty string; Loading is ignored.
        _updateUserProfile.addSource(updateUserEvent) {
            when (it) {
                is SocialResult.Success -> {
                    _updateUserProfile.value = it.response

                    socialDataManager.isPhoneUpdated = true
                    _onSuccessEvent.postValue(Event(Unit))
                }
                is SocialResult.Error -> _errorMessage.value = it.message ?: ""
                SocialResult.Loading ->  {}
            }
        }
    }

    /**
     * Picks STATE_SIGNIN_SUCCESS for a non-null user and STATE_INITIALIZED otherwise.
     */
    private fun checkState(user: FirebaseUser?) {
        if (user != null) {
            checkState(STATE_SIGNIN_SUCCESS, user)
        } else {
            checkState(STATE_INITIALIZED)
        }
    }

    /**
     * Each branch only tags the Timber logger, and user and credential are not read.
     * STATE_SIGNIN_SUCCESS has no branch, so it does nothing.
     */
    private fun checkState(state: Int,
                           user: FirebaseUser? = auth.currentUser,
                           credential: PhoneAuthCredential? = null) {
        when (state) {
            STATE_INITIALIZED -> {
                Timber.tag(TAG)
            }
            STATE_CODE_SENT -> {
                Timber.tag(TAG)
            }
            STATE_VERIFY_FAILED -> {
                Timber.tag(TAG)
            }
            STATE_VERIFY_SUCCESS -> {
                Timber.tag(TAG)
            }
            STATE_SIGNIN_FAILED -> {
                Timber.tag(TAG)
            }
        }

    }

    /**
     * Passes an explicit null user, so the auth.currentUser default is not used on this path.
     */
    private fun checkState(state: Int, credential: PhoneAuthCredential) {
        checkState(state, null, credential)
    }

    private val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            Timber.tag(TAG)

            verificationInProgress = false
            checkState(STATE_VERIFY_SUCCESS ,credential)

            // On automatic verification, from an instant check or an auto-read SMS, onAuthCode is
            // skipped and sign-in goes straight to the shared listener.
            auth.signInWithCredential(credential).addOnCompleteListener(signInListener)
        }

        override fun onVerificationFailed(e: FirebaseException) {
            Timber.tag(TAG)

            verificationInProgress = false

            // Other FirebaseException types post no error event; only the failed state is
            // recorded.
            if (e is FirebaseAuthInvalidCredentialsException) {
                // Invalid request
                _onErrorEvent.postValue(Event("socialInvalidFormatAlert"))
            } else if (e is FirebaseTooManyRequestsException) {
                _onErrorEvent.postValue(Event("defaultErrorMessage"))
            }

            checkState(STATE_VERIFY_FAILED)
        }

        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            Timber.tag(TAG)

            // The token is exposed so the screen can pass it back to resendVerificationCode.
            storedVerificationId = verificationId
            resendToken = token

            checkState(STATE_CODE_SENT)

            _onCodeSentEvent.postValue(Event(Unit))
        }

        // storedVerificationId stays set, so the user can still type the code and submit it
        // through onAuthCode after this timeout.
        override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
            super.onCodeAutoRetrievalTimeOut(verificationId)
            verificationInProgress = false
            checkState(STATE_VERIFY_FAILED)
        }
    }

    fun startPhoneNumberVerification(activity: Activity, phoneNumber: String) {
        // Falls back to the English value when no app language is stored, so the SMS is sent in
        // that language.
        val appLang = preferenceStorage.appLang ?: Language.EN.value
        auth.setLanguageCode(appLang)

        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(callbacks)
            .build()
        // Results arrive asynchronously through callbacks. The flag is set right after the request
        // is queued, not when it is confirmed.
        PhoneAuthProvider.verifyPhoneNumber(options)

        verificationInProgress = true
    }

    private fun verifyPhoneNumberWithCode(verificationId: String?, code: String) {
        // The !! throws if the id is null, but onAuthCode always passes the non-null String field.
        val credential = PhoneAuthProvider.getCredential(verificationId!!, code)
        auth.signInWithCredential(credential).addOnCompleteListener(signInListener)
    }

    fun resendVerificationCode(activity: Activity, phoneNumber: String,
                               token: PhoneAuthProvider.ForceResendingToken?) {

        val appLang = preferenceStorage.appLang ?: Language.EN.value
        auth.setLanguageCode(appLang)

        val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(callbacks)

        // Without a token, the resend behaves like a fresh request from
        // startPhoneNumberVerification.
        if (token != null) {
            optionsBuilder.setForceResendingToken(token)     // callback's ForceResendingToken
        }

        PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
    }

    fun onAuthCode() {
        // A null or empty code is ignored, so nothing is submitted and no event fires.
        if (!authCode.value.isNullOrEmpty()) {
            val authCode = authCode.value ?: ""
            verifyPhoneNumberWithCode(storedVerificationId, authCode)
        }
    }

    /**
     * The activity-scoped listener is removed when that activity stops, unlike the unscoped
     * listeners used elsewhere.
     */
    fun signInWithPhoneAuthCredential(activity: Activity, credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity, signInListener)
    }

    /**
     * Declared after callbacks, which is fine: the callback methods read it only when Firebase
     * calls them after construction.
     */
    private val signInListener = OnCompleteListener<AuthResult> { task ->
                if (task.isSuccessful) {
                    Timber.tag(TAG)

                    checkState(STATE_SIGNIN_SUCCESS, task.result?.user)

                    // The profile update starts only after a successful Firebase sign-in, so an
                    // unverified number is never sent.
                    updatePhoneNumber()
                } else {
                    Timber.tag(TAG)
                    // Other sign-in failures post no error event; only the failed state is
                    // recorded.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                        Timber.tag(TAG)

                        _onErrorEvent.postValue(Event("socialInvalidAuthCodeAlert"))
                    }
                    checkState(STATE_SIGNIN_FAILED)
                }
    }

    private fun updatePhoneNumber() {
        // phone is null if phoneNumber was never set. The attributes object is created empty.
        val updateUserInfo = UpdateUserInfo(phone = phoneNumber.value)
        val updateUserAttributes = UpdateUserAttributes()
        val update = Update(
            updateUserInfo,
            updateUserAttributes
        )
        val updateParam = UpdateUserParameters(update = update)
        updateUserUseCase.execute(updateParam)
    }

    fun savePhoneNumber(stringPhone: String?) {
        // A null or empty string posts nothing.
        if (!stringPhone.isNullOrEmpty()) {
            _saveNumberEvent.postValue(Event(stringPhone))
        }
    }

    companion object {
        const val TAG = "PhoneViewModel"

        const val KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress"

        /**
         * Integer state codes consumed by checkState; STATE_SIGNIN_SUCCESS is only produced, never
         * matched there.
         */
        const val STATE_INITIALIZED = 1
        const val STATE_CODE_SENT = 2
        const val STATE_VERIFY_FAILED = 3
        const val STATE_VERIFY_SUCCESS = 4
        const val STATE_SIGNIN_FAILED = 5
        const val STATE_SIGNIN_SUCCESS = 6
    }
}
