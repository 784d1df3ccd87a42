/*
 * Runs the friend and contact use cases and turns their results into the lists that FriendsAdapter
 * and ContactsAdapter read directly. Control flows one way: loadData or fetchContactList clears
 * the matching lists and starts a use case, then the observers registered in init refill the lists
 * and publish the raw response. Both use cases report failures through one shared errorMessage.
 * Click handlers emit navigation events for the screen to act on.
 */
package com.melvolio.app.social.ui.home.friendsLegacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.Event
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.domain.home.ContactParameters
import com.melvolio.app.social.domain.home.FriendParameters
import com.melvolio.app.social.domain.home.GetContactListUseCase
import com.melvolio.app.social.domain.home.GetFriendListUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.Contact
import com.melvolio.app.social.model.api.home.ContactData
import com.melvolio.app.social.model.api.home.ContactResponse
import com.melvolio.app.social.model.api.home.Friend
import com.melvolio.app.social.model.api.home.FriendsResponse
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.widget.LoadingDialogView

class FriendsViewModel  constructor(
        private val getFriendListUseCase: GetFriendListUseCase,
        private val getContactListUseCase: GetContactListUseCase,
        val loadingDialogView: LoadingDialogView,
        val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        val socialDataManager: SocialDataManager,
        val preferenceStorage: PreferenceStorage
    ) : ViewModel() {

    /**
     * These are the limit and offset sent with every friend request; nothing here changes them, so
     * loadData asks for up to 99 friends from offset 0.
     */
    private var friendsOffset = 0
    private var friendsLimit = 99
    private var hasMore: Boolean = true
    var isPhoneUpdateWaiting = false
    /**
     * The filtered lists are what the adapters show; the plain lists hold a copy of the same items
     * after each successful load.
     */
    var friendListFiltered: MutableList<Friend> = mutableListOf()
    var contactListFiltered: MutableList<Contact> = mutableListOf()
    var friendList: MutableList<Friend> = mutableListOf()
    var contactList: MutableList<Contact> = mutableListOf()

    /**
     * Optional hook called once the contact lists have been rebuilt, before getContactResponse is
     * updated.
     */
    var onContactUpdate: (()-> Unit)? = null

    val swipeRefreshing = MutableLiveData<Boolean>()

    private val _errorMessage = MediatorLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _getFriendsResponse = MediatorLiveData<FriendsResponse?>()
    val getFriendsResponse: LiveData<FriendsResponse?>
        get() = _getFriendsResponse

    private val _getContactResponse = MediatorLiveData<ContactResponse?>()
    val getContactResponse: LiveData<ContactResponse?>
        get() = _getContactResponse

    private fun resetContactList() {
        contactListFiltered.clear()
        contactList.clear()
    }

    private fun resetFriendList() {
        friendListFiltered.clear()
        friendList.clear()
    }

    fun fetchContactList(list: List<Contact>) {
        resetContactList()
         list.forEach {
             // Strips brackets and spaces, then adds a prefix unless the number already starts
             // with +. For example, "(0555) 12" becomes "055512", which starts with 0 and so
             // becomes "+9055512"; "555 12" also ends as "+9055512". Null phones are skipped.
             it.phone = it.phone?.replace("(", "")?.replace(" ", "")?.replace(")", "")
             if(it.phone == null || it.phone?.startsWith("+") == true){
                 return@forEach
             }else if(it.phone?.startsWith("0") == true){
                 it.phone = "+9${it.phone}"
             }else{
                 it.phone = "+90${it.phone}"
             }
        }
        // The list is changed in place, so the caller's Contact objects keep the normalized
        // numbers.
        getContactListUseCase.execute(ContactParameters(ContactData(list)))
    }

    init {

        // A friend result replaces the lists wholesale: the data, or nothing when result or data
        // is null, goes into the filtered list and is then copied into friendList.
        _getFriendsResponse.addSource(getFriendListUseCase.observe()) {
            when (it) {
                is SocialResult.Loading -> {}
                is SocialResult.Success -> {
                    friendListFiltered.clear()
                    it.response.result?.data?.let {data ->
                        friendListFiltered.addAll(data)
                    }
                    friendList.clear()
                    friendList.addAll(friendListFiltered)
                    this._getFriendsResponse.value = it.response
                }
                is SocialResult.Error -> {
                    this._errorMessage.value = it.message ?: ""
                    hasMore = false
                }
            }
            // Runs after every emission, Loading included, which turns off the spinner that
            // pullToRefresh turned on.
            swipeRefreshing.postValue(false)
        }

        _getContactResponse.addSource(getContactListUseCase.observe()) {
            when (it) {
                is SocialResult.Loading -> {}
                is SocialResult.Success -> {
                    // Appends only contacts whose isExist is false; fetchContactList already
                    // emptied the lists, so they are not cleared here first.
                    it.response.result?.data?.forEach { contact ->
                        if(contact != null && contact.isExist == false){
                            contactListFiltered.add(contact)
                        }
                    }
                    contactList.clear()
                    contactList.addAll(contactListFiltered)
                    onContactUpdate?.invoke()
                    this._getContactResponse.value = it.response
                }
                is SocialResult.Error -> {
                    // A null error message is published as an empty string.
                    this._errorMessage.value = it.message ?: ""
                    hasMore = false
                }
            }
        }
    }

    /**
     * Navigation Callback
     */
    private val _navigateProfileEvent = MutableLiveData<Event<Friend>>()
    val navigateProfileEvent: LiveData<Event<Friend>>
        get() = _navigateProfileEvent

    private val _navigateInviteEvent = MutableLiveData<Event<String>>()
    val navigateInviteEvent: MutableLiveData<Event<String>>
        get() = _navigateInviteEvent

    fun loadData() {
        // Clears the old friends before the request and marks the fetch as no longer needed right
        // away, not on success.
        resetFriendList()
        getFriendListUseCase.execute(FriendParameters(friendsLimit, friendsOffset))
        socialDataManager.isFriendsFetchNeeded = false
    }

    fun onFriendClicked(friend: Friend) {
        _navigateProfileEvent.value = Event(friend)
    }

    fun onInviteClicked(phoneNumber: String) {
        _navigateInviteEvent.value = Event(phoneNumber)
    }

    /**
     * Only turns the spinner on; it starts no request itself.
     */
    fun pullToRefresh(){
        swipeRefreshing.postValue(true)
    }

}
