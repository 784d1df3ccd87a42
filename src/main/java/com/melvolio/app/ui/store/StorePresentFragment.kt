/*
 * Lists buyable credit items and runs purchases from this list. If cached items are missing, or
 * the first item has no adjustPrice, it shows a loading dialog and requests store credits. The
 * credits response goes to prepareStoreItems, and the subscriptions response hides the dialog and
 * rebuilds the list. Tapping Buy starts a purchase with this fragment as the callback. onSuccess
 * then sends the token to storePayment, whose response shows a success snackbar and reloads user
 * details.
 */
package com.melvolio.app.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.manager.BannerManager
import com.melvolio.app.model.api.StoreCreditModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.store.adapter.BuyCreditsAdapter
import com.melvolio.app.ui.store.adapter.InAppInterfaces
import com.melvolio.app.ui.store.adapter.StoreClickListener
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StorePresentFragment : Fragment(), InAppInterfaces {
    /**
     * Keeps the first inflated view so that later onCreateView calls return it unchanged.
     */
    private var root: View? = null
    private val viewModel: MainViewModel by activityViewModels()
    private val storeViewModel: StoreViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a view is reused, nothing below runs, so the back listener and the observers in
        // this method are set up only on the first call.
        if (root != null)
            return root

        val context = requireActivity()
        val language = viewModel.preferenceStorage.appLang ?: ""
        LocaleUtils.setLocale(context, language)
        root = inflater.inflate(R.layout.fragment_store_presenet, container, false)
        root!!.findViewById<ImageButton>(R.id.imgBtnBack).setOnClickListener {
            fragmentManager?.popBackStackImmediate()
        }

        // Only the first item is checked for a price. For example, if the first item's adjustPrice
        // is null, the whole list is reloaded.
        if (storeViewModel.inAppManager.getStoreItems().isNullOrEmpty()
            || storeViewModel.inAppManager.getStoreItems()?.first()?.adjustPrice == null) {
            // The dialog is hidden by the subscriptions observer or by the errorMessage observer.
            storeViewModel.loadingDialogView.show(requireActivity())
            storeViewModel.getStoreCredits()
        }else {
            // Prices are already known, show the cached items
            root!!.findViewById<RecyclerView>(R.id.creditRecyclerView).adapter = BuyCreditsAdapter(
                requireContext(),
                storeViewModel.inAppManager.getStoreItems()!!,
                object : StoreClickListener {
                    override fun onBuy(product: StoreCreditModel) {
                        // Signed-out users get "login" posted to deeplinkTitle instead of a
                        // purchase.
                        if (storeViewModel.preferenceStorage.isUserSignedIn)
                            storeViewModel.inAppManager.purchaseProduct(product, this@StorePresentFragment)
                        else
                            viewModel.deeplinkTitle.postValue("login")
                    }
                })
        }

        storeViewModel.getStroreCreditResponse.observe(viewLifecycleOwner) { response ->
            response?.let {
                // A null credits response is ignored.
                viewModel.inAppManager.prepareStoreItems(response.data, requireActivity())
            }
        }

        storeViewModel.getStoreSubsResponse.observe(viewLifecycleOwner) { response ->
            storeViewModel.loadingDialogView.hide()
            // Null or empty subscription data skips prepareSubItems, but the list is still
            // rebuilt, and the !! below throws if no store items exist.
            if (!response.data.isNullOrEmpty())
                viewModel.inAppManager.prepareSubItems(response.data)

            root!!.findViewById<RecyclerView>(R.id.creditRecyclerView).adapter = BuyCreditsAdapter(
                requireContext(),
                storeViewModel.inAppManager.getStoreItems()!!,
                object : StoreClickListener {
                    override fun onBuy(product: StoreCreditModel) {
                        if (storeViewModel.preferenceStorage.isUserSignedIn)
                            storeViewModel.inAppManager.purchaseProduct(product, this@StorePresentFragment)
                        else
                            viewModel.deeplinkTitle.postValue("login")
                    }
                })
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whether the banner shows depends on whether the BuyCreditView page ad is active.
        BannerManager.getInstance(viewModel.preferenceStorage).loadBannerShow(
            viewModel.isPageAdActive(PageAdType.BuyCreditView))

        // Observers here are registered for every new view, unlike those in onCreateView.
        storeViewModel.getStorePaymentResponse.observe(viewLifecycleOwner) {
            storeViewModel.loadingDialogView.hide()
            requireView().findViewById<ConstraintLayout>(R.id.mainLayout).showSnackBarSuccess(
                getString(R.string.storePurchaseSuccess))
            // User details are fetched again after a successful payment.
            viewModel.getUserDetail()
        }

        // Every error hides the loading dialog, whether it came from loading items or from a
        // payment.
        storeViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            storeViewModel.loadingDialogView.hide()
            requireView().findViewById<ConstraintLayout>(R.id.mainLayout).showSnackBarError(message)
        }
    }

    /**
     * A failed purchase leaves the screen unchanged.
     */
    override fun onFail() {

    }

    override fun onSuccess(token: String) {
        // The dialog stays up until the payment response or an error arrives.
        storeViewModel.loadingDialogView.show(requireActivity())
        storeViewModel.storePayment(token)
    }
}
