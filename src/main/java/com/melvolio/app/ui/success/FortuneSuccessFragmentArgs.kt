/*
 * Converts the success screen's three navigation arguments between a typed object and a Bundle.
 * toBundle stores each value under a key equal to its property name, and fromBundle reads the same
 * keys back, so renaming a key means changing both. fromBundle has no defaults: a missing key or a
 * null fortuneId throws IllegalArgumentException.
 */
package com.melvolio.app.ui.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class FortuneSuccessFragmentArgs(
        val fortuneId: String,
        val canExpressByAd: Boolean,
        val canExpressByCredit: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fortuneId", fortuneId)
        result.putBoolean("canExpressByAd", canExpressByAd)
        result.putBoolean("canExpressByCredit", canExpressByCredit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FortuneSuccessFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = FortuneSuccessFragmentArgs::class.java.classLoader
            val __fortuneId : String?
            if (bundle.containsKey("fortuneId")) {
                __fortuneId = bundle.getString("fortuneId")
                // A present key can still hold null, so checking presence alone does not guarantee
                // a usable id.
                if (__fortuneId == null) {
                    throw IllegalArgumentException("Argument \"fortuneId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fortuneId\" is missing and does not have an android:defaultValue")
            }
            val __canExpressByAd : Boolean
            // The containsKey check is needed because getBoolean returns false for an absent key,
            // which would look the same as a stored false.
            if (bundle.containsKey("canExpressByAd")) {
                __canExpressByAd = bundle.getBoolean("canExpressByAd")
            } else {
                throw IllegalArgumentException("Required argument \"canExpressByAd\" is missing and does not have an android:defaultValue")
            }
            val __canExpressByCredit : Boolean
            if (bundle.containsKey("canExpressByCredit")) {
                __canExpressByCredit = bundle.getBoolean("canExpressByCredit")
            } else {
                throw IllegalArgumentException("Required argument \"canExpressByCredit\" is missing and does not have an android:defaultValue")
            }
            return FortuneSuccessFragmentArgs(__fortuneId  , __canExpressByAd , __canExpressByCredit )
        }
    }
}
