/*
 * Classifies a product's state by comparing the reason string in a FortuneInfoModel with
 * ProductUnavailReason values, and tells which product names count as daily. All functions are
 * stateless companion members. A null fortuneInfo yields a null reason. Unless a reason value is
 * itself null, that null reason fails every equality check.
 */
package com.melvolio.app.manager

import com.melvolio.app.manager.enums.ProductUnavailReason
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.ui.main.CoreMainViewModel

class ProductAvailableManager {
    companion object {
        /**
         * Only the total-count, period-count and device reasons block chat. Any other reason,
         * including the daily limit or missing gold, counts as available, and so does a null
         * model.
         */
        fun isChatAvailable(fortuneInfo: FortuneInfoModel?): Boolean {
            return (fortuneInfo?.reason != ProductUnavailReason.MAX_TOTAL_COUNT.value)
                    && (fortuneInfo?.reason != ProductUnavailReason.MAX_PERIOD_COUNT.value)
                    && (fortuneInfo?.reason != ProductUnavailReason.DEVICE_NOT_AVAILABLE.value)
        }

        /**
         * Unknown or null names give false. For "cin" the answer comes from remote config through
         * the view model.
         */
        fun isDailyProduct(productName: String?, viewModel: CoreMainViewModel): Boolean {
            return when (productName) {
                "motivational" -> true
                "drinkforme" -> false
                "newMotivational" -> true
                "durugoru" -> false
                "handreading" -> false
                "astroloji" -> true
                "tarot" -> false
                "cin" -> viewModel.firebaseRemoteConfigDataSource.isGenieDailyProduct()
                "dailymoon" -> true
                "compatibility" -> true
                "kahve" -> false
                "dream_fortune" -> false
                "biorhythm" -> true
                else -> false
            }
        }

        fun isHoroscopeProductAvailable(fortuneInfo: FortuneInfoModel?): Boolean {
            // True for the available, daily-limit and period-count reasons. Any other reason gives
            // false.
            return fortuneInfo?.reason == ProductUnavailReason.MAX_DAILY_LIMIT.value || fortuneInfo?.reason == ProductUnavailReason.MAX_PERIOD_COUNT.value || fortuneInfo?.reason == ProductUnavailReason.AVAILABLE.value
        }

        fun isLimitExceeded(fortuneInfo: FortuneInfoModel?): Boolean {
            return fortuneInfo?.reason == ProductUnavailReason.MAX_DAILY_LIMIT.value ||
                    fortuneInfo?.reason == ProductUnavailReason.MAX_PERIOD_COUNT.value
        }

        /**
         * True when the product is available or when only gold is short.
         */
        fun isProductCreateAvailable(fortuneInfo: FortuneInfoModel?): Boolean {
            return fortuneInfo?.reason == ProductUnavailReason.AVAILABLE.value || fortuneInfo?.reason == ProductUnavailReason.NOT_ENOUGH_GOLD.value
        }

        /**
         * True for any of the five listed blocking reasons. AVAILABLE, unlisted reasons and a null
         * model give false.
         */
        fun isProductUnAvailable(fortuneInfo: FortuneInfoModel?): Boolean {
            return fortuneInfo?.reason == ProductUnavailReason.MAX_TOTAL_COUNT.value ||
                    fortuneInfo?.reason == ProductUnavailReason.MAX_DAILY_LIMIT.value ||
                    fortuneInfo?.reason == ProductUnavailReason.MAX_PERIOD_COUNT.value ||
                    fortuneInfo?.reason == ProductUnavailReason.NOT_ENOUGH_GOLD.value ||
                    fortuneInfo?.reason == ProductUnavailReason.DEVICE_NOT_AVAILABLE.value
        }
    }
}
