/*
 * Builds the subscription paywall screen: it reads two offering ids from its launch Intent, asks
 * SocialPaywallViewModel for the packages, and shows them as pages in a ViewPager2, or as a single
 * annual card for annual-premium users. A switch chooses between the free list and the premium
 * list, and the sub-label and footnote texts compare prices across packagesList,
 * premiumPackagesList and melvolioPremium. Rebuilding the pager reuses shared state
 * (currentPosition, isFirstTimeInitiated and the stored callback and mediator) so the chosen page
 * survives a switch toggle. The join button buys selectedProduct through the view model's
 * inAppManager; on success the activity logs an event, opens the success screen and finishes.
 */
package com.melvolio.app.social.ui.home.match.kismet.paywall

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.melvolio.app.R
import com.melvolio.app.data.EventObserver
import com.melvolio.app.databinding.ActivitySocialPaywallBinding
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.getPeriod
import com.melvolio.app.util.getPeriodString
import com.google.android.material.tabs.TabLayoutMediator
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class PaywallActivity : Hilt_PaywallActivity() {

    /**
     * Set in setupBinding; every view access below needs onCreate to have run that first.
     */
    private lateinit var binding: ActivitySocialPaywallBinding
    private val viewModel: SocialPaywallViewModel by viewModels()
    /**
     * The Package the join button buys; it stays null until a list has been shown.
     */
    private var selectedProduct: Package? = null
    private var paywallAdapter: ChatBotPaywallAdapter? = null
    /**
     * -1 means the width has not been read yet; getDimension fills it on first use.
     */
    private var screenWidthPx = -1
    /**
     * Index of the page to restore when the pager is rebuilt. It starts at 1, the monthly slot
     * after sorting.
     */
    private var currentPosition = 1
    /**
     * True until the first pager build; that build always opens on page 1 and then clears the
     * flag.
     */
    private var isFirstTimeInitiated = true
    /**
     * Kept so each rebuild can unregister the previous callback before adding a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same
     * TabLayout.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        /**
         * Extra keys shared by starterIntent (writer) and initializePaywall and onSuccessReport
         * (readers).
         */
        private const val EXTRA_OFFER_ID = "offer_id"
        private const val EXTRA_EVENT = "event"
        private const val EXTRA_OFFER_ID_PREMIUM = "offer_id_premium"
        private const val EXTRA_EVENT_PREMIUM = "event_premium"

        /**
         * Packs the two offering ids and the two event names. initializePaywall needs both
         * offering ids; the event names only matter after a successful purchase.
         */
        fun starterIntent(
            context: Context,
            offerId: String,
            event: String,
            offerIdPremium: String,
            eventPremium: String
        ): Intent {
            val intent = Intent(context, PaywallActivity::class.java)
            intent.putExtra(EXTRA_OFFER_ID, offerId)
            intent.putExtra(EXTRA_EVENT, event)
            intent.putExtra(EXTRA_OFFER_ID_PREMIUM, offerIdPremium)
            intent.putExtra(EXTRA_EVENT_PREMIUM, eventPremium)
            return intent
        }
    }

    /**
     * Purchase callbacks handed to inAppManager.purchaseProductSub; only onSuccessReport moves the
     * flow forward.
     */
    private val subscriptionInterfaces = object : SubscriptionInterfaces {
        override fun onFail() {
            Timber.e("onFail")
        }

        override fun onSuccess(token: String, sku: String) {
            Timber.d("onSuccess")
        }

        override fun onSuccessReport(
            productId: String?,
            fbPricing: String?,
            sku: CustomerInfo,
            purchasedEntitlement: Package?
        ) {
            // Picks the premium or the free success event from the launch extras by the current
            // premium flag, or an empty string if the extra is absent.
            viewModel.setEvent(if (viewModel.isPremium.value == true) {
                intent.getStringExtra(EXTRA_EVENT_PREMIUM).orEmpty()
            } else {
                intent.getStringExtra(EXTRA_EVENT).orEmpty()
            })
            // The report built by inAppManager is passed to the success screen, which also
            // finishes this activity.
            startSuccessScreen(
                viewModel.inAppManager.subscriptionSuccessReport(
                    productId, sku, purchasedEntitlement, fbPricing, isFullPackagedPurchased()
                )
            )
        }

        override fun restorePurchase() {
        }
    }

    /**
     * Order matters: binding must exist before listeners and observers touch views, and
     * getPayments starts the loads the observers then render.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        setupClickListeners()
        initializePaywall()
        observeViewModel()
        // Impression event named by user situation; it is sent even when initializePaywall has
        // called finish, because finish does not stop onCreate.
        viewModel.setEvent(when (getUserSituational()) {
            UserSituation.IS_PREMIUM -> "SocialPaywallMelvolioImpression"
            UserSituation.FREE -> "SocialPaywallImpression"
            UserSituation.YEARLY_PREMIUM -> "SocialPaywallMelvolioYearlyImpression"
        })
    }

    /**
     * Data binding exposes the view model to the layout, and lifecycleOwner lets layout
     * expressions follow its LiveData.
     */
    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_social_paywall
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * The three legal links open the same browser screen with different string-resource URLs.
     */
    private fun setupClickListeners() {
        binding.tvSubcTerm.setOnClickListener {
            openTerms(getString(R.string.sub_term))
        }
        binding.tvPrivacy.setOnClickListener {
            openTerms(getString(R.string.term_and_condition))
        }
        binding.tvTerm.setOnClickListener {
            openTerms(getString(R.string.term))
        }
        // Logs a close event for the user's situation before closing the screen.
        binding.close.setOnClickListener {
            binding.viewModel?.setEvent(when (getUserSituational()) {
                UserSituation.IS_PREMIUM -> "SocialPaywallMelvolioCloseClick"
                UserSituation.FREE -> "SocialPaywallCloseClick"
                UserSituation.YEARLY_PREMIUM -> "SocialPaywallMelvolioYearlyCloseClick"
            })
            finish()
        }
        binding.btnJoin.setOnClickListener {
            purchaseProduct()
        }
        setupSwitchListener()
    }

    private fun setupSwitchListener() {
        binding.switchOpeningPremium.setOnCheckedChangeListener { _, isChecked ->
            currentPosition = binding.vpPackageList.currentItem
            // The page is saved first so setInitialPosition brings the user back to the same
            // period after the list is swapped. A list that has not loaded yet leaves the pager as
            // it is.
            val list = if (isChecked) {
                viewModel.premiumPackagesList.value?.peekContent()
            } else {
                viewModel.packagesList.value?.peekContent()
            }
            if (list != null) {
                showPackages(list)
            }
            // Dims the title and sub-label more when the premium add-on is off.
            if (isChecked) {
                binding.tvSocialPaywallSwitchTitle.alpha = 1f
                binding.tvSocialPaywallSubLabel.alpha = 0.6f
            } else {
                binding.tvSocialPaywallSwitchTitle.alpha = 0.5f
                binding.tvSocialPaywallSubLabel.alpha = 0.4f
            }
        }
    }

    /**
     * Without both offering ids the screen cannot load prices, so it closes.
     */
    private fun initializePaywall() {
        val offerId = intent.getStringExtra(EXTRA_OFFER_ID)
        val offerIdPremium = intent.getStringExtra(EXTRA_OFFER_ID_PREMIUM)
        if (offerId == null || offerIdPremium == null) finish() else {
            viewModel.getPayments(offerId, offerIdPremium)
        }
    }

    private fun observeViewModel() {
        // The free list is drawn only for non-premium users while the switch is visible and off;
        // otherwise the premium observer owns the pager.
        viewModel.packagesList.observe(this, EventObserver { packages ->
            if (viewModel.isPremium.value != true &&
                (!binding.switchOpeningPremium.isChecked &&
                        binding.switchOpeningPremium.isVisible)
            ) {
                showPackages(packages)
            }
        })
        // The premium list wins for premium users or while the visible switch is on.
        viewModel.premiumPackagesList.observe(this, EventObserver { packages ->
            if (viewModel.isPremium.value == true ||
                (binding.switchOpeningPremium.isChecked &&
                        binding.switchOpeningPremium.isVisible)
            ) {
                showPackages(packages)
            }
        })

        // Annual lists are always shown; showPackages then picks the pager or the single card.
        viewModel.annualPackageList.observe(this, EventObserver { packages ->
            showPackages(packages)
        })

        // Unchecking the switch fires its listener only if it was checked, and that listener then
        // redraws with the free list.
        viewModel.showPremiumUI.observe(this, EventObserver {
            binding.switchOpeningPremium.isChecked = false
        })
    }

    private fun setPagerExplainText(position: Int) {
    }

    /**
     * Premium users get no comparison text. With no argument it uses currentPosition, which
     * onPageSelected keeps current.
     */
    private fun updateSubLabelAndFootNote(position: Int? = null) {
        if (viewModel.isPremium.value != true) {
            binding.tvSocialPaywallSubLabel.text = makeSubLabelText(position ?: currentPosition)
            binding.tvFootNote.text = makeFooterText(position ?: currentPosition)
        }
    }

    /**
     * Annual premium is checked first, so a user flagged both annual and premium counts as
     * YEARLY_PREMIUM.
     */
    private fun getUserSituational(): UserSituation {
        return when {
            viewModel.isAnnualPremium.value == true -> UserSituation.YEARLY_PREMIUM
            viewModel.isPremium.value == true -> UserSituation.IS_PREMIUM
            else -> UserSituation.FREE
        }
    }

    /**
     * Positions 0, 1 and 2 map to weekly, monthly and annual because setViewPagerData sorts pages
     * in that order. The first argument is the melvolioPremium price; the second is premium minus
     * free, e.g. 9.99 − 4.99 formats as "5.00" plus the currency. Any other position gives an
     * empty string.
     */
    private fun makeSubLabelText(position: Int): String {

        when (position) {
            0 -> {
                var currency = ""

                // amountMicros / 1e6 turns micros into units (4 990 000 → 4.99). The currency code
                // comes only from the free package and stays empty if that type is missing; any
                // missing package counts as 0.
                val weeklyFree = viewModel.packagesList.value?.peekContent()?.firstOrNull {
                    it.packageType == PackageType.WEEKLY
                }?.let {
                    currency = it.product.price.currencyCode
                    it.product.price.amountMicros / 1e6f
                } ?: 0f

                // melvolioPremium is read as a plain list, so null becomes empty and the price
                // falls back to 0.
                val weeklyPremiumPremiumWeekly =
                    viewModel.melvolioPremium.value.orEmpty().firstOrNull {
                        it.packageType == PackageType.WEEKLY
                    }?.let {
                        it.product.price.amountMicros / 1e6f
                    } ?: 0f

                val weeklyPremium =
                    viewModel.premiumPackagesList.value?.peekContent()?.firstOrNull {
                        it.packageType == PackageType.WEEKLY
                    }?.let {
                        it.product.price.amountMicros / 1e6f
                    } ?: 0f

                return getString(
                    R.string.socialPaywallSwitchTextWeeklyOn,
                    formatPrice(weeklyPremiumPremiumWeekly) + " $currency",
                    formatPrice(weeklyPremium - weeklyFree) + " $currency"
                )
            }

            // Same calculation as the weekly branch, using MONTHLY packages.
            1 -> {
                var currency = ""
                val monthlyFree = viewModel.packagesList.value?.peekContent()?.firstOrNull {
                    it.packageType == PackageType.MONTHLY
                }?.let {
                    currency = it.product.price.currencyCode
                    it.product.price.amountMicros / 1e6f
                } ?: 0f

                val monthlyPremiumPremiumMonthly =
                    viewModel.melvolioPremium.value.orEmpty().firstOrNull {
                        it.packageType == PackageType.MONTHLY
                    }?.let {
                        it.product.price.amountMicros / 1e6f
                    } ?: 0f

                val monthlyPremium =
                    viewModel.premiumPackagesList.value?.peekContent()?.firstOrNull {
                        it.packageType == PackageType.MONTHLY
                    }?.let {
                        it.product.price.amountMicros / 1e6f
                    } ?: 0f

                return getString(
                    R.string.socialPaywallSwitchTextMonthlyOn,
                    formatPrice(monthlyPremiumPremiumMonthly) + " $currency",
                    formatPrice(monthlyPremium - monthlyFree) + " $currency"
                )
            }

            // Same calculation as the weekly branch, using ANNUAL packages.
            2 -> {
                var currency = ""

                val annualFree = viewModel.packagesList.value?.peekContent()?.firstOrNull {
                    it.packageType == PackageType.ANNUAL
                }?.let {
                    currency = it.product.price.currencyCode
                    it.product.price.amountMicros / 1e6f
                } ?: 0f

                val annualePremiumPremiumAnnual =
                    viewModel.melvolioPremium.value.orEmpty().firstOrNull {
                        it.packageType == PackageType.ANNUAL
                    }?.let {
                        it.product.price.amountMicros / 1e6f
                    } ?: 0f
                val annualPremium =
                    viewModel.premiumPackagesList.value?.peekContent()?.firstOrNull {
                        it.packageType == PackageType.ANNUAL
                    }?.let {
                        it.product.price.amountMicros / 1e6f
                    } ?: 0f
                return getString(
                    R.string.socialPaywallSwitchTextAnnualOn,
                    formatPrice(annualePremiumPremiumAnnual) + " $currency",
                    formatPrice(annualPremium - annualFree) + " $currency"
                )
            }

            else -> return ""
        }
    }

    /**
     * Uses the same 0/1/2 page-to-period mapping as makeSubLabelText.
     */
    private fun makeFooterText(position: Int): String {
        return when (position) {
            0 -> handleWeeklyPrice()
            1 -> handleMonthlyPrice()
            2 -> handleAnnualPrice()
            else -> ""
        }
    }

    /**
     * With the switch on, this shows the free price plus the melvolioPremium price against the
     * premium price. For example, 4.99 + 7.99 shows 12.98 beside 9.99. With it off, only the free
     * price is shown.
     */
    private fun handleWeeklyPrice(): String {
        var currency = ""
        val weeklyFree = viewModel.packagesList.value?.peekContent()?.firstOrNull {
            it.packageType == PackageType.WEEKLY
        }?.let {
            it.product.price.amountMicros / 1e6f
        } ?: 0f

        // The currency is looked up again from the same free weekly package; it stays empty if
        // there is none.
        viewModel.packagesList.value?.peekContent()?.firstOrNull {
            it.packageType == PackageType.WEEKLY
        }?.let {
            currency = it.product.price.currencyCode
        }


        // The switch state chooses between the sum-versus-premium text and the free-only text.
        if (binding.switchOpeningPremium.isChecked) {

            val weeklyPremium = viewModel.premiumPackagesList.value?.peekContent()?.firstOrNull {
                it.packageType == PackageType.WEEKLY
            }?.let {
                it.product.price.amountMicros / 1e6f
            } ?: 0f

            val weeklyMelvolioPremium = viewModel.melvolioPremium.value.orEmpty().firstOrNull {
                it.packageType == PackageType.WEEKLY
            }?.let {
                it.product.price.amountMicros / 1e6f
            } ?: 0f

            return getString(
                R.string.socialPaywallSubSwitchTextWeeklyOn,
                formatPrice(weeklyFree + weeklyMelvolioPremium) + " $currency",
                formatPrice(weeklyPremium) + " $currency"
            )
        } else {
            return getString(
                R.string.socialPaywallSubSwitchTextWeeklyOff,
                formatPrice(weeklyFree) + " $currency"
            )
        }
    }

    /**
     * Monthly version of handleWeeklyPrice: with the switch on, free plus melvolioPremium is shown
     * against the premium price; with it off, only the free price.
     */
    private fun handleMonthlyPrice(): String {
        var currency = ""
        val monthlyFree = viewModel.packagesList.value?.peekContent()?.firstOrNull {
            it.packageType == PackageType.MONTHLY
        }?.let {
            it.product.price.amountMicros / 1e6f
        } ?: 0f

        viewModel.packagesList.value?.peekContent()?.firstOrNull {
            it.packageType == PackageType.MONTHLY
        }?.let {
            currency = it.product.price.currencyCode
        }
        if (binding.switchOpeningPremium.isChecked) {

            val monthlyPremium = viewModel.premiumPackagesList.value?.peekContent()?.firstOrNull {
                it.packageType == PackageType.MONTHLY
            }?.let {
                it.product.price.amountMicros / 1e6f
            } ?: 0f
            val monthlyMelvolioPremium = viewModel.melvolioPremium.value.orEmpty().firstOrNull {
                it.packageType == PackageType.MONTHLY
            }?.let {
                it.product.price.amountMicros / 1e6f
            } ?: 0f

            return getString(
                R.string.socialPaywallSubSwitchTextMonthlyOn,
                formatPrice(monthlyFree + monthlyMelvolioPremium) + " $currency",
                formatPrice(monthlyPremium) + " $currency"
            )
        } else {
            return getString(
                R.string.socialPaywallSubSwitchTextMonthlyOff,
                formatPrice(monthlyFree) + " $currency"
            )
        }
    }

    /**
     * Annual version of the same comparison, with ANNUAL packages.
     */
    private fun handleAnnualPrice(): String {
        var currency = ""
        val annualFree = viewModel.packagesList.value?.peekContent()?.firstOrNull {
            it.packageType == PackageType.ANNUAL
        }?.let {
            it.product.price.amountMicros / 1e6f
        } ?: 0f

        viewModel.packagesList.value?.peekContent()?.firstOrNull {
            it.packageType == PackageType.ANNUAL
        }?.let {
            currency = it.product.price.currencyCode
        }

        if (binding.switchOpeningPremium.isChecked) {
            val annualPremium = viewModel.premiumPackagesList.value?.peekContent()?.firstOrNull {
                it.packageType == PackageType.ANNUAL
            }?.let {
                it.product.price.amountMicros / 1e6f
            } ?: 0f


            val annualMelvolioPremium = viewModel.melvolioPremium.value.orEmpty().firstOrNull {
                it.packageType == PackageType.ANNUAL
            }?.let {
                it.product.price.amountMicros / 1e6f
            } ?: 0f

            return getString(
                R.string.socialPaywallSubSwitchTextAnnualOn,
                formatPrice(annualFree + annualMelvolioPremium) + " $currency",
                formatPrice(annualPremium) + " $currency"
            )
        } else {
            return getString(
                R.string.socialPaywallSubSwitchTextAnnualOff,
                formatPrice(annualFree) + " $currency"
            )
        }
    }

    /**
     * The shift per page is the page margin plus an extra offset, each chosen by screen width
     * through getDimension.
     */
    private fun createPageTransformer(): ViewPager2.PageTransformer {
        // Example: a 10px margin plus a 30px offset gives 40px, so a page at position 1 moves 40px
        // toward the center and a page at 0 does not move.
        val offsetInPixels = getDimension(R.dimen.pageMarginPaywall, R.dimen.pageMarginPaywallSP)
        val pageOffset =
            offsetInPixels + getDimension(R.dimen.paywallOffsetSP, R.dimen.paywallOffsetSP)

        // Pages shift toward the reading direction; mirrored for Arabic
        return ViewPager2.PageTransformer { page, position ->
            if (isArabicLanguage()) {
                page.translationX = pageOffset * position
            } else {
                page.translationX = -pageOffset * position
            }
        }
    }

    /**
     * With clipping off and three pages kept offscreen, the pages next to the current one stay
     * drawn while the transformer pulls them into view.
     */
    private fun setupViewPagerProperties(viewPager: ViewPager2) {
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
        viewPager.offscreenPageLimit = 3
    }

    /**
     * packageItems and list must share index order, since onPageSelected indexes both with the
     * same position.
     */
    private fun registerPageChangeCallback(
        viewPager: ViewPager2,
        packageItems: List<ChatBotPaywallAdapter.PackageItem>,
        list: List<Package>?
    ) {
        // Without this, every rebuild would add another callback and each page change would run
        // updatePackageSelection several times.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePackageSelection(packageItems, position, list)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is the idle scroll state, so the texts refresh once a swipe settles,
                // after onPageSelected has updated currentPosition.
                if (state == 0) updateSubLabelAndFootNote()
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
    }

    /**
     * Builds a new adapter and rewires the pager each time a list is shown.
     */
    private fun setupViewPager(
        packageItems: List<ChatBotPaywallAdapter.PackageItem>,
        list: List<Package>?
    ) {
        // Tapping a card scrolls there and updates the texts at once, without waiting for the idle
        // callback.
        paywallAdapter = ChatBotPaywallAdapter(this, packageItems, isArabicLanguage()).apply {
            onCLickItem = { position ->
                binding.vpPackageList.setCurrentItem(position, true)
                binding.tvSocialPaywallSubLabel.text = makeSubLabelText(position)
                binding.tvFootNote.text = makeFooterText(position)
            }
        }

        val pageTransformer = createPageTransformer()

        binding.vpPackageList.apply {
            adapter = paywallAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            setupViewPagerProperties(this)
            setPageTransformer(pageTransformer)

            registerPageChangeCallback(this, packageItems, list)
            setupTabLayoutMediator(this)
            setInitialPosition(this)
            // Reads the page after setInitialPosition so the default purchase matches the visible
            // card.
            selectedProduct = list?.getOrNull(currentItem)
        }
    }

    /**
     * The empty tab setup leaves the tabs unlabeled; the mediator only keeps their count and
     * selection in step with the pager.
     */
    private fun setupTabLayoutMediator(viewPager: ViewPager2) {
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.indicatorPackage, viewPager) { _, _ ->
        }.also { it.attach() }
    }

    /**
     * First build opens on page 1; later builds restore currentPosition, clamped to the last
     * index. Example: currentPosition 2 with two items gives page 1; no adapter gives page 0.
     */
    private fun setInitialPosition(viewPager: ViewPager2) {
        if (isFirstTimeInitiated) {
            viewPager.setCurrentItem(1, false)
            isFirstTimeInitiated = false
            updateSubLabelAndFootNote(1)
        } else {
            val position = currentPosition.coerceAtMost((viewPager.adapter?.itemCount ?: 1) - 1)
            viewPager.setCurrentItem(position, false)
            updateSubLabelAndFootNote(position)
        }
    }

    /**
     * Annual-premium layout: one card with a struck-through comparison price. first throws if no
     * package is ANNUAL, so the list must contain one.
     */
    private fun showSinglePackage(list: List<Package>) {

        val packageList = createPackageItemList(list)

        val annual = packageList.first { it.packageType == PackageType.ANNUAL }

        selectedProduct = list.first {
            it.packageType == PackageType.ANNUAL
        }
        binding.tvYearlyPackageNoDiscPrice.apply {
            text = annual.discountPrice
            // Adds the strike-through flag and keeps the paint flags already set.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        binding.tvYearlyPackagePrice.text = annual.price
    }

    /**
     * The width is cached after the first read. Example: a 720px-wide screen uses the small
     * resource, and 1080px uses the large one.
     */
    private fun getDimension(
        @DimenRes largeScreenDimenRes: Int,
        @DimenRes smallScreenDimenRes: Int
    ): Float {
        if (screenWidthPx == -1) {
            screenWidthPx = resources.displayMetrics.widthPixels
        }
        val dimensionRes =
            if (screenWidthPx <= 720) smallScreenDimenRes else largeScreenDimenRes
        return resources.getDimension(dimensionRes)
    }

    /**
     * Packages are sorted weekly, monthly, annual, then everything else, so page indexes match the
     * 0/1/2 cases in the text builders.
     */
    private fun setViewPagerData(list: List<Package>?) {
        val sortedList = list?.sortedBy { packaged ->
            when (packaged.packageType) {
                PackageType.WEEKLY -> 0
                PackageType.MONTHLY -> 1
                PackageType.ANNUAL -> 2
                else -> 3
            }
        }
        val packageList = createPackageItemList(sortedList)
        // Marks the card that setInitialPosition will open on: index 1 on the first build,
        // otherwise currentPosition.
        val packageItemList = packageList.mapIndexed { index, packageItem ->
            packageItem.copy(
                isSelected = if (isFirstTimeInitiated) index == 1 else index == currentPosition
            )
        }

        setupViewPager(packageItemList, sortedList)
    }

    /**
     * On API 24 and later, digits follow the first configured locale (4.5 → "4,50" in a
     * comma-decimal locale); earlier versions use US format ("4.50"). Exactly two decimals are
     * always shown.
     */
    private fun formatPrice(price: Float): String {
        val formatter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NumberFormat.getNumberInstance(resources.configuration.locales[0])
        } else {
            NumberFormat.getNumberInstance(Locale.US)
        }.apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return formatter.format(price)
    }

    /**
     * Builds one card from the package's period label, its price with and without the currency
     * code, a comparison price from the other packages in the same list, its type and an
     * unselected flag.
     */
    private fun createPackageItem(
        packaged: Package,
        list: List<Package>?
    ): ChatBotPaywallAdapter.PackageItem {
        val unit = packaged.product.period?.unit
        return ChatBotPaywallAdapter.PackageItem(
            getPeriodString(unit, this),
            formatPrice(packaged.product.price.amountMicros / 1e6f) + " ${packaged.product.price.currencyCode}",
            formatPrice(packaged.product.price.amountMicros / 1e6f),
            calculateNoDiscountPrice(packaged.packageType, list, unit, packaged.product.price.currencyCode),
            packaged.packageType,
            false
        )
    }

    /**
     * Sorts again by the same key; sortedBy is stable, so an already sorted input keeps its order
     * and stays aligned with the Package list.
     */
    private fun createPackageItemList(list: List<Package>?): List<ChatBotPaywallAdapter.PackageItem> {
        return list?.map { packaged ->
            createPackageItem(packaged, list)
        }?.sortedBy { packaged ->
            when (packaged.packageType) {
                PackageType.WEEKLY -> 0
                PackageType.MONTHLY -> 1
                PackageType.ANNUAL -> 2
                else -> 3
            }
        } ?: emptyList()
    }

    /**
     * Exactly one item ends up selected; list must be at least as long as the pager, or get
     * throws.
     */
    private fun updatePackageSelection(
        packageItems: List<ChatBotPaywallAdapter.PackageItem>,
        position: Int,
        list: List<Package>?
    ) {
        packageItems.forEachIndexed { _, packageItem -> packageItem.isSelected = false }
        packageItems[position].isSelected = true
        // Keeps the purchase target in step with the page the user landed on.
        selectedProduct = list?.get(position)
        paywallAdapter?.setView(position)
        currentPosition = position
        setPagerExplainText(position)
    }

    /**
     * Only annual and monthly cards get a comparison price; other types, or a missing reference
     * package, give null.
     */
    private fun calculateNoDiscountPrice(
        packageType: PackageType?,
        list: List<Package>?,
        unit: Period.Unit?,
        currencyCode: String
    ): String? {
        return when (packageType) {
            PackageType.ANNUAL -> calculateAnnualDiscount(list, unit, currencyCode)
            PackageType.MONTHLY -> calculateMonthlyDiscount(list, unit, currencyCode)
            else -> null
        }
    }

    /**
     * Multiplies the weekly price by the factor getPeriod returns for this card's period unit;
     * e.g. 3.00 with a factor of 2 formats as "6.00" plus the currency.
     */
    private fun calculateMonthlyDiscount(
        list: List<Package>?,
        unit: Period.Unit?,
        currencyCode: String
    ): String? {
        return list?.firstOrNull { it.packageType == PackageType.WEEKLY }?.product?.price?.amountMicros
            ?.let { amountMicros ->
                val weeklyPrice = amountMicros / 1e6f
                val monthlyEquivalent = weeklyPrice * getPeriod(unit)
                "${formatPrice(monthlyEquivalent)} $currencyCode"
            }
    }

    /**
     * Same as the monthly case, but the reference is the monthly package's price.
     */
    private fun calculateAnnualDiscount(
        list: List<Package>?,
        unit: Period.Unit?,
        currencyCode: String
    ): String? {
        return list?.firstOrNull { it.packageType == PackageType.MONTHLY }?.product?.price?.amountMicros
            ?.let { amountMicros ->
                val monthlyPrice = amountMicros / 1e6f
                val annualEquivalent = monthlyPrice * getPeriod(unit)
                "${formatPrice(annualEquivalent)} $currencyCode"
            }
    }

    /**
     * A substring match on the stored app language, so any value containing the Arabic code
     * counts.
     */
    private fun isArabicLanguage(): Boolean {
        return viewModel.preferenceStorage.getAppLang().contains(Language.AR.value)
    }

    /**
     * The click event is logged before the purchase; selectedProduct is passed as is, and the
     * callback object receives the result.
     */
    private fun purchaseProduct() {
        viewModel.setEvent(when (getUserSituational()) {
            UserSituation.IS_PREMIUM -> "SocialPaywallMelvolioButtonClick"
            UserSituation.FREE -> "SocialPaywallButtonClick"
            UserSituation.YEARLY_PREMIUM -> "SocialPaywallMelvolioYearlyButtonClick"
        })
        viewModel.inAppManager
            .purchaseProductSub(selectedProduct, subscriptionInterfaces, this)
    }

    /**
     * The browser screen receives the URL string through the "url" extra.
     */
    private fun openTerms(term: String) {
        val intent = Intent(this, BrowserActivity::class.java)
        intent.putExtra("url", term)
        startActivity(intent)
    }

    /**
     * Finishing here keeps the paywall from staying on the back stack under the success screen.
     */
    private fun startSuccessScreen(param: SubscriptionReportParam? = null) {
        startActivity(
            SocialPayWallSuccessActivity.starterIntent(this, isFullPackagedPurchased(), param)
        )
        finish()
    }

    /**
     * A hidden switch means the full package; when visible, its checked state decides.
     */
    private fun isFullPackagedPurchased(): Boolean =
        if (binding.switchOpeningPremium.isVisible) binding.switchOpeningPremium.isChecked else true

    /**
     * Empty lists are ignored, so a blank load does not clear pages already shown.
     */
    private fun showPackages(list: List<Package>) {
        if (list.isEmpty()) return
        if (viewModel.isAnnualPremium.value != true) {
            setViewPagerData(list)
        } else {
            showSinglePackage(list)
        }
    }
}
