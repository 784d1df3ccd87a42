/*
 * Backs a social profile screen. It starts use cases that load, like, block and report a profile,
 * and turns each use case's observed SocialResult stream into a MediatorLiveData that the UI
 * watches. The init block wires those four sources once. On Success each source publishes its
 * response, and a profile load also refreshes cached interests, gallery and flags. On Error every
 * source writes to one shared errorMessage. One-shot UI actions are posted as Event wrappers, and
 * setProfile must be called before saveLikeStatus or reportProfile, because both read the stored
 * profileId.
 */
package com.melvolio.app.social.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.social.domain.home.SaveLikeStatusParameters
import com.melvolio.app.social.domain.home.SaveLikeStatusUseCase
import com.melvolio.app.social.domain.user.block.BlockParameters
import com.melvolio.app.social.domain.user.block.BlockProfileUseCase
import com.melvolio.app.social.domain.user.profile.GetProfileParameters
import com.melvolio.app.social.domain.user.profile.GetProfileUseCase
import com.melvolio.app.social.domain.user.profile.ReportParameters
import com.melvolio.app.social.domain.user.profile.SaveReportUseCase
import com.melvolio.app.social.domain.user.profile.UpdateUserUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.social.model.api.user.Interest
import com.melvolio.app.social.model.api.user.ProfileResponse
import com.melvolio.app.social.model.api.user.SocialProfile
import com.melvolio.app.social.util.LimitCauses
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class ProfileViewModel(
    private var getProfileUseCase: GetProfileUseCase,
    private var saveLikeStatusUseCase: SaveLikeStatusUseCase,
    private var updateUserUseCase: UpdateUserUseCase,
    private var blockProfileUseCase: BlockProfileUseCase,
    private var reportUseCase: SaveReportUseCase,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val adsManager: AdsManager,
    val socialDataManager: SocialDataManager,
    val preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * Overwritten with the loaded profile's isPremium on each successful load, falling back to
     * false when the flag or data is absent.
     */
    var isRemotePremium = false

    /**
     * Set only through setProfile and never by getProfile. While null, saveLikeStatus sends 0 and
     * reportProfile sends null.
     */
    private var profileId: Int? = null

    private val _showBottomSheetDialog = MutableLiveData<Event<Unit>>()
    val showBottomSheetDialog: LiveData<Event<Unit>> = _showBottomSheetDialog

    private val _showLimitDrawer = MutableLiveData<Event<LimitCauses>>()
    val showLimitDrawer: LiveData<Event<LimitCauses>> = _showLimitDrawer

    /**
     * Posted by onUserBlocked when a profile load fails with one of the blocked error codes.
     */
    private val _onUserBlockedEvent = MutableLiveData<Event<Unit>>()
    val onUserBlockedEvent: LiveData<Event<Unit>>
        get() = _onUserBlockedEvent

    private val _reportProfileEvent = MutableLiveData<Event<Unit>>()
    val reportProfileEvent: LiveData<Event<Unit>> = _reportProfileEvent

    private val _navigateChat = MutableLiveData<Event<Unit>>()
    val navigateChat: LiveData<Event<Unit>> = _navigateChat

    /**
     * Holds a copy of the loaded profile data, and becomes null when a successful response carries
     * no data.
     */
    var currentProfile = MutableLiveData<SocialProfile?>()

    /**
     * Replaced only when a successful load carries interests. A null interests field leaves the
     * previous entries in place.
     */
    var profileInterestList = mutableListOf<Interest>()

    /**
     * Like the interest list, this is left unchanged when the loaded profile has a null gallery.
     */
    var galleryList = mutableListOf<SocialProfile.SocialProfileGallery>()

    var canBeLiked = true
    /**
     * Checked against "InboxFragment" when a load succeeds, so it must be set before the result
     * arrives to record the visit.
     */
    var comingFrom = ""

    /**
     * Shared by all four use-case sources, with a null message turned into an empty string.
     */
    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage


    private val _getProfile = MediatorLiveData<ProfileResponse>()
    val getProfile: LiveData<ProfileResponse> get() = _getProfile

    private val _likeProfile = MediatorLiveData<PlainResponse>()
    val likeProfile: LiveData<PlainResponse> get() = _likeProfile

    private val _getBlockProfile = MediatorLiveData<PlainResponse>()
    val getBlockProfile: LiveData<PlainResponse> get() = _getBlockProfile

    private val _getReportProfile = MediatorLiveData<PlainResponse>()
    val getReportProfile: LiveData<PlainResponse> get() = _getReportProfile

    private fun onUserBlocked() {
        // postValue lets this run off the main thread, and the Event wrapper keeps the notice from
        // being handled twice.
        _onUserBlockedEvent.postValue(Event(Unit))
    }

    fun blockProfile(userProfileId: Int) {
        // The outcome is not returned here. It arrives through the block source wired in init.
        blockProfileUseCase.execute(
            BlockParameters(
                userProfileId,
                true
            )
        )
    }

    init {
        // Sources stay attached for the ViewModel's lifetime, but MediatorLiveData only pulls from
        // them while it has an active observer.
        _getProfile.addSource(getProfileUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    currentProfile.value = result.response.result?.data?.copy()
                    val interests = result.response.result?.data?.interests
                    if (interests != null) {
                        profileInterestList.clear()
                        profileInterestList.addAll(interests)
                    }
                    val list = result.response.result?.data?.gallery
                    if (list != null) {
                        galleryList.clear()
                        galleryList.addAll(list)
                    }
                    canBeLiked = result.response.result?.data?.canBeLiked ?: true
                    isRemotePremium = result.response.result?.data?.isPremium ?: false
                    // Published after the caches and flags are updated, so observers reacting to
                    // it read the new interests, gallery and canBeLiked.
                    _getProfile.value = result.response

                    if (comingFrom == "InboxFragment") {
                        // A missing data or id records 0 as the visited item.
                        preferenceStorage.addVisitListItem(result.response.result?.data?.id ?: 0)
                    }
                }
                is SocialResult.Loading -> Unit
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                    // These error codes mean the profile is blocked for this user
                    if (result.code == 1022 || result.code == 1006) {
                        // The people list is marked stale before the UI is told about the block.
                        socialDataManager.isPeopleFetchNeeded = true
                        onUserBlocked()
                    }
                }
            }
        }

        _getBlockProfile.addSource(blockProfileUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _getBlockProfile.value = result.response
                    // A successful block marks the likes count for refetching.
                    socialDataManager.isLikesCountFetchNeeded = true
                }
                is SocialResult.Loading -> Unit
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
            }
        }

        _getReportProfile.addSource(reportUseCase.observe()) { result ->
            when (result) {
                is SocialResult.Success -> {
                    _getReportProfile.value = result.response
                }
                is SocialResult.Loading -> Unit
                is SocialResult.Error -> {
                    _errorMessage.value = result.message ?: ""
                }
            }
        }

        _likeProfile.addSource(
            saveLikeStatusUseCase.observe()
        ) {
            when (it) {
                is SocialResult.Success -> {
                    _likeProfile.value = it.response
                }
                is SocialResult.Loading -> Unit

                is SocialResult.Error -> {
                    _errorMessage.value = it.message ?: ""
                }
            }
        }
    }

    fun getProfile(profileId: Int?) {
        // A null id is passed through unchanged, and the result comes back through the profile
        // source in init.
        getProfileUseCase.execute(GetProfileParameters(profileId))
    }

    fun onLimit(limitCause: LimitCauses) {
        _showLimitDrawer.postValue(Event(limitCause))
    }

    fun onSendMessage() {
        _navigateChat.postValue(Event(Unit))
    }

    fun onThreeDots() {
        _showBottomSheetDialog.postValue(Event(Unit))
    }

    fun reportProfile(message: String) {
        // Only messages of 1 to 250 characters are sent. An empty message or a 251-character one
        // does nothing and shows no error.
        when (message.length) {
            0 -> {

            }
            in 1..250 -> {
                // Uses the id stored by setProfile, not the loaded profile's id.
                reportUseCase.execute(
                    ReportParameters(
                        profileId, 0, message, null
                    )
                )
            }
            else -> {

            }
        }
    }

    fun reportProfileEvent() {
        // Only posts the UI event and sends nothing to the report use case.
        _reportProfileEvent.postValue(Event(Unit))
    }

    fun saveLikeStatus(isLiked: Boolean) {
        // With no id set this likes or unlikes profile 0, and the response comes back through the
        // like source in init.
        saveLikeStatusUseCase.execute(
            SaveLikeStatusParameters(
                profileId ?: 0, isLiked
            )
        )
    }

    fun setProfile(profileId: Int) {
        // Only stores the id and does not start a load.
        this.profileId = profileId
    }
}
