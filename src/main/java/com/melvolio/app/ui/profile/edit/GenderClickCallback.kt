/*
 * Records a tapped gender by showing its name, storing its id on the fragment and closing the
 * dialog.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.model.coreApi.CategoryModel

internal class GenderClickCallback(private val fragment: ProfileEditFragment) : (CategoryModel) -> Unit {
    override fun invoke(gender: CategoryModel) {
        fragment.binding.editTextGender.setText(gender.name)
        fragment.genderId = gender.id
        fragment.materialDialog?.dismiss()
    }
}
