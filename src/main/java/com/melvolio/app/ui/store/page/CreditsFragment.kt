/*
 * Lists purchasable credit packs and sends a tapped pack either to an in-app purchase or, for a
 * signed-out user, to a login deeplink. The view is inflated once and kept in root. When store
 * items are missing or unpriced, a loading dialog is shown, credits are requested, and the list is
 * built once the subscription response arrives. A purchase token is saved as pending receipt data,
 * sent with storePayment, and cleared when the payment response is observed.
 */
package com.melvolio.app.ui.store.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melvolio.app.R
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.manager.BannerManager
import com.melvolio.app.model.api.StoreCreditModel
import com.melvolio.app.model.api.StoreCreditResponse
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.store.StoreViewModel
import com.melvolio.app.ui.store.adapter.BuyCreditsAdapter
import com.melvolio.app.ui.store.adapter.InAppInterfaces
import com.melvolio.app.ui.store.adapter.StoreClickListener
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreditsFragment : Hilt_CreditsFragment(), InAppInterfaces {
    /**
     * Cached view: while it is non-null, onCreateView returns it without inflating again or
     * repeating the loading and observer setup.
     */
    private var root: View? = null
    private val storeViewModel: StoreViewModel by viewModels()
    private val viewModel: MainViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (root == null) {
            // Applied before inflating so the layout uses the stored app language; a null language
            // is passed as an empty string.
            LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.getAppLang() ?: "")

            root = inflater.inflate(R.layout.fragment_credits, container, false)
            // Reloads when the list is null or empty, or when its first item has no adjustPrice.
            // Only the first item is checked, so a list whose first entry is priced is shown as it
            // is.
            if (storeViewModel.inAppManager.storeItems.isNullOrEmpty() || storeViewModel.inAppManager.storeItems!!.first().adjustPrice == null) {
                storeViewModel.loadingDialogView.show(requireActivity())
                storeViewModel.getStoreCredits()
            } else {
                val target = root!!.findViewById<RecyclerView>(R.id.creditRecyclerView)

                target.adapter = BuyCreditsAdapter(requireContext(), storeViewModel.inAppManager.storeItems!!,

                    object : StoreClickListener {
                        override fun onBuy(product: StoreCreditModel) {
                            // A signed-in user starts a purchase; anyone else gets "login" posted
                            // to deeplinkTitle instead.
                            if (storeViewModel.preferenceStorage.isUserSignedIn) {
                                // The fragment itself is passed as the InAppInterfaces callback,
                                // so the result comes back through onSuccess or onFail.
                                storeViewModel.inAppManager.purchaseProduct(product, this@CreditsFragment)
                            } else {
                                viewModel.deeplinkTitle.postValue("login")

                            }


                        }
                    }
                )
            }


            storeViewModel.getStroreCreditResponse.observe(viewLifecycleOwner, object : Observer<StoreCreditResponse> {
                override fun onChanged(response: StoreCreditResponse?) {
                    // The credit response is not shown directly; it is only handed to
                    // prepareStoreItems, and the list is built in the subscription observer below.
                    if (response != null) viewModel.inAppManager.prepareStoreItems(response.data, requireActivity())
                }

            })
            storeViewModel.getStoreSubsResponse.observe(viewLifecycleOwner, object : Observer<StoreCreditResponse> {
                override fun onChanged(response: StoreCreditResponse) {
                    // Ends the loading dialog opened on the reload path above.
                    storeViewModel.loadingDialogView.hide()
                    if (!response.data.isNullOrEmpty()) {
                        viewModel.inAppManager.prepareSubItems(response.data!!)
                    }
                    val target = root!!.findViewById<RecyclerView>(R.id.creditRecyclerView)

                    // Rebuilds the list from the store items with the same buy behaviour as the
                    // cached path.
                    target.adapter = BuyCreditsAdapter(requireContext(), storeViewModel.inAppManager.storeItems!!,

                        object : StoreClickListener {
                            override fun onBuy(product: StoreCreditModel) {
                                if (storeViewModel.preferenceStorage.isUserSignedIn) {
                                    storeViewModel.inAppManager.purchaseProduct(product, this@CreditsFragment)
                                } else {
                                    viewModel.deeplinkTitle.postValue("login")

                                }


                            }
                        }
                    )

                }

            })
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner is shown according to whether the page ad is active for the BuyCreditView
        // page.
        BannerManager.getInstance(viewModel.preferenceStorage).loadBannerShow(viewModel.isPageAdActive(PageAdType.BuyCreditView))

        storeViewModel.errorMessage.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String?) {
                storeViewModel.loadingDialogView.hide()
                // A null or blank message falls back to the generic system error string.
                showSnackBarError(root!!.findViewById<ConstraintLayout>(R.id.mainLayout), if (s.isNullOrBlank()) getString(R.string.system_error_deatil) else s)
            }
        })

    }


    override fun onSuccess(token: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The token is stored as pending receipt data before the payment request, so it
                // stays recorded until a response clears it at the step below.
                storeViewModel.preferenceStorage.setErrorReceiptData(token)
                storeViewModel.storePayment(token)
                // A new observer, owned by the fragment, is added on each successful purchase.
                storeViewModel.getStorePaymentResponse.observe(this@CreditsFragment, object : Observer<ApiResponseBody> {
                    override fun onChanged(body: ApiResponseBody) {
                        storeViewModel.loadingDialogView.hide()
                        storeViewModel.preferenceStorage.setErrorReceiptData(null)
                        showSnackBarSuccess(root!!.findViewById<ConstraintLayout>(R.id.mainLayout), getString(R.string.storePurchaseSuccess))
                        // After the success snackbar, the user details are requested again.
                        viewModel.getUserDetail()
                    }

                })
            }
        }
    }

    /**
     * A failed purchase causes no change here, and the loading dialog is left as it is.
     */
    override fun onFail() {
    }
}
