package com.melvolio.app.social.ui.welcome.whatsNew

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.ActivitySocialWhatsNewBinding
import com.melvolio.app.ui.main.MainActivity
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.SubscriptionInterfaces
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsNewActivity : Hilt_WhatsNewActivity(), SubscriptionInterfaces {

    private var _binding: ActivitySocialWhatsNewBinding? = null
    private val whatsNewViewModel by viewModels<WhatsNewViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * Sets up data binding for the activity
     */
    private fun setupBinding() {
        _binding = DataBindingUtil.setContentView<ActivitySocialWhatsNewBinding>(
            this,
            R.layout.activity_social_whats_new
        ).apply {
            lifecycleOwner = this@WhatsNewActivity
            viewModel = whatsNewViewModel
        }
    }

    /**
     * Sets up observers for LiveData from ViewModels
     * Handles package price, purchase, success and dismiss events
     */
    private fun setupObservers() {
        with(whatsNewViewModel) {
            premiumPackage.observe(this@WhatsNewActivity, EventObserver { normalPackage ->
                _binding?.switchOpeningPremium?.takeIf { it.visibility == View.VISIBLE }?.let {
                    updatePackagePrice(normalPackage)
                }
            })
            onSuccessPurchased.observe(this@WhatsNewActivity, EventObserver {
                restartAndOpenProduct()
            })
            dismissEvent.observe(this@WhatsNewActivity, EventObserver {
                finish()
            })
            purchaseEvent.observe(this@WhatsNewActivity, EventObserver { packageToPurchase ->
                inAppManager.purchaseProductSub(packageToPurchase, this@WhatsNewActivity, this@WhatsNewActivity)
            })
        }
    }

    /**
     * Updates the main view model state when this activity is active
     */
    private fun updateMainViewModelState() {
        with(mainViewModel) {
            navigateToBottom(false)
            navigateToHeaderAll(false)
            adsManager.hideBanner()
            adsManager.stopAutoRefresh()
        }
    }

    /**
     * Shows the price of the given package on the bottom price label
     */
    private fun updatePackagePrice(normalPackage: Package) {
        val buttonText = getString(
            R.string.socialWelcomePaywallSubButtonText,
            "${normalPackage.product.price.amountMicros / 1E06F} ${normalPackage.product.price.currencyCode}"
        )
        _binding?.bottomPriceTv?.text = buttonText
    }

    /**
     * Sets the listener that updates the shown price when the premium switch changes
     */
    private fun manageClicks() {
        _binding?.switchOpeningPremium?.setOnCheckedChangeListener { _, isChecked ->
            handlePremiumSwitch(isChecked)
        }
    }

    /**
     * Restarts the Main Activity in a new task, marking the social page as the previous page
     */
    private fun restartAndOpenProduct() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK empties the task, so Back cannot return to this
            // screen after a purchase or restore.
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("previousPage", "social")
        }
        startActivity(intent)
        finish()
    }


    /**
     * Lifecycle method called when activity is created
     * Initializes the UI, observers and click handlers
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must come first, because the observers and the switch listener read _binding.
        setupBinding()
        setupObservers()
        manageClicks()
    }

    /**
     * Lifecycle method called when activity resumes from background
     * Updates the main view model's state
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on create, so the banner and navigation stay hidden after
        // the activity comes back to the foreground.
        updateMainViewModelState()
    }

    /**
     * Manages premium switch state changes and updates pricing accordingly
     */
    private fun handlePremiumSwitch(isChecked: Boolean) {
        whatsNewViewModel.setChecked(isChecked)
        if (isChecked) {
            // peekContent reads the package without consuming the event. If no package has arrived
            // yet, the label keeps its old text.
            whatsNewViewModel.premiumPackage.value?.peekContent()?.let { updatePackagePrice(it) }
        } else {
            // When the switch is off, the regular package's price is shown instead.
            whatsNewViewModel.regularPackage.value?.peekContent()?.let { updatePackagePrice(it) }
        }
    }

    /**
     * Called when restore purchase completes successfully
     */
    override fun restorePurchase() {
        // A restore leads to the same restart as a successful purchase.
        restartAndOpenProduct()
    }

    /**
     * Called when subscription purchase succeeds
     * Logs the event
     */
    override fun onSuccess(token: String, sku: String) {
        Timber.tag("WhatsNewActivity").d("onSuccess")
    }

    /**
     * Called when subscription purchase succeeds
     * Reports subscription details
     */
    override fun onSuccessReport(
        signature: String?,
        originalJson: String?,
        sku: CustomerInfo,
        selectedPackage: Package?,
    ) {
        whatsNewViewModel.reportSub(signature, sku, selectedPackage, originalJson)
    }

    /**
     * Called when subscription purchase fails
     */
    override fun onFail() {
        Timber.tag("WhatsNewActivity").e("onFail")
    }

}
