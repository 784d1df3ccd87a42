/*
 * Records a tapped relationship as the fragment's relationshipId and in the relationship field,
 * then closes the dialog.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.model.coreApi.CategoryModel

internal class RelationshipClickCallback(private val fragment: ProfileEditFragment) : (CategoryModel) -> Unit {
    override fun invoke(relationship: CategoryModel) {
        // Clears the selection on every fortuneCategoryRelationship item first.
        fragment.fortuneCategoryRelationship.forEach { b -> b.isSelected = false }
        fragment.relationshipId = relationship.id
        fragment.binding.editTextRelationship.setText(relationship.name)
        fragment.materialDialog?.dismiss()
    }
}
