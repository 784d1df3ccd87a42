/*
 * Backs a settings screen by turning logout, contact-form, FAQ, magic-login and language-update
 * requests into LiveData that the screen observes. Logout and contact results come through
 * use-case streams that init attaches to MediatorLiveData, so their public methods only start the
 * work. Magic login and language update are suspend calls launched in viewModelScope, and the FAQ
 * call collects a flow there. Error messages from logout, contact, magic login and language update
 * all go to one shared error LiveData, while FAQ errors have their own.
 */
package com.melvolio.app.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.domain.FaqUseCase
import com.melvolio.app.domain.LogoutUseCase
import com.melvolio.app.domain.login.MagicLoginUseCase
import com.melvolio.app.domain.user.ContactFormUseCase
import com.melvolio.app.domain.user.ContactFormUseCaseParameters
import com.melvolio.app.domain.user.UpdateLanguageUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.ApplicationFaqResponse
import com.melvolio.app.model.api.MagicLoginResponse
import com.melvolio.app.model.coreApi.UpdateLanguageResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.Resource
import com.melvolio.app.widget.LoadingDialogView

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsViewModel(
    val preferenceStorage: PreferenceStorage,
    val loadingDialogView: LoadingDialogView,
    private val updateLanguageUseCase: UpdateLanguageUseCase,
    private val contactFormUseCase: ContactFormUseCase,
    private val faqUseCase: FaqUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val magicLoginUseCase: MagicLoginUseCase
) : ViewModel() {

    /**
     * Shared error sink for four operations, so an observer sees only the latest message and
     * cannot tell which call produced it.
     */
    val _isCoreError = MutableLiveData<String>()
    private val _isError = MediatorLiveData<Result.Error>()
    private val _logoutResponse = MediatorLiveData<CoreApiResponseBody>()
    private val _updateLanguageResponse = MutableLiveData<CoreApiResponseBody>()
    private val _contactResponse = MediatorLiveData<CoreApiResponseBody>()
    private val _faqResponse = MutableLiveData<ApplicationFaqResponse>()
    private val _faqErrorResponse = MutableLiveData<String>()
    val faqErrorResponse : LiveData<String> = _faqErrorResponse
    private val _getMagicLoginResponse = MutableLiveData<MagicLoginResponse>()
    val contactResponse: LiveData<CoreApiResponseBody> get() = _contactResponse

    val errorCoreMessage: LiveData<String> get() = _isCoreError
    val errorMessage: LiveData<Result.Error> get() = _isError
    val faqResponse: LiveData<ApplicationFaqResponse> get() = _faqResponse

    val getMagicLoginResponse: LiveData<MagicLoginResponse> get() = _getMagicLoginResponse

    val logoutResponse: LiveData<CoreApiResponseBody> get() = _logoutResponse
    val updateLanguageResponse: LiveData<CoreApiResponseBody> get() = _updateLanguageResponse
    /**
     * Only starts the request; the outcome arrives through the logout source registered in init.
     */
    fun logout(

    ) {
        logoutUseCase.execute("")
    }

    /**
     * MediatorLiveData forwards source values only while it has an active observer, so
     * logoutResponse or contactResponse must be observed for their errors to reach
     * errorCoreMessage as well.
     */
    init {
        // Results that are neither Success nor Error are dropped.
        _logoutResponse.addSource(logoutUseCase.observe()) { result ->
            if (result is CoreResult.Success) {
                _logoutResponse.value = result.data
            } else if (result is CoreResult.Error) {
                _isCoreError.value = result.message
            }
        }

        _contactResponse.addSource(contactFormUseCase.observe()) { result ->
            if (result is CoreResult.Success) {
                _contactResponse.value = result.data
            } else if (result is CoreResult.Error) {
                _isCoreError.value = result.message
            }
        }
    }

    /**
     * A Success whose data is null still posts a MagicLoginResponse holding null rather than an
     * error; states other than Success and Error are ignored.
     */
    fun magicLogin(email: String) {
        viewModelScope.launch {
            when (val result = magicLoginUseCase.magicLogin(email)) {
                is Resource.Success -> _getMagicLoginResponse.value =
                    MagicLoginResponse(result.data?.data)

                is Resource.Error -> _isCoreError.value = result.message
                else -> {}
            }
        }
    }

    /**
     * Each call starts a new flow collection in viewModelScope, so calling twice leaves two
     * collections posting to the same LiveData until the scope is cleared.
     */
    fun postFaq() {
        faqUseCase().onEach {
            when (it) {
                is Resource.Success -> _faqResponse.value = it.data

                is Resource.Error -> {
                    _faqErrorResponse.value = it.message
                    // The loading dialog is hidden here only on error; on success hiding is left
                    // to whoever observes faqResponse.
                    loadingDialogView.hide()

                }
                else -> {

                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fields are mapped under other names: mail becomes email, appVersionCode goes to oSVersion,
     * deviceInfo to deviceModel, and readingId is always null.
     */
    fun supportContact(
        name: String?,
        mail: String?,
        message: String?,
        subject: String?,
        appVersionCode: String?,
        deviceInfo: String?,
        receiptData: String?
    ) {
        // The response reaches contactResponse through the source added in init, not through this
        // call.
        contactFormUseCase.execute(
            ContactFormUseCaseParameters(
                name = name,
                email = mail,
                message = message,
                subject = subject,
                readingId = null,
                oSVersion = appVersionCode,
                deviceModel = deviceInfo,
                receipt = receiptData
            )
        )
    }
    fun updateLanguage(
        langId: Int

    ) {

        // Follows the magicLogin pattern: the payload is wrapped in a new UpdateLanguageResponse
        // even when null, and errors go to the shared error sink.
        viewModelScope.launch {

            when (val result = updateLanguageUseCase.updateLanguage(
                langId,
                )) {

                is Resource.Success -> _updateLanguageResponse.value =
                    UpdateLanguageResponse(result.data?.data)

                is Resource.Error -> _isCoreError.value = result.message
                else -> {}
            }
        }

    }

}
