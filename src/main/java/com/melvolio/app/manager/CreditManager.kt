/*
 * Finds products by deeplink in the home product lists and checks whether the user's gold covers
 * their credit cost, writing those costs into preferences along the way. Balances come from the
 * in-memory userWallet first, then from the wallet stored in preferences. The total and daily
 * balances finally fall back to the stored totalCredits. Each lookup returns its first match, and
 * a missing product or info makes the checks use a cost of 1.0. setWalletUser pushes a new wallet
 * into preferences, into the stored credits and into the in-memory wallet.
 */
package com.melvolio.app.manager

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.model.ProductEnabledData
import com.melvolio.app.model.api.Credits
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.api.SubsProductModel
import com.melvolio.app.model.api.UserWalletData
import com.melvolio.app.model.api.Wallet
import com.melvolio.app.model.coreApi.CoreLandingModel
import com.melvolio.app.model.coreApi.Options

class CreditManager(
    var preferenceStorage: PreferenceStorage
) {
    var userWallet: UserWalletData? = null


    fun getProductInfoNewHome(
        deeplink: String,
        productList: ArrayList<FortuneModel>
    ): FortuneInfoModel? {
        var model: FortuneInfoModel? = null
        for (x in productList) {
            // Only the first product with a matching deeplink counts. If its info is null, the
            // loop still stops and returns null, and fortuneCost stays unchanged.
            val result: Boolean = deeplink == x.deeplink
            if (result) {
                if (x.info != null) {
                    model = x.info

                    preferenceStorage.fortuneCost = x.info!!.creditCost.toFloat()
                }
                break
            }
        }
        return model
    }

    fun getProductOptions(
        deeplink: String,
        productList: ArrayList<CoreLandingModel>
    ): Options? {
        for (x in productList) {
            // Searches every item of every landing model and returns the options of the first
            // match, even if those options are null.
            for(y in x.items) {
                val result: Boolean = deeplink == y.deeplink
                if (result) {
                    return y.options
                }
            }
        }
        return null
    }


    fun getSubProductInfoNewHome(
        deeplink: String?,
        productList: ArrayList<FortuneModel>
    ): SubsProductModel? {
        var model: SubsProductModel? = null
        for (x in productList) {

            val products = x.subProducts
            if (products != null) {
                for (s in products) {
                    // The deeplink may be null, and Kotlin's nullable equals treats two nulls as
                    // equal. A match returns at once, but when info is null it returns null and
                    // does not set the cost.
                    if (deeplink.equals(s.deeplink, ignoreCase = false)
                    ) {
                        if(s.info != null ) {
                            preferenceStorage.fortuneCost = s.info!!.creditCost.toFloat()
                            model = s
                        }

                        return model
                    }
                }
            }
        }

        return model
    }

    private fun getExpressInfoNewHome(
        deeplink: String,
        productList: ArrayList<FortuneModel>
    ): FortuneInfoModel? {
        var model: FortuneInfoModel? = null
        val x = this.getSubProductsNewHome(deeplink, productList)
        if (x != null) {
            for (y in x) {
                // Only the sub-product named "express" under the matching parent is used; it
                // supplies both the express cost and the canUseByAd flag.
                if (y.deeplink == "express") {
                    if (y.info != null) {
                        model = y.info
                        preferenceStorage.expressFortuneCost = y.info!!.creditCost.toFloat()
                        preferenceStorage.isShowSpeedCreditsButton = y.info!!.canUseByAd
                    }
                    break
                }
            }
        }
        return model
    }

    fun getFortuneSpeedStatusNewHome(deeplink: String, productList: ArrayList<FortuneModel>): Boolean {
        val localTotalGold: Double = this.getTotalGoldCount()
        val model: FortuneInfoModel? = this.getExpressInfoNewHome(deeplink, productList)
        // For example, a total of 3.0 gold against an express cost of 5.0 gives false. With no
        // express info, the same 3.0 is compared with 1.0 and gives true.
        return localTotalGold >= if (model != null )  model.creditCost else 1.0
    }

    fun getProductIsEnabled(deeplink: String, data: ArrayList<ProductEnabledData>?): ProductEnabledData? {
        data?.forEach {
            if (it.deeplink == deeplink) {
                return it
            }
        }
        return null
    }

    fun canSendReadingTypeNewHome(model: FortuneInfoModel?): Boolean {
        val localTotalGold: Double = this.getTotalGoldCount()
        // Also records the cost, storing 1f when the model is null.
        preferenceStorage.fortuneCost = model?.creditCost?.toFloat() ?: 1f
        return localTotalGold >= (if (model != null )  model.creditCost else 1.0)
    }

    fun canSendDailyFreeReadingTypeNewHome(model: FortuneInfoModel?): Boolean {
        // Checks against the daily free balance, not the total balance.
        val localTotalGold: Double = this.getDailyFreeGoldCount()
        return localTotalGold >= (if (model != null )  model.creditCost else 1.0)
    }

    private fun getSubProductsNewHome(
        deeplink: String,
        productList: ArrayList<FortuneModel>
    ): List<SubsProductModel>? {
        for (x in productList) {
            if (deeplink == x.deeplink) {
                return x.subProducts
            }
        }
        return null
    }

    fun getDailyGoldCount(): Double {
        // If userWallet is set but its wallet is null, this yields 0 and does not fall through to
        // preferences.
        return if (null != this.userWallet) {
            (userWallet?.wallet?.dailyGolds ?: 0).toDouble()
        } else if (null != preferenceStorage.userWallet) {
            (preferenceStorage.userWallet?.dailyGolds ?: 0).toDouble()
        } else {
            preferenceStorage.totalCredits.toDouble()
        }
    }

    private fun getTotalGoldCount(): Double {
        return if (null != this.userWallet) {
            (userWallet?.wallet?.totalGolds ?: 0).toDouble()
        } else if (null != preferenceStorage.userWallet) {
            (preferenceStorage.userWallet?.totalGolds ?: 0).toDouble()
        } else {
            preferenceStorage.totalCredits.toDouble()
        }
    }

    fun getDailyFreeGoldCount(): Double {
        var x: Int
        // Also stores the daily free count in preferences as an Int. Unlike the other balances, it
        // falls back to 0.0 and not to totalCredits.
        return if (null != this.userWallet) {
            x = (userWallet?.wallet?.dailyFreeGolds ?: 0).toInt()
            preferenceStorage.dailyFreeGold = x
            (userWallet?.wallet?.dailyFreeGolds ?: 0).toDouble()
        } else if (null != preferenceStorage.userWallet) {
            x = (preferenceStorage.userWallet?.dailyFreeGolds ?: 0).toInt()
            preferenceStorage.dailyFreeGold = x
            (preferenceStorage.userWallet?.dailyFreeGolds ?: 0).toDouble()
        } else {
            0.0
        }
    }

    fun setWalletUser(wallet: Wallet) {
        preferenceStorage.userWallet = wallet
        val userCredits: Credits? = preferenceStorage.userCredits
        userCredits?.wallet = wallet
        // If userWallet is null, it stays null, so later reads go on using the wallet stored in
        // preferences.
        userWallet?.wallet = wallet
    }

}
