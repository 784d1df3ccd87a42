/*
 * Shows the user's app friends followed by their phone contacts in one list with a search box, and
 * turns taps into a profile screen or an SMS invite. Both adapters sit in one ConcatAdapter and
 * read lists held by an activity-scoped view model, and the fragment calls addList after it
 * changes those lists. Loading contacts needs a stored phone number on the social user first, then
 * READ_CONTACTS permission through EasyPermissions. A missing number sends the user to
 * PhoneActivity, and onResume picks the flow up again when they return.
 */
package com.melvolio.app.social.ui.home.friendsLegacy

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.FragmentSocialFriendsBinding
import com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneActivity
import com.melvolio.app.social.ui.profile.ProfileActivity
import com.melvolio.app.social.ui.profile.ProfileParameters
import com.melvolio.app.social.util.retrieveAllContacts
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class FriendsFragment : Hilt_FriendsFragment(), EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {


    private lateinit var binding: FragmentSocialFriendsBinding
    /**
     * Scoped to the activity, so friend and contact lists, flags and LiveData outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val friendsViewModel by activityViewModels<FriendsViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var adapterContacts: ContactsAdapter
    private lateinit var adapterFriends: FriendsAdapter
    private var adapter: ConcatAdapter? = null


    /**
     * Clears the contacts adapter, then takes one of three paths: no stored phone, contacts
     * permission held, or permission missing. A permission request comes back through
     * onRequestPermissionsResult and onPermissionsGranted, which calls this method again.
     */
    fun getContact() {
        adapterContacts.clear()
        // True when there is no social user or its phone is null or empty.
        if (friendsViewModel.preferenceStorage.getSocialUser()?.phone.isNullOrEmpty()) {
            // onResume reads this flag when the user comes back from PhoneActivity.
            friendsViewModel.isPhoneUpdateWaiting = true
            startActivity(Intent(requireContext(), PhoneActivity::class.java))
        } else {
            if (hasContactPermission()) {
                // A null context sends an empty list to fetchContactList.
                friendsViewModel.fetchContactList(context?.let {
                    retrieveAllContacts(
                        it,
                        "",
                        999,
                        0
                    )
                } ?: emptyList())
            } else {
                // Request code 101 comes back as requestCode in the permission callbacks below.
                getString(R.string.socialContactRequestLabel).let { rationale ->
                    EasyPermissions.requestPermissions(
                        this,
                        rationale,
                        101,
                        Manifest.permission.READ_CONTACTS
                    )
                }
            }
        }
    }

    private fun hasContactPermission(): Boolean {
        return EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_CONTACTS)
    }

    private fun searchLayoutVisibility(visibility: Boolean) {
        binding.searchRefresh.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Opens an SMS app addressed to the given number, with the body prefilled through the
     * "sms_body" extra.
     */
    private fun sendSMS(body: String, phone: String) {
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = Uri.parse("smsto:$phone")
        sendIntent.putExtra("sms_body", body)
        startActivity(sendIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Applied before inflation so that strings resolved for the layout use the stored
        // language, or Language.EN's value when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            friendsViewModel.preferenceStorage.getAppLang() ?: Language.EN.value
        )

        binding = FragmentSocialFriendsBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update the views while this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = friendsViewModel

        binding.btnAllowContact.setOnClickListener {
            getContact()
        }

        binding.refreshButton.setOnClickListener {
            getContact()
        }

        binding.searchBar.queryHint = getString(R.string.socialHomeFindFilterPlaceholder)
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                return false
            }

            // Filters again on every keystroke, and a cleared box becomes an empty string, which
            // restores the full lists.
            override fun onQueryTextChange(text: String?): Boolean {
                searchList(text ?: "")
                return true
            }
        })


        // The binding was inflated just above, so the lateinit adapters are assigned here before
        // the observers and onResume use them.
        if (binding.friendsRecyclerView.adapter == null) {
            adapterFriends = FriendsAdapter(friendsViewModel)
            adapterContacts = ContactsAdapter(friendsViewModel)
            adapter = ConcatAdapter(adapterFriends, adapterContacts)
            binding.friendsRecyclerView.adapter = adapter
        }

        // Friends are added to the adapter only when the response has data. The "no permission"
        // state is true only when permission is missing and friendList is empty. For example,
        // denied permission and zero friends gives true, and the search area is hidden.
        friendsViewModel.getFriendsResponse.observe(viewLifecycleOwner, { response ->

            if (response?.result?.data.isNullOrEmpty().not()) {
                adapterFriends.addList()
            }

            binding.isPermissionNotGiven =
                hasContactPermission().not() && friendsViewModel.friendList.isNullOrEmpty()
            searchLayoutVisibility(binding.isPermissionNotGiven!!.not())
            binding.executePendingBindings()

            // Closes the loading dialog that onResume opens before loadData.
            friendsViewModel.loadingDialogView.hide()
        })

        // A callback held by the view model. When it runs, it refreshes contacts and reloads
        // friends only if filtered contacts exist or a friends fetch is flagged.
        friendsViewModel.onContactUpdate = {
            if (friendsViewModel.contactListFiltered.isNullOrEmpty()
                    .not() || friendsViewModel.socialDataManager.isFriendsFetchNeeded
            ) {
                adapterContacts.addList()
                friendsViewModel.loadData()
            }
        }

        // Works out the same permission and visibility state as the friends observer, but leaves
        // the loading dialog alone.
        friendsViewModel.getContactResponse.observe(viewLifecycleOwner, {

            binding.isPermissionNotGiven =
                hasContactPermission().not() && friendsViewModel.friendList.isNullOrEmpty()
            searchLayoutVisibility(binding.isPermissionNotGiven!!.not())
            binding.executePendingBindings()
        })

        friendsViewModel.navigateProfileEvent.observe(viewLifecycleOwner, EventObserver {
            val context = requireContext()
            // A null id becomes 0 and a null referenceName becomes an empty string, and
            // "FriendsFragment" is passed as the last parameter.
            startActivity(
                ProfileActivity.starterIntent(
                    context, ProfileParameters(
                        it.id ?: 0,
                        it.referenceName ?: "",
                        true,
                        "FriendsFragment"
                    )
                )
            )
        })

        friendsViewModel.navigateInviteEvent.observe(viewLifecycleOwner, EventObserver {
            sendSMS(getString(R.string.socialInviteSMSText), it)
        })


        return binding.root
    }

    /**
     * Shows the settings dialog only when the permission is permanently denied. Otherwise nothing
     * happens, and the allow button can ask again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        perms.size
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        perms.size
        // With permission now held, getContact takes the branch that reads contacts, as long as a
        // phone is stored.
        getContact()
    }

    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls the callbacks on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.navigateToHeaderAll(false)

        // onResume runs many times on one view lifecycle, so the old observer is removed first to
        // keep a single logout handler.
        friendsViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        friendsViewModel.errorMessage.observe(viewLifecycleOwner, { message ->
            if (message?.contains("invalid-jwt") == true) {
                LogoutProcess.clearSocialData(friendsViewModel.preferenceStorage)
                LogoutProcess.restartApp(
                    requireContext(),
                    requireActivity(),
                    "isSocialOpen"
                )
            }
        })

        if (friendsViewModel.isPhoneUpdateWaiting) {
            // Cleared at once so that returning from PhoneActivity is handled only once. If the
            // phone was updated, contacts are loaded and the rest of this method is skipped for
            // this resume.
            friendsViewModel.isPhoneUpdateWaiting = false
            if (friendsViewModel.socialDataManager.isPhoneUpdated) {
                getContact()
                return
            }
        }

        // Reloads friends when nothing is shown or a refetch is flagged. The dialog shown here is
        // hidden by the getFriendsResponse observer.
        if (friendsViewModel.friendListFiltered.isNullOrEmpty() || friendsViewModel.socialDataManager.isFriendsFetchNeeded) {
            adapterFriends.clear()
            friendsViewModel.loadData()
            friendsViewModel.loadingDialogView.show(requireActivity())
        }
        // Pull-to-refresh is enabled only with contacts permission, and the analytics event logged
        // depends on the same check.
        if (hasContactPermission()) {
            binding.swipeRefreshLayout.isEnabled = true
            friendsViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialFriendsImpression)
        } else {
            binding.swipeRefreshLayout.isEnabled = false
            friendsViewModel.firebaseAnalyticsHelper.socialEvents(Events.SocialFriendsAfterShareContactsImpression)
        }
        // Set again on every resume, replacing the previous listener.
        binding.swipeRefreshLayout.setOnRefreshListener {
            friendsViewModel.pullToRefresh()
            getContact()
        }
    }


    /**
     * Rebuilds both filtered lists from the full lists. Friends match on nickname, and contacts
     * match on name or phone, ignoring case. For example, "55" keeps a contact whose phone is
     * "0555123". Empty text copies both full lists.
     */
    fun searchList(text: String) {
        friendsViewModel.contactListFiltered.clear()
        friendsViewModel.friendListFiltered.clear()

        if (text.isNotEmpty()) {
            for (friend in friendsViewModel.friendList) {
                if (friend.nickName.orEmpty().contains(text, ignoreCase = true)
                ) {
                    friendsViewModel.friendListFiltered.add(friend)
                }
            }
            for (contact in friendsViewModel.contactList) {
                val name = contact.name.orEmpty()
                val phone = contact.phone.orEmpty()
                if (name.contains(text, ignoreCase = true) || phone.contains(
                        text,
                        ignoreCase = true
                    )
                ) {
                    friendsViewModel.contactListFiltered.add(contact)
                }
            }
        } else {
            friendsViewModel.contactListFiltered.addAll(friendsViewModel.contactList)
            friendsViewModel.friendListFiltered.addAll(friendsViewModel.friendList)
        }
        // Both adapters are told through addList to reload after the filtered lists are rebuilt.
        adapterFriends.addList()
        adapterContacts.addList()

    }
}
