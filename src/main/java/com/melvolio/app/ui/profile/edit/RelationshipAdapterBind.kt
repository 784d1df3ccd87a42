/*
 * Binds each relationship row by giving its holder a RelationshipBindCallback. These rows reuse
 * the ItemProfileJobBinding layout from the job list.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemProfileJobBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class RelationshipAdapterBind(private val fragment: ProfileEditFragment) :
    (ListAdapterViewHolder<CategoryModel, ItemProfileJobBinding>) -> Unit {
    override fun invoke(holder: ListAdapterViewHolder<CategoryModel, ItemProfileJobBinding>) {
        holder.onBind(RelationshipBindCallback(holder, fragment))
    }
}
