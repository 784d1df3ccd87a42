/*
 * Records a tapped sign on the fragment, in preferenceStorage and in the horoscope field, then
 * closes the dialog.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.model.config.Signs

internal class HoroscopeClickCallback(private val fragment: ProfileEditFragment) : (Signs) -> Unit {
    override fun invoke(sign: Signs) {
        // Deselecting every fortuneCategoryHoroscope item first leaves no earlier pick
        // highlighted.
        fragment.fortuneCategoryHoroscope.forEach { b -> b.isSelected = false }
        fragment.horoscopeId = sign.id
        fragment.mainViewModel.preferenceStorage.horoscopeSignId = sign.id
        fragment.binding.editTextHoroscope.setText(sign.signName)
        fragment.materialDialog?.dismiss()
    }
}
