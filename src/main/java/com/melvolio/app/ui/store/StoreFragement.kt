/*
 * Builds the store screen: it applies the saved app language, gives the ViewPager one page per
 * entry in store_tab_names, and labels each tab with the name at its position. The premium button
 * and the premium header both call onPremiumClick. For signed-in users, onPremiumClick logs an
 * analytics event and navigates to "premium". Otherwise it posts "login" to deeplinkTitle. The
 * header is hidden for premium users. The button title comes from remote config, with a string
 * resource as fallback.
 */
package com.melvolio.app.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melvolio.app.R
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.store.adapter.ViewPagerStoreAdapter
import com.melvolio.app.util.LocaleUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_store.view.*

@AndroidEntryPoint
class StoreFragement : Fragment() {

    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var tabNames: Array<String>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireActivity()
        // A null stored language is passed to setLocale as an empty string.
        val language = viewModel.preferenceStorage.appLang ?: ""
        LocaleUtils.setLocale(context, language)

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_store, container, false)
        // Tab names load before the adapter is built, because the page count is their size and the
        // mediator reads them by position.
        tabNames = resources.getStringArray(R.array.store_tab_names)
        view.viewPager.adapter = ViewPagerStoreAdapter(this, tabNames.size)
        TabLayoutMediator(view.tabs, view.viewPager) { tab, position ->
            tab.text = tabNames[position]
        }.attach()

        view.btnPremium.setOnClickListener { onPremiumClick() }
        view.linPremiumHeader.setOnClickListener { onPremiumClick() }

        if (viewModel.preferenceStorage.isPremium) {
            // Only the header is hidden for premium users, so the button still opens
            // onPremiumClick.
            view.linPremiumHeader.visibility = View.GONE
        }

        // A null premium text or a null button_title falls back to the local string.
        view.btnPremium.text = viewModel.firebaseRemoteConfigDataSource.getPremiumText()?.button_title ?: getString(R.string.premium_products_title)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared activity view model is told to show the header without its image while this
        // screen is visible.
        viewModel.navigateToHeader(true)
        viewModel.navigateToHeaderImage(false)
    }

    fun onPremiumClick() {
        if (viewModel.preferenceStorage.isUserSignedIn) {
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                "StorePremiumStart",
                "StorePremiumStart",
                getString(R.string.StorePremiumStart))
            viewModel.navigateToFortune("premium")
        } else {
            viewModel.deeplinkTitle.postValue("login")
        }
    }
}
