/*
 * Validates the nickname, builds a Register request from a CoreUser, the nickname and stored
 * preferences, and hands it to registerWithMelvolioUseCase. Results come back through the use
 * case's observe() stream, which init wires into registerWithMelvolio. A success stores the
 * response, updates preferences, fires the completion navigation event and sends analytics. An
 * error fills errorMessage and posts an error event chosen by its code. The UI hears back only
 * through LiveData, most values wrapped in Event for one-time delivery, and must set nickname
 * before calling onRegister.
 */
package com.melvolio.app.social.ui.welcome.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.R
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.RegisterResponse
import com.melvolio.app.social.model.api.user.UserAttributes
import com.melvolio.app.social.model.api.user.UserInfo
import com.melvolio.app.social.model.coreapi.CoreUser
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.widget.LoadingDialogView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

/**
 * registerWithMelvolioUseCase must already be usable at construction, since init subscribes to its
 * observe() stream.
 */
class RegisterViewModel (
    var registerWithMelvolioUseCase: RegisterWithMelvolioUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val loadingDialogView: LoadingDialogView,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {
    // One-time event when registering complete
    private val _onRegisterEvent = MutableLiveData<Event<Unit>>()
    val onRegisterEvent: LiveData<Event<Unit>> = _onRegisterEvent

    // Navigate to web page
    private val _navigateWebEvent = MutableLiveData<Event<String>>()
    val navigateWebEvent: LiveData<Event<String>> = _navigateWebEvent

    // Navigate to completed page
    private val _navigateToCompleteEvent = MutableLiveData<Event<Unit>>()
    val navigateToCompleteEvent: LiveData<Event<Unit>> = _navigateToCompleteEvent

    // Dismiss fragment
    private val _dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = _dismissEvent

    // One-time event when any error happens
    private val _showErrorEvent = MutableLiveData<Event<Int>>()
    val showErrorEvent: LiveData<Event<Int>> = _showErrorEvent

    // Show dynamic error message
    private val _showErrorStringEvent = MutableLiveData<Event<String>>()
    val showErrorStringEvent: LiveData<Event<String>> = _showErrorStringEvent

    /**
     * Bound by the form and read when onRegister runs; the same untrimmed text is both validated
     * and sent as the user name.
     */
    var nickname: String = ""

    /**
     * Written only when a result is an error, holding its message or an empty string when that is
     * null; a later success leaves the old value in place.
     */
    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    private val _registerWithMelvolio = MediatorLiveData<RegisterResponse>()
    val registerWithMelvolio: LiveData<RegisterResponse> = _registerWithMelvolio


    init {
        // MediatorLiveData observes this source only while registerWithMelvolio has an active
        // observer, so the success side effects below (preferences, navigation, analytics) run
        // only while something observes it.
        _registerWithMelvolio.addSource(registerWithMelvolioUseCase.observe()) {
            when(it) {
                is SocialResult.Success -> {
                    // The response is published before preferences, navigation and analytics, so
                    // observers of registerWithMelvolio see it before the completion navigation
                    // event fires.
                    _registerWithMelvolio.value = it.response
                    // Mark the current user as registered
                    preferenceStorage.socialIsEverRegistered = preferenceStorage.userID
                    // Navigate to completed page
                    _navigateToCompleteEvent.value = Event(Unit)
                    Events.SocialRegisterComplete.also {
                        firebaseAnalyticsHelper.socialEvents(it)
                        firebaseAnalyticsHelper.sendSingularEvent(it.eventName)
                    }
                }
                is SocialResult.Error -> {
                    // Stored whatever the code is, so errorMessage changes even when no error
                    // event follows.
                    _errorMessage.value = it.message ?: ""
                    // Code 1024 maps to a fixed resource string, code 1003 shows the result's own
                    // message, and any other code falls through to a generic text.
                    when(it.code) {
                        // Nickname taken error
                        1024 -> _showErrorEvent.postValue(Event(R.string.socialBookNicknameTakenError))
                        1003 -> _showErrorStringEvent.postValue(Event(it.message.toString()))
                        else -> {
                            // The generic text is posted only when the exception carries a
                            // message; an error with no exception, or with a null exception
                            // message, posts no event at all.
                            it.exception?.message?.let {
                                _showErrorStringEvent.postValue(Event("Unknown error"))
                            }
                        }
                    }
                }
                SocialResult.Loading -> {}
            }
        }
    }

    //region Private Functions
    private fun formatDate(givenDateString: String?): String? {
        // Parses with the default locale. Unparseable input yields a null result, like null
        // input. Example:
        // "03/07/1990" becomes "1990-07-03".
        val incomingFormat = SimpleDateFormat("dd/MM/yyyy")
        // Catching ParseException lets onRegister go on and send a null birth date instead of
        // failing.
        val date = try {
            if (givenDateString != null) incomingFormat.parse(givenDateString) else null
        } catch (e: ParseException) {
            null
        }

        val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return if(date != null) newFormat.format(date) else null
    }

    /**
     * Fails for fewer than 2 or more than 16 characters (spaces counted) or for input that is only
     * spaces; otherwise it passes only if nothing matches [\W_], leaving only ASCII letters and
     * digits. Example: "Jo" passes, "ab cd" and "ab_c" fail on the pattern, "J" fails on length.
     */
    private fun isNicknameValid(): Boolean {
        return nickname.replace(" ", "").let {
            if(it.isEmpty() || it.isBlank() || nickname.length > 16 || nickname.length < 2) false
            else {
                val pattern = Pattern.compile("[\\W_]")
                !pattern.matcher(nickname).find()
            }
        }
    }
    //endregion

    fun onPolicy() {
        // Unknown or unset languages fall back to the same English policy URL that EN selects.
        val url = when(preferenceStorage.appLang) {
            Language.TR.value -> "https://www.fortune-app.example/social-policy/tr"
            Language.EN.value -> "https://www.fortune-app.example/social-policy/en"
            Language.AR.value -> "https://www.fortune-app.example/social-policy/ar"
            Language.ES.value -> "https://www.fortune-app.example/social-policy/es"
            Language.IN.value -> "https://www.fortune-app.example/social-policy/in"
            else -> "https://www.fortune-app.example/social-policy/en"
        }
        // This uses setValue, so it must run on the main thread, unlike the postValue calls
        // elsewhere.
        _navigateWebEvent.value = Event(url)
    }

    /**
     * When the nickname fails validation, this posts a resource error and returns before building
     * anything. Otherwise it gathers every field and passes one Register to the use case, whose
     * outcome arrives through the init observer rather than as a return value. A null user is
     * allowed, and each field then takes its default.
     */
    fun onRegister(user: CoreUser?) {
        // If nickname is valid, go on, otherwise show error
        if(!isNicknameValid()) {
            _showErrorEvent.postValue(Event(R.string.socialBookRegisterWrongNicknameError))
            return
        }

        // Null when user or its birthdate is null or the text does not parse, and sent as null in
        // that case.
        val birthDate: String? = formatDate(user?.birthdate)
        val genderId: Int? = user?.genderId

        // region Local Functions
        fun getGender(): Int {
            // Example: genderId 9 gives 1, 10 gives 2, and null or any other ID gives 3.
            return when(genderId) {
                9 -> 1
                10 -> 2
                else -> 3
            }
        }

        // TR: 1, EN: 2, AR: 3, ES: 4, IN: 5, otherwise 2
        fun getLanguageCode(): Int {
            val appLang = preferenceStorage.appLang
            return when(appLang) {
                Language.TR.value -> 1
                Language.EN.value -> 2
                Language.AR.value -> 3
                Language.ES.value -> 4
                Language.IN.value -> 5
                else -> 2
            }
        }

        fun getCurrency() = preferenceStorage.currency

        // Missing text fields become empty strings rather than null, here and in getName,
        // getSurname, getAtPlace and getAtTime.
        fun getEmail(): String {
            return user?.email ?: ""
        }

        fun getName(): String {
            return user?.name ?: ""
        }

        fun getSurname(): String {
            return user?.surname ?: ""
        }

        fun getUserName(): String {
            return nickname
        }

        fun getTimezone() = preferenceStorage.timezone

        fun getAtPlace(): String {
            return user?.birthLocationName ?: ""
        }

        fun getAtTime(): String {
            return user?.birthtime ?: ""
        }

        // Each count defaults to 0 separately, so a user with coffee and tarot counts but no
        // clairvoyance count still sends the other two.
        fun getStats(): UserAttributes.FortuneStats {
            return UserAttributes.FortuneStats(
                user?.fortuneStats?.coffee ?: 0,
                user?.fortuneStats?.clairvoyance ?: 0,
                user?.fortuneStats?.tarot ?: 0
            )
        }

        // All three zodiac getters send 60 when their ID is missing, while the job and
        // relationship IDs below fall back to 0.
        fun getAscZodiac(): Int {
            return user?.zodiacAscendantId ?: 60
        }

        fun getMoonZodiac(): Int {
            return user?.zodiacMoonId ?: 60
        }

        fun getSunZodiac(): Int {
            return user?.zodiacSunId ?: 60
        }

        fun getJobId(): Int {
            return user?.jobId ?: 0
        }

        fun getRelationshipId(): Int {
            return user?.relationshipId ?: 0
        }
        // endregion

        registerWithMelvolioUseCase.execute(
            Register(
                UserInfo(
                    "",
                    getCurrency(),
                    getEmail(),
                    getName(),
                    "",
                    getLanguageCode(),
                    getSurname(),
                    getUserName(),
                    "",
                    getTimezone()
                ),
                UserAttributes(
                    "",
                    birthDate,
                    getAtPlace(),
                    getAtTime(),
                    getStats(),
                    gender = getGender(),
                    getAscZodiac(),
                    getMoonZodiac(),
                    getSunZodiac(),
                    getJobId(),
                    getRelationshipId()
                )
            )
        )
    }

    /**
     * postValue lets this be called from any thread. It is separate from navigateToCompleteEvent,
     * which the init observer fires on success.
     */
    fun onRegisterComplete() {
        _onRegisterEvent.postValue(Event(Unit))
    }
}
