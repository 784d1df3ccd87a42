/*
 * Shows the signed-in user's fortune inbox as a list, keeps the shared inbox counters in
 * MainViewModel up to date, and runs row actions: open, express, delete and favorite. A fetch
 * through CoreMainViewModel feeds the userFortunesResponse observer, which replaces fortuneList
 * and calls setAdapter; setAdapter recomputes the counters and builds or refreshes the single
 * InboxAdapter. A long-press stores choosePosition and opens a bottom sheet. From there, a delete
 * reports back through the fragment-scoped reading view model's delete observer, and a favorite
 * change reports through observers that the sheet registers itself. Preference flags read in
 * onCreateView and onResume act as one-shot signals between screens.
 */
package com.melvolio.app.ui.inbox.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreResponseTypes
import com.melvolio.app.databinding.FragmentListInboxBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.ui.inbox.adapter.InboxAdapter
import com.melvolio.app.ui.inbox.adapter.InboxClickEvent
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.diffDates
import com.melvolio.app.util.fortuneReadingDate
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.isElapsed
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxListFragment : Hilt_InboxListFragment() {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private val readingFortuneViewModel: CoreFortuneReadingViewModel by viewModels()

    private lateinit var binding: FragmentListInboxBinding

    /**
     * Holds the list from the latest fetch and can be null when the response has no fortunes; the
     * adapter's click positions index into this field, so it must match what the adapter shows.
     */
    private var fortuneList: ArrayList<UserFortuneModel>? = arrayListOf()

    private var materialDialog: MaterialDialog? = null

    private var fortuneId: String? = null

    /**
     * Row picked by the last long-press; set to -1 once a delete response has been handled.
     */
    private var choosePosition = 0

    private var inboxAdapter: InboxAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentListInboxBinding.inflate(inflater, container, false)

        // The empty-state button asks for a deeplink: guests get an analytics event and are sent
        // to "login", signed-in users to "anasayfa".
        binding.incInboxEmpty.btnGetReading.setOnClickListener {
            if (mainViewModel.preferenceStorage.isUserSignedIn) {
                mainViewModel.deeplinkTitle.postValue("anasayfa")
            } else {
                mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(
                    Events.GuestInboxPageAllGetReadingButtonClick
                )
                mainViewModel.deeplinkTitle.postValue("login")
            }
        }

        // Fetches only when nothing is cached yet or another screen has set the refresh flag, so
        // returning to this view reuses the loaded list.
        if (coreMainViewModel.userFortunesResponse.value == null || mainViewModel.preferenceStorage.isRefreshFortune)
            coreMainViewModel.getUserFortunes()


        return binding.root
    }

    override fun onResume() {
        super.onResume()

        mainViewModel.navigateToBottom(true)

        // Each flag is cleared as it is consumed, so every request fires once per setting rather
        // than on every resume.
        if (mainViewModel.preferenceStorage.isPremiumOpen) {
            mainViewModel.deeplinkTitle.postValue("premium")
            mainViewModel.preferenceStorage.isPremiumOpen = false
        }

        if (mainViewModel.preferenceStorage.isReamingTimeButtonClick) {
            mainViewModel.preferenceStorage.isReamingTimeButtonClick = false
            mainViewModel.deeplinkTitle.postValue("reamingTime")
        }

        if (coreMainViewModel.preferenceStorage.isRefreshFortune) {
            coreMainViewModel.preferenceStorage.isRefreshFortune = false
            coreMainViewModel.getUserFortunes()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guests never get a fortune response, so the empty layout is shown up front.
        if (!mainViewModel.preferenceStorage.isUserSignedIn) {
            binding.layoutEmptyInbox.visibility = View.VISIBLE
        }
        mainViewModel.navigateToBottom(true)

        mainViewModel.navigateToRefreshFortunes.observe(viewLifecycleOwner) { refresh ->
            refresh.let {
                if (it) {
                    coreMainViewModel.getUserFortunes()
                }
            }
        }

        readingFortuneViewModel.fortuneDeleteOrFavoriteResponse.observe(viewLifecycleOwner) { fortuneDeleteOrFavoriteResponse ->
            readingFortuneViewModel.loadingDialogView.hide()

            // Resetting choosePosition to -1 afterwards means a repeated delivery of the same
            // response cannot remove a second row.
            if (choosePosition != -1 && fortuneDeleteOrFavoriteResponse?.flag == CoreResponseTypes.SUCCESS.flag) {
                inboxAdapter?.removeAt(choosePosition)
                inboxAdapter?.notifyDataSetChanged()
            }
            choosePosition = -1
        }

        coreMainViewModel.userFortunesResponse.observe(viewLifecycleOwner) { userFortunesResponse ->
            mainViewModel.preferenceStorage.isRefreshFortune = false
            if (userFortunesResponse != null) {
                fortuneList = arrayListOf()
                fortuneList = userFortunesResponse.data?.fortunes
                setAdapter()
                // Status 0 is counted as waiting; the id of the first waiting fortune is published
                // only when it is not express, otherwise an empty string.
                val waitingFortuneCounter = fortuneList?.filter { it.status == 0 }?.size ?: 0

                mainViewModel.waitingFortuneCounte.value = waitingFortuneCounter

                if (waitingFortuneCounter > 0) {
                    fortuneList?.firstOrNull { it.status == 0 }?.let { item ->
                        if (item.isExpress == 0) {
                            mainViewModel.waitingFortuneID.value = item.fortuneId
                        } else {
                            mainViewModel.waitingFortuneID.value = ""
                        }
                    } ?: run {
                        mainViewModel.waitingFortuneID.value = ""
                    }
                }
            }
        }
    }

    private fun setAdapter() {
        // Null and empty lists both take this branch: the empty layout is shown and every counter
        // and id is zeroed.
        if (fortuneList.isNullOrEmpty()) {
            binding.layoutEmptyInbox.visibility = View.VISIBLE
            mainViewModel.waitingFortuneCounte.value = 0
            mainViewModel.waitingFortuneID.value = ""
            mainViewModel.waitingFortuneReadingCounter.value = 0
            mainViewModel.waitingFortuneReadingID.value = ""
            mainViewModel.navigateToUnreadCount(0)
        } else {
            binding.layoutEmptyInbox.visibility = View.GONE

            fortuneList?.let { fortunes ->
                val waitingFortuneCounter = fortunes.count { it.status == 0 }
                val unreadFortuneCounter = fortunes.count { it.status == 1 && it.isRead == 0 }

                mainViewModel.waitingFortuneCounte.value = waitingFortuneCounter

                // Cleared first so a list with no waiting fortune leaves no stale id from an
                // earlier fetch.
                mainViewModel.waitingFortuneID.value = ""

                if (waitingFortuneCounter > 0) {
                    fortunes.firstOrNull { it.status == 0 }?.let { item ->
                        if (item.isExpress == 0) {
                            mainViewModel.waitingFortuneID.value = item.fortuneId
                        } else {
                            mainViewModel.waitingFortuneID.value = ""
                        }
                    } ?: run {
                        mainViewModel.waitingFortuneID.value = ""
                    }
                }

                mainViewModel.waitingFortuneReadingCounter.value = unreadFortuneCounter
                mainViewModel.waitingFortuneReadingID.value = ""
                if (unreadFortuneCounter > 0) {
                    mainViewModel.waitingFortuneReadingID.value =
                        fortunes.firstOrNull { it.status == 1 && it.isRead == 0 }?.fortuneId
                }

                mainViewModel.navigateToUnreadCount(unreadFortuneCounter)
            }
        }

        // The adapter is created once with its click callbacks; later calls only swap in the new
        // list.
        if (inboxAdapter == null) {
            inboxAdapter =
                InboxAdapter(requireContext(), fortuneList, object : InboxClickEvent {
                    override fun click(position: Int) {
                        // Reads through the fragment field at click time, so it sees the list from
                        // the most recent setAdapter call.
                        val fortune = fortuneList?.get(position)

                        val intent = ReadingFortuneActivity.starterIntent(
                            requireContext(),
                            fortune,
                            this@InboxListFragment,
                            mainViewModel.creditManager,
                            checkWatchAd(fortuneList?.get(position))
                        )
                        requireActivity().startActivity(intent)
                        // Re-running setAdapter recomputes the counters and pushes the current
                        // list back into the adapter after the reading screen is launched.
                        setAdapter()
                    }

                    override fun express(position: Int) {
                        val fortuneExpress = fortuneList?.get(position)
                        fortuneId = fortuneExpress?.fortuneId
                        // Keeps the fortune's id in fortuneId and hands the fortune to
                        // MainViewModel, whose navigateToSpeed observers act on it.
                        mainViewModel.navigateToSpeed.postValue(fortuneExpress)
                    }

                    override fun onLongClick(position: Int, view: View) {
                        val fortune = fortuneList?.get(position)

                        // Fortunes whose product is dream_fortune get no long-press menu.
                        if (ProductTypeManager.getProductById(fortune?.fortuneId) != ProductType.dream_fortune)
                         {
                          choosePosition = position
                            fortuneId = fortune?.fortuneId
                            bottomSheet(fortuneId)
                         }
                    }
                })

            binding.inboxRecyclerView.adapter = inboxAdapter
        } else {
            inboxAdapter?.setList(fortuneList)
        }
    }

    /**
     * True only when all four hold: the user level is FREEMIUM, the remote config flag
     * inboxInterstitial is on, the fortune counts as old, and isWatchAdToday passes.
     */
    private fun checkWatchAd(fortune: UserFortuneModel?): Boolean {
        if (mainViewModel.preferenceStorage.userLevel == UserTypes.FREEMIUM.value) {
            if (mainViewModel.firebaseRemoteConfigDataSource.inboxInterstitial()) {
                if (isOldFortune(fortune)) {
                    return isWatchAdToday()
                }
            }
        }

        return false
    }

    private fun isOldFortune(fortune: UserFortuneModel?): Boolean {
        val readingDate = fortuneReadingDate(fortune?.datetime)

        val currentDate = getCurrentDate("dd.MM.yyyy")

        val dayDifference = diffDates(currentDate, readingDate, "dd.MM.yyyy")

        // The fortune must already be read and more than one day old: a dayDifference of 2 counts
        // as old, while 1 does not.
        return if (fortune?.isRead == 1 && dayDifference > 1) {
            true
        } else {
            false
        }
    }

    private fun isWatchAdToday(): Boolean {
        // If no inbox ad time has ever been stored, the ad is allowed; otherwise the stored time
        // and 1440 go to isElapsed.
        return if (!mainViewModel.preferenceStorage.lastTimeShowInboxAd.isNullOrEmpty()) {
            isElapsed(mainViewModel.preferenceStorage.lastTimeShowInboxAd, 1440)
        } else {
            true
        }
    }

    fun bottomSheet(fortuneId: String?) {
        val bottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
        val dialog = context?.let { MaterialDialog(it, bottomSheet) }
        // Kept in a field so the favorite observer can hide the sheet once its response arrives.
        materialDialog = dialog!!

        dialog.show {
            customView(R.layout.inbox_bottom_sheet, scrollable = true, horizontalPadding = false)
            cornerRadius(12F)
            // Tying the dialog to the fragment's lifecycle lets it be dismissed along with the
            // fragment.
            lifecycleOwner(this@InboxListFragment)
        }

        val view = materialDialog?.getCustomView()

        view!!.findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            deleteAlert(fortuneId)
            bottomSheet.onDismiss()
        }

        val tvFavorite = view.findViewById<TextView>(R.id.tvFavorite)
        var favInt: Int

        // favInt is the value the favorite flag will take if the update succeeds: a row with
        // isFavorite 0 offers "add" and moves to 1, any other value offers "remove" and moves to
        // 0.
        if (fortuneList?.get(choosePosition)?.isFavorite == 0) {
            tvFavorite.setText(R.string.addFavoriteButton)
            favInt = 1
        } else {
            tvFavorite.setText(R.string.removeFavoriteButton)
            favInt = 0
        }


        tvFavorite.setOnClickListener {
            val userLevel = mainViewModel.preferenceStorage.userLevel
            // Freemium users are sent to the premium deeplink; only PREMIUM users reach the
            // update, and any other level does nothing.
            if (userLevel == UserTypes.FREEMIUM.value) {
                mainViewModel.deeplinkTitle.postValue("premium")
            } else if (userLevel == UserTypes.PREMIUM.value) {
                // The current values are captured before posting, because LiveData hands its last
                // value straight to a new observer; the identity checks below skip that earlier
                // value.
                val staleResponse = readingFortuneViewModel.fortuneUpdateFavoriteResponse.value
                val staleError = readingFortuneViewModel._isError.value
                readingFortuneViewModel.postFortuneUpdateFavorite(fortuneId)

                // Old observers are removed before new ones are added, so repeated taps do not
                // stack observers that each apply their own favInt.
                readingFortuneViewModel.fortuneUpdateFavoriteResponse.removeObservers(this@InboxListFragment)
                readingFortuneViewModel._isError.removeObservers(this@InboxListFragment)
                readingFortuneViewModel.fortuneUpdateFavoriteResponse.observe(this@InboxListFragment) { body ->
                    if (body === staleResponse) return@observe
                    // The refresh flag is set whatever the outcome, so the next onResume or
                    // onCreateView fetches the list again.
                    mainViewModel.preferenceStorage.isRefreshFortune = true
                    body?.let {
                        if (it.flag == CoreResponseTypes.SUCCESS.flag) {
                            // Only the local model is flipped; notifyDataSetChanged then redraws
                            // rows from it without a new fetch.
                            fortuneList?.get(choosePosition)?.isFavorite = favInt
                        }
                    }
                    materialDialog?.hide()
                    inboxAdapter?.notifyDataSetChanged()
                }
                readingFortuneViewModel._isError.observe(this@InboxListFragment) { error ->
                    if (error != null && error !== staleError) {
                        showSnackBarError(binding.mainLayout, error.message)
                    }
                }
            }
        }
    }

    private fun deleteAlert(fortuneId: String?) {
        ProductTypeManager.getProductById(fortuneId)

        // Confirming shows the loading dialog and posts the delete; the delete observer in
        // onViewCreated hides the loading dialog and removes the row at choosePosition.
        val alert = MaterialDialog(requireActivity(), ModalDialog).apply {
            title(text = getString(R.string.readingDeleteTitle))
            customView(R.layout.layout_delete_alert, scrollable = true, horizontalPadding = true)
            positiveButton(R.string.readingDeleteAction) {
                readingFortuneViewModel.loadingDialogView.show(requireActivity())
                readingFortuneViewModel.postFortuneDelete(fortuneId)
            }
            negativeButton(R.string.cancel) {
                // Cancelling redraws the list so the long-pressed row returns to its normal look.
                inboxAdapter?.notifyDataSetChanged()
            }
        }

        alert.show()
    }

    /**
     * Public hook for a refetch; the result arrives through the userFortunesResponse observer like
     * any other fetch.
     */
    fun getReadingList() {
        coreMainViewModel.getUserFortunes()
    }
}
