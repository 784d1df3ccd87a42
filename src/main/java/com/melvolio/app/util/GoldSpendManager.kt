/*
 * Decides what the app should do when a user taps a gold-spending product identified by a deep
 * link. It looks up that product's availability entry and enabled flag through the view model's
 * credit manager. Availability comes from the view model's live list, with a stored preference
 * list or a caller-supplied list as alternatives. goldSpendControl combines enabled state, reason
 * text, limit and daily checks, cost and user level into one GoldSpendControlResultType. The
 * smaller helpers repeat parts of that lookup to answer single questions.
 */
package com.melvolio.app.util

import com.melvolio.app.manager.ProductAvailableManager
import com.melvolio.app.manager.enums.ProductUnavailReason
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.util.GoldSpendControlResultType.*
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserTypes

import java.util.ArrayList

class GoldSpendManager {
    companion object {

        /**
         * Uses the live availability list, else the stored preference list, and returns null when
         * neither exists or the credit manager returns null.
         */
        fun getProductInfo(
            viewModel: CoreMainViewModel,
            deepLink: String,
        ): FortuneInfoModel? {
            val availabilityList: ArrayList<FortuneModel>? =
                viewModel.availabilityList.value?.data ?: viewModel.prefAvailabilityList
            var fortuneInfoModel: FortuneInfoModel? = null
            if (availabilityList != null)
                fortuneInfoModel =
                    viewModel.creditManager.getProductInfoNewHome(deepLink, availabilityList)

            return fortuneInfoModel
        }

        /**
         * Check order matters: a product without an enabled entry always ends in OPEN_SUBS_PAGE,
         * and an unavailable product is settled by its reason text before any send checks.
         */
        fun goldSpendControl(
            productType: ProductType?,
            viewModel: CoreMainViewModel,
            deepLink: String,
            preloadedDataList: ArrayList<FortuneModel>? = null,
        ): GoldSpendControlResultType {
            var getAvailabilityList =
                if (preloadedDataList == null) viewModel.availabilityList.value?.data else preloadedDataList
            // Elvis binds tighter than <=, so this is (size ?: 0) <= 0, and an empty preloaded
            // list falls back to the live list just as null does.
            if (preloadedDataList?.size ?: 0 <= 0) {
                getAvailabilityList = viewModel.availabilityList.value?.data
            }
            val getProductIsEnabledList =
                viewModel.preferenceStorage.productIsEnabled?.data
            // The fallback list is read but not used; the stored list decides below
            if (viewModel.productsIsEnabledList.value?.data == null)
                viewModel.productsIsEnabledList_2?.data

            var productInfo: FortuneInfoModel? = null
            if (getAvailabilityList != null)
                productInfo =
                    viewModel.creditManager.getProductInfoNewHome(deepLink, getAvailabilityList)
            // A product missing from the stored enabled list counts as disabled.
            val isProductEnabled =
                viewModel.creditManager.getProductIsEnabled(deepLink, getProductIsEnabledList)?.isEnabled ?: false

            val isLimitExceeded = ProductAvailableManager.isLimitExceeded(productInfo)
            val isProductUnAvailable = ProductAvailableManager.isProductUnAvailable(productInfo)
            // Markers below are found by case-sensitive substring search (ignoreCase = false)
            // anywhere in this text.
            val availableStatus = productInfo?.reason ?: ""
            val isDailyProduct = ProductAvailableManager.isDailyProduct(
                productType?.name,
                viewModel
            )

            val canSendReadingTypeNewHome =
                viewModel.creditManager.canSendReadingTypeNewHome(productInfo)

            val canSendDailyFreeReadingTypeNewHome =
                viewModel.creditManager.canSendDailyFreeReadingTypeNewHome(productInfo)

            // An enabled product with no availability entry is an error for premium users rather
            // than a subscription prompt.
            if (productInfo == null && isProductEnabled && viewModel.preferenceStorage.isPremium())
                return ERROR

            if (isProductEnabled) {
                //max toplam limit kontrol
                if (isProductUnAvailable) {
                    if (availableStatus.contains(
                            ProductUnavailReason.MAX_TOTAL_COUNT.value,
                            false
                        )
                    ) {
                        return MAX_TOTAL_COUNT
                    } else if (isDailyProduct && !availableStatus.contains(
                            ProductUnavailReason.DEVICE_NOT_AVAILABLE.value,
                            false
                        ) && !availableStatus.contains(
                            ProductUnavailReason.NOT_ENOUGH_GOLD.value,
                            false
                        )
                    ) {
                        // The genie flag is true only when the deep link is exactly "genie".
                        viewModel.preferenceStorage.setGenieRead(deepLink.equals("genie"))
                        return OPEN_FORTUNE_PAGE
                    } else {
                        // Missing gold converts only if a daily free reading can be sent;
                        // otherwise a daily product not blocked by device gets the popup, and the
                        // rest split on the period limit.
                        if (availableStatus.contains(
                                ProductUnavailReason.NOT_ENOUGH_GOLD.value,
                                false
                            ) && canSendDailyFreeReadingTypeNewHome
                        ) {
                            return GOLD_CONVERT
                        }

                        //todo gün içindeki popup (available)
                        if (isDailyProduct && !availableStatus.contains(
                                ProductUnavailReason.DEVICE_NOT_AVAILABLE.value,
                                false
                            )
                        ) {
                            return DAILY_PRODUCT_POPUP
                        }

                        if (isLimitExceeded) {
                            return MAX_PERIOD_COUNT
                        } else {
                            return REMAINING_TIME
                        }
                    }
                } else if (canSendReadingTypeNewHome) {
                    // The limit is checked before cost, so even a free product over its limit gets
                    // MAX_PERIOD_COUNT.
                    if (isLimitExceeded) return MAX_PERIOD_COUNT
                    // A missing cost counts as 1.0. Example: cost 5.0 for a non-premium user with
                    // no daily free reading gives USE_AND_REMAINING; 0.0 gives OPEN_FORTUNE_PAGE;
                    // a negative cost reaches OPEN_SUBS_PAGE.
                    if ((productInfo?.creditCost ?: 1.0) > 0) {
                        if (viewModel.preferenceStorage.getUserLevel() == UserTypes.PREMIUM.value) {
                            return if (viewModel.preferenceStorage.getUseMyGoldDontShowAgain()) {
                                OPEN_FORTUNE_PAGE
                            } else USE_PREMIUM
                        } else if (!canSendDailyFreeReadingTypeNewHome) {
                            return USE_AND_REMAINING
                        } else {
                            return USE_OR_CONVERT
                        }
                    } //cost 0
                    else if ((productInfo?.creditCost ?: 1.0) == 0.0) {
                        return OPEN_FORTUNE_PAGE
                    }
                    return OPEN_SUBS_PAGE
                }
                else if (canSendDailyFreeReadingTypeNewHome) {
                    return GOLD_CONVERT // can send daily reading
                }
                // Neither send check passed: daily products still open, others depend on the limit
                // and an AVAILABLE marker.
                if (isDailyProduct) return OPEN_FORTUNE_PAGE

                if (isLimitExceeded) {
                    return MAX_PERIOD_COUNT
                } else {
                    if (availableStatus.contains(ProductUnavailReason.AVAILABLE.value, false))
                        return OPEN_FORTUNE_PAGE
                    else return REMAINING_TIME
                }
            }
            return OPEN_SUBS_PAGE
        }

        /**
         * Reads the live enabled list, else the secondary one; with no entry returned, premium
         * status decides, unlike goldSpendControl, which defaults to false.
         */
        fun isEnabled(viewModel: CoreMainViewModel, deepLink: String): Boolean {
            val getProductIsEnabledList = viewModel.productsIsEnabledList.value?.data
            val isEnabledProductInfo =
                viewModel.creditManager.getProductIsEnabled(
                    deepLink,
                    getProductIsEnabledList ?: viewModel.productsIsEnabledList_2?.data
                )
            return isEnabledProductInfo?.isEnabled ?: viewModel.preferenceStorage.isPremium()
        }

        fun isLimitExceeded(
            viewModel: CoreMainViewModel,
            deepLink: String
        ): Boolean {
            val getAvailabilityList =
                viewModel.availabilityList.value?.data ?: viewModel.prefAvailabilityList

            var productInfo: FortuneInfoModel? = null
            if (getAvailabilityList != null)
                productInfo =
                    viewModel.creditManager.getProductInfoNewHome(deepLink, getAvailabilityList)

            return ProductAvailableManager.isLimitExceeded(productInfo)
        }

    }

}
