/*
 * Loads membership data for the profile screen. At construction it starts the membership use case
 * with an empty parameter, then routes the observed results: successes go to membershipResponse,
 * errors go to errorMessage, and any other result kind is ignored.
 */
package com.melvolio.app.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.MembershipUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.MembershipResponse
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class MembershipViewModel(
    var membershipUseCase: MembershipUseCase,
    var preferenceStorage: PreferenceStorage,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {

    /**
     * Errors are set only from the source callback registered on _membershipResponse, so they
     * arrive only while membershipResponse has an active observer.
     */
    val _isError: MediatorLiveData<Result.Error> = MediatorLiveData()

    private val _membershipResponse = MediatorLiveData<MembershipResponse>()

    val membershipResponse: LiveData<MembershipResponse>
        get() = _membershipResponse

    val errorMessage: LiveData<Result.Error>
        get() = _isError

    init{
        // Execution starts before the source is attached, and the mediator delivers the source's
        // latest value once it becomes active.
        membershipUseCase.execute("")
        _membershipResponse.addSource(membershipUseCase.observe()) { result ->
            when(result) {
                is Result.Success -> {
                    _membershipResponse.value = result.data!!
                }
                is Result.Error -> {
                    _isError.value = result

                }
                else -> {}
            }}
    }

}
