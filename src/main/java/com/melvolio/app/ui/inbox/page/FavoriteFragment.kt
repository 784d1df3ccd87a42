/*
 * Shows the user's favorite fortune readings in a list, with an empty state and a notice when the
 * favorite count reaches its limit. onResume asks the reading view model for favorites, and the
 * response fills favoriteList and maxLimit before setAdapter builds or refreshes the adapter.
 * Long-pressing a non-dream row stores its index in choosePosition and opens a bottom sheet to
 * delete it or remove it from favorites. Each result arrives through a LiveData observer that
 * removes the row at choosePosition, resets it to -1 and calls setAdapter again.
 */
package com.melvolio.app.ui.inbox.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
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
import com.melvolio.app.databinding.FragmentListFavoriteBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.ui.inbox.adapter.FavoriteAdapter
import com.melvolio.app.ui.inbox.adapter.InboxClickEvent
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteFragment : Hilt_FavoriteFragment() {
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentListFavoriteBinding
    /**
     * Created once, by the first setAdapter call that sees a non-empty list, then reused through
     * setList.
     */
    private var favoriteAdapter: FavoriteAdapter? = null
    private var favoriteList: ArrayList<UserFortuneModel>? = null
    /**
     * Null until the first favorites response arrives; the code that reads it falls back to a
     * default.
     */
    private var maxLimit: Int? = null

    var materialDialog: MaterialDialog? = null
    /**
     * Id of the last long-pressed row, which is handed to the bottom sheet and the delete dialog.
     */
    private var fortuneId = ""
    /**
     * Index of the row whose delete or unfavorite result is pending; -1 means none is pending.
     */
    private var choosePosition = 0

    /**
     * Shared with the host activity, so deeplink posts here reach whoever observes deeplinkTitle
     * there; the reading view model below is scoped to this fragment only.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val fortuneReadingViewModel: CoreFortuneReadingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListFavoriteBinding.inflate(inflater, container, false)

        // The empty-state button sends premium users to the home deeplink; every other user is
        // logged and sent to the premium deeplink.
        binding.incFavoriteEmpty.btnGetReading.setOnClickListener {
            if (mainViewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
                mainViewModel.deeplinkTitle.postValue("anasayfa")
            } else {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.InboxFavBePremium240522.eventName,
                    "FavoriteFragment",
                    Events.InboxFavBePremium240522.eventAdjustId
                )

                mainViewModel.deeplinkTitle.postValue("premium")
            }
        }

        // Any error from the favorites calls hides the loading dialog, and a non-null message is
        // shown on the activity's mainLayout if that view exists.
        fortuneReadingViewModel.fortuneFavoritesErrorResponse.observe(viewLifecycleOwner) { message ->
            fortuneReadingViewModel.loadingDialogView.hide()
            if (message != null) {
                activity?.findViewById<ConstraintLayout>(R.id.mainLayout)?.let {
                    showSnackBarError(it, message)
                }
            }
        }
        // Result of a delete confirmed in deleteAlert; the refresh flag is set whether or not the
        // call succeeded.
        fortuneReadingViewModel.fortuneDeleteOrFavoriteResponse.observe(viewLifecycleOwner) {
            fortuneReadingViewModel.loadingDialogView.hide()
            mainViewModel.preferenceStorage.isRefreshFortune = true
            // The row is dropped only on a success flag and only while a long-press has recorded a
            // position.
            if (choosePosition != -1 && it?.flag == CoreResponseTypes.SUCCESS.flag) {
                favoriteAdapter?.removeAt(choosePosition)
                favoriteAdapter?.notifyDataSetChanged()
            }
            // Cleared so a later response cannot remove a row the user never chose.
            choosePosition = -1
            setAdapter()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.navigateToBottom(true)
        fortuneReadingViewModel.getFortuneFavorites()
        // Registered on every resume against the view lifecycle; the callback rebuilds the list
        // from the latest response.
        fortuneReadingViewModel.fortuneFavoritesResponse.observe(viewLifecycleOwner) { favoriteResponse ->
            fortuneReadingViewModel.loadingDialogView.hide()

            if (favoriteResponse != null) {
                // Read from the LiveData's current value, which is the same response passed to
                // this callback.
                maxLimit = fortuneReadingViewModel.fortuneFavoritesResponse.value?.data?.maxFavoriteLimit
                favoriteList = favoriteResponse.data?.favorites
                if (favoriteResponse.data?.favorites != null) {
                    binding.tvFavoritesSnack.text = String.format(getString(R.string.inboxFavoriteFullNotification2), maxLimit)
                    binding.tvFavoritesSnack.visibility = setMaxLimitVisibility()
                    favoriteList?.forEach {
                        // Rows on this page are favorites by definition, so every item is marked
                        // as one before the adapter binds it.
                        it.isFavorite = 1
                    }
                }
                setAdapter()
            }
        }

        // One-shot flags from preference storage: each one posts its deeplink once and is then
        // cleared, so the next resume does not repeat the navigation.
        if (mainViewModel.preferenceStorage.isPremiumOpen) {
            mainViewModel.deeplinkTitle.postValue("premium")
            mainViewModel.preferenceStorage.isPremiumOpen = false
        }

        if (mainViewModel.preferenceStorage.isReamingTimeButtonClick) {
            mainViewModel.preferenceStorage.isReamingTimeButtonClick = false
            mainViewModel.deeplinkTitle.postValue("reamingTime")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the empty state before any data arrives; setAdapter later overrides
        // layoutEmptyFavorite once favorites load.
        with(binding) {
            if (mainViewModel.preferenceStorage.isUserSignedIn) {
                when (mainViewModel.preferenceStorage.userLevel) {
                    UserTypes.FREEMIUM.value -> {
                        layoutEmptyFavorite.visibility = View.VISIBLE
                        incFavoriteEmpty.tvDetail.text = getString(R.string.inboxEmptyFavoritesSubtitle)
                        incFavoriteEmpty.btnGetReading.text = mainViewModel.preferenceStorage.bePremiumButtonText
                        incFavoriteEmpty.btnGetReading.visibility = View.VISIBLE
                    }

                    UserTypes.PREMIUM.value -> {
                        layoutEmptyFavorite.visibility = View.GONE
                        incFavoriteEmpty.btnGetReading.visibility = View.GONE
                        incFavoriteEmpty.tvDetail.text = getString(R.string.inboxEmptyFavoritesPremiumSubtitle)
                    }

                    else -> {
                        layoutEmptyFavorite.visibility = View.VISIBLE
                        incFavoriteEmpty.tvDetail.text = getString(R.string.inboxEmptyFavoritesSubtitle)
                    }
                }
            } else {
                layoutEmptyFavorite.visibility = View.VISIBLE
                incFavoriteEmpty.btnGetReading.visibility = View.GONE
            }
        }

        mainViewModel.navigateToBottom(true)
    }

    /**
     * An empty or null list shows the empty layout and clears the adapter, while a non-empty list
     * hides it and either creates the adapter or swaps in the new list.
     */
    fun setAdapter() {
        if (favoriteList.isNullOrEmpty()) {
            binding.layoutEmptyFavorite.visibility = View.VISIBLE
            favoriteAdapter?.setList(null)
        } else {
            binding.layoutEmptyFavorite.visibility = View.GONE
            if (favoriteAdapter == null) {
                favoriteAdapter = FavoriteAdapter(
                    requireContext(),
                    favoriteList,
                    (object : InboxClickEvent {
                        override fun click(position: Int) {
                            // Rows are looked up by position in favoriteList, so the adapter's
                            // positions must match that list's order.
                            val productType = ProductTypeManager.getProductById(favoriteList?.get(position)?.fortuneId)
                            val dreamFortune = productType == ProductType.dream_fortune
                            // Non-premium users can open only dream readings; any other type sends
                            // them to the premium screen.
                            if (!mainViewModel.preferenceStorage.isPremium && !dreamFortune) {
                                mainViewModel.navigateToFortune("premium")
                            } else {
                                requireActivity().startActivity(
                                    ReadingFortuneActivity.starterFavoriteIntent(
                                        requireContext(),
                                        favoriteList?.get(position),
                                        this@FavoriteFragment,
                                        mainViewModel.creditManager
                                    )
                                )
                            }
                        }

                        // Dream readings get no bottom sheet on long-press; for other types the
                        // position and id are stored for the result observers.
                        override fun onLongClick(position: Int, view: View) {
                            val productType = ProductTypeManager.getProductById(favoriteList?.get(position)?.fortuneId)
                            val dreamFortune = productType == ProductType.dream_fortune
                            if (!dreamFortune) {
                                choosePosition = position
                                fortuneId = favoriteList?.get(position)?.fortuneId.toString()
                                bottomSheet(fortuneId)
                            }
                        }

                        // The express callback does nothing on this page.
                        override fun express(position: Int) {
                        }
                    })

                )
                binding.favoriteRecyclerView.adapter = favoriteAdapter
            } else {
                favoriteAdapter?.setList(favoriteList)
            }
        }
    }

    /**
     * Opens a bottom sheet offering delete or remove-from-favorites for the given fortune.
     */
    private fun bottomSheet(fortuneId: String) {
        // The non-null assertion throws if the fragment is not attached to a context.
        materialDialog =
            context?.let {
                MaterialDialog(
                    it,
                    BottomSheet(LayoutMode.WRAP_CONTENT)
                )
            }!!

        materialDialog?.customView(R.layout.inbox_bottom_sheet, scrollable = true, horizontalPadding = false)
        materialDialog?.cornerRadius(12f)
        // Tied to the fragment's lifecycle, so the dialog is dismissed with it.
        materialDialog?.lifecycleOwner(this)
        materialDialog?.show()

        val bottomSheet = materialDialog?.getCustomView()!!

        val btnDelete = bottomSheet.findViewById<TextView>(R.id.tvDelete)
        // Hides the sheet and hands off to the confirmation dialog; the row is removed later by
        // the delete-response observer.
        btnDelete.setOnClickListener {
            deleteAlert(fortuneId)
            materialDialog?.hide()
        }

        val btnFavorite = bottomSheet.findViewById<TextView>(R.id.tvFavorite)
        // The shared sheet layout's favorite button is relabeled, because every row here is
        // already a favorite.
        btnFavorite.setText(R.string.removeFavoriteButton)
        btnFavorite.setOnClickListener {
            // The current value is captured before posting, because a new observer first receives
            // the LiveData's existing value; the identity check ignores that replay and reacts
            // only to the fresh response.
            val staleResponse = fortuneReadingViewModel.fortuneUpdateFavoriteResponse.value
            fortuneReadingViewModel.postFortuneUpdateFavorite(fortuneId)
            // Earlier observers from previous sheet clicks are removed so that one response is not
            // handled more than once.
            fortuneReadingViewModel.fortuneUpdateFavoriteResponse.removeObservers(this)
            fortuneReadingViewModel.fortuneUpdateFavoriteResponse.observe(this) {
                if (it === staleResponse) return@observe
                mainViewModel.preferenceStorage.isRefreshFortune = true
                materialDialog?.hide()
                if (choosePosition != -1) {
                    favoriteAdapter?.removeAt(choosePosition)
                    favoriteAdapter?.notifyDataSetChanged()
                }
                // Elvis binds tighter than <=, so this reads as (maxLimit ?: 0) <= (list size ?:
                // 0); for example, a limit of 5 with 5 items shows the notice, and a null limit
                // shows it for any premium user.
                if (mainViewModel.preferenceStorage.isPremium && maxLimit ?: 0 <= favoriteList?.size ?: 0) {
                    binding.tvFavoritesSnack.visibility = View.VISIBLE
                    choosePosition = -1
                    setAdapter()
                } else {
                    binding.tvFavoritesSnack.visibility = View.GONE
                    choosePosition = -1
                    setAdapter()
                }
            }
        }
    }

    /**
     * Asks for confirmation before deleting; a confirmed delete shows the loading dialog, and the
     * result is handled by the delete-response observer in onCreateView.
     */
    fun deleteAlert(fortuneId: String) {
        MaterialDialog(
            requireActivity(),
            ModalDialog
        ).apply {
            title(text = getString(R.string.readingDeleteTitle))
            customView(R.layout.layout_delete_alert, scrollable = true, horizontalPadding = true)
            positiveButton(R.string.readingDeleteAction) {
                fortuneReadingViewModel.loadingDialogView.show(requireActivity())
                fortuneReadingViewModel.postFortuneDelete(fortuneId)
            }
            // Cancel only redraws the rows and leaves choosePosition as it was.
            negativeButton(R.string.cancel) {
                favoriteAdapter?.notifyDataSetChanged()
            }
        }.show()
    }

    /**
     * Counts favorites that are not dream readings; for example, 4 favorites including 1 dream
     * gives 3.
     */
    private fun favoriteListSizeWithoutDream(): Int {
        var size = favoriteList?.size ?: 0
        favoriteList?.forEach {
            if (ProductTypeManager.getProductById(it.fortuneId) == ProductType.dream_fortune) {
                size -= 1
            }
        }
        return size
    }

    /**
     * The limit notice appears only for premium users whose non-dream count reaches the limit,
     * using 3 when no limit was sent; for example, a null limit with 3 non-dream items shows it,
     * and with 2 it does not.
     */
    private fun setMaxLimitVisibility(): Int {
        return if (mainViewModel.preferenceStorage.isPremium &&
            maxLimit ?: 3 <= favoriteListSizeWithoutDream()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
