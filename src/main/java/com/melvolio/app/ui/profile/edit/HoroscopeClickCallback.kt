package com.melvolio.app.ui.profile.edit

import com.melvolio.app.model.config.Signs

internal class HoroscopeClickCallback(private val fragment: ProfileEditFragment) : (Signs) -> Unit {
    override fun invoke(it: Signs) {
        fragment.fortuneCategoryHoroscope.forEach { b -> b.isSelected = false }
        fragment.horoscopeId = it.id
        // Unlike the other pickers, the sign id also goes to preferenceStorage, not only
        // horoscopeId.
        fragment.mainViewModel.preferenceStorage.horoscopeSignId = it.id
        fragment.binding.editTextHoroscope.setText(it.signName)
        fragment.materialDialog?.dismiss()
    }
}
