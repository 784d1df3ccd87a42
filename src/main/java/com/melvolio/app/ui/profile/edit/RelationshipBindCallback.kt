/*
 * Puts one relationship CategoryModel into an ItemProfileJobBinding row and applies it at once. It
 * then attaches RelationshipClickCallback, which records the chosen relationship on the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemProfileJobBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class RelationshipBindCallback(
    private val holder: ListAdapterViewHolder<CategoryModel, ItemProfileJobBinding>,
    private val fragment: ProfileEditFragment,
) : (CategoryModel) -> Unit {
    override fun invoke(relationship: CategoryModel) {
        holder.dataBinding.viewData = relationship
        holder.dataBinding.executePendingBindings()
        holder.onClick(RelationshipClickCallback(fragment))
    }
}
