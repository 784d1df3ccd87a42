/*
 * Maps product types to deeplinks and guest modes, forwards guest birth details to the horoscope
 * view model, and reads or clears the guest flags kept in PreferenceStorage. Guest state lives in
 * the storage, so every GuestManager built on the same storage sees the same flow flag.
 */
package com.melvolio.app.manager

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.ui.horoscope.HoroscopeViewModel
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.ProductType

class GuestManager(var preferenceStorage: PreferenceStorage) {
    private var activeProduct: ProductType? = null

    /**
     * Each listed product gets exactly one deeplink, and both motivational variants share the same
     * one; null or any unlisted product gives null.
     */
    fun getDeeplink(productType: ProductType?): Deeplink? {
        return when (productType) {
            ProductType.tarot -> Deeplink.tarot
            ProductType.durugoru -> Deeplink.clairvoyance
            ProductType.drinkforme -> Deeplink.drinkforme
            ProductType.cin -> Deeplink.genie
            ProductType.kahve -> Deeplink.coffee
            ProductType.compatibility -> Deeplink.compatibility
            ProductType.biorhythm -> Deeplink.biorhythm
            ProductType.astroloji -> Deeplink.horoscope
            ProductType.motivational, ProductType.newMotivational -> Deeplink.motivational
            ProductType.handreading -> Deeplink.handreading
            ProductType.dream_fortune -> Deeplink.dream_fortune
            else -> null
        }
    }

    fun getGuestHoroscopeInfo(
        horoscopeInfoParameters: HoroscopeInfoParameters,
        horoscopeViewModel: HoroscopeViewModel
    ) {
        // The four fields are passed in this order and unchanged, so null birth data reaches the
        // view model as null.
        horoscopeViewModel.postHoroscopeInfo(
            horoscopeInfoParameters.birthDate,
            horoscopeInfoParameters.birthTime,
            horoscopeInfoParameters.birthId,
            horoscopeInfoParameters.birthTimeUnknown
        )
    }

    fun isGuestFlowActive(): Boolean {
        return preferenceStorage.isGuestFlowActive()
    }

    /**
     * Clears the stored guest user and sets the stored guest-flow flag to false in one step.
     */
    fun resetGuest() {
        preferenceStorage.setGuestUser(null)
        preferenceStorage.setGuestFlowActive(false)
    }

    /**
     * Stores nothing; cin gives GuestGenie and every other product gives GuestMelvolio.
     */
    fun setGuestMode(productType: ProductType): GuestUserMode {
        return if (productType == ProductType.cin) GuestUserMode.GuestGenie else GuestUserMode.GuestMelvolio
    }

    fun setProductType(productType: ProductType?) {
        activeProduct = productType
    }
}
