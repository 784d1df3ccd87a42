/*
 * Shows a three-tab pager for readings, favorites and notifications. Its labels and layout
 * direction follow the language stored in the activity-scoped MainViewModel's preferences.
 * onCreateView applies that locale before inflating, then links the pager to the tabs. It picks
 * the starting tab either from a one-shot favorites flag or from a deep-link title observed on the
 * same view model. onResume sets the header flags through that view model.
 */
package com.melvolio.app.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentInboxBinding
import com.melvolio.app.ui.inbox.adapter.ViewPagerAdapter
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.LocaleUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {

    private lateinit var binding: FragmentInboxBinding
    private val mainViewModel by activityViewModels<MainViewModel>()
    private var adapter: ViewPagerAdapter? = null
    private lateinit var tabNames: Array<String>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireActivity()
        val appLangCode = mainViewModel.preferenceStorage.appLang ?: ""
        // The locale is applied before inflation and before the getString calls so the layout and
        // tab labels use the stored language. A null language is passed on as an empty code.
        LocaleUtils.setLocale(context, appLangCode)
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        tabNames = arrayOf(
            getString(R.string.inboxMyReadingsButton),
            getString(R.string.inboxFavoritesReadingsButton),
            getString(R.string.inboxNotificationsButton),
        )
        // The page count of 3 must stay equal to the size of tabNames, because the mediator
        // indexes tabNames by page position.
        adapter = ViewPagerAdapter(this, 3)
        binding.viewPager.adapter = adapter

        // Arabic is laid out right to left
        if (mainViewModel.preferenceStorage.appLang.equals("ar", false)) {
            binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.tabs.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        TabLayoutMediator(
            binding.tabs, binding.viewPager
        ) { tab, position ->
            tab.text = tabNames[position]
            when (position) {
                0 -> {
                    // These fixed descriptions give each tab an identifier that does not change
                    // with the translated label.
                    tab.contentDescription = "AllTab"
                }

                1 -> {
                    tab.contentDescription = "FavoritesTab"
                }

                2 -> {
                    tab.contentDescription = "NotificationsTab"
                }
            }
        }.attach()
        // With saving disabled, the pager's page is not saved and restored with the view state.
        // The starting tab therefore comes only from the checks below.
        binding.viewPager.setSaveEnabled(false)

        // The favorites flag is a one-shot request. It selects tab 1 and is cleared right away, so
        // later openings do not jump there again.
        if (mainViewModel.preferenceStorage.isOpenFavorite()) {
            binding.viewPager.currentItem = 1
            mainViewModel.preferenceStorage.setOpenFavorite(false)
        }

        // Any title other than the three known ones leaves the tab unchanged, and that includes
        // the empty value posted after consuming one. A deep link that arrives after the favorites
        // flag overrides it.
        mainViewModel.deeplinkTitle.observe(viewLifecycleOwner) {
            when (it) {
                "inbox" -> binding.viewPager.currentItem = 0
                "favorites" -> binding.viewPager.currentItem = 1
                "notifications" -> binding.viewPager.currentItem = 2
            }
            // Clearing the value consumes the deep link, so a re-attached observer does not jump
            // to the same tab again. A value already cleared is not posted again.
            if (!it.isNullOrEmpty()) mainViewModel.deeplinkTitle.postValue("")
        }

        return binding.root
    }


    /**
     * This runs on every resume, not only after creation, so the three header flags are reapplied
     * each time the inbox returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.navigateToHeaderAll(true)
        mainViewModel.navigateToHeader(true)
        mainViewModel.navigateToHeaderImage(false)
    }
}
