package com.melvolio.app.ui.profile.edit

import com.melvolio.app.model.coreApi.CategoryModel

internal class GenderClickCallback(private val fragment: ProfileEditFragment) : (CategoryModel) -> Unit {
    /**
     * Shows the name but keeps the id in genderId, then closes the dialog.
     */
    override fun invoke(it: CategoryModel) {
        fragment.binding.editTextGender.setText(it.name)
        fragment.genderId = it.id
        fragment.materialDialog?.dismiss()
    }
}
