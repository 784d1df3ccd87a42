/*
 * Builds the inbox notifications screen. It shows the empty layout for guests, asks the
 * fragment-scoped reading view model for the inbox only when nothing is loaded, and observes the
 * response to show either the empty layout or a filled list. The allow button routes through the
 * activity-scoped main view model's deeplinkTitle: signed-in users go to settings, and guests are
 * logged to analytics and then sent to login.
 */
package com.melvolio.app.ui.inbox.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.melvolio.app.databinding.FragmentNotificationsBinding
import com.melvolio.app.ui.inbox.adapter.NotificationAdapter
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.PageAdType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped, so it outlives view recreation, and the null check below then skips a
     * second fetch.
     */
    private val coreFortuneReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    private lateinit var binding: FragmentNotificationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        // Guests see the empty layout at once, while signed-in users wait for the response.
        if (!mainViewModel.preferenceStorage.isUserSignedIn()) {
            binding.layoutEmptyNotification.visibility = View.VISIBLE
        }

        // Only fetch the inbox notifications if they have not been loaded yet
        if (coreFortuneReadingViewModel._userInboxNotificationResponse.value == null) {
            coreFortuneReadingViewModel.getUserInboxNotification()
        }

        binding.incEmpty.btnAllowNotification.setOnClickListener {
            if (mainViewModel.preferenceStorage.isUserSignedIn()) {
                mainViewModel.deeplinkTitle.postValue("settings")
            } else {
                mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestInboxPageNotificationsAllowButtonClick)
                mainViewModel.deeplinkTitle.postValue("login")
            }
        }

        // Bound to viewLifecycleOwner so updates stop once the view, and with it binding, is
        // destroyed. A null response leaves visibility untouched.
        coreFortuneReadingViewModel.userInboxNotificationResponse.observe(viewLifecycleOwner,
            Observer { inboxNotificationResponse ->
                if (inboxNotificationResponse != null) {
                    if (inboxNotificationResponse.data.isNullOrEmpty()) {
                        binding.layoutEmptyNotification.visibility = View.VISIBLE
                    } else {
                        binding.layoutEmptyNotification.visibility = View.GONE
                        // Each non-empty response replaces the adapter with a new one.
                        binding.notificationRecyclerView.adapter =
                            NotificationAdapter(requireContext(), inboxNotificationResponse.data)
                    }
                }
            })
        mainViewModel.isPageAdActive(PageAdType.NotificationView)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
