/*
 * Puts one gender CategoryModel into its row binding and applies it at once. It then attaches
 * GenderClickCallback, which records the choice on the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemGenderBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class GenderBindCallback(
    private val holder: ListAdapterViewHolder<CategoryModel, ItemGenderBinding>,
    private val fragment: ProfileEditFragment
) : (CategoryModel) -> Unit {
    override fun invoke(gender: CategoryModel) {
        holder.dataBinding.viewData = gender
        holder.dataBinding.executePendingBindings()
        holder.onClick(GenderClickCallback(fragment))
    }
}
