/*
 * Binds each gender row by giving its holder a GenderBindCallback, which shows the CategoryModel
 * and sends the row's clicks to the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemGenderBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class GenderAdapterBind(private val fragment: ProfileEditFragment) : (ListAdapterViewHolder<CategoryModel, ItemGenderBinding>) -> Unit {
    override fun invoke(holder: ListAdapterViewHolder<CategoryModel, ItemGenderBinding>) {
        holder.onBind(GenderBindCallback(holder, fragment))
    }
}
