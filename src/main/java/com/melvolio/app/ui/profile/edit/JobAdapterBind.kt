/*
 * Binds each job row by giving its holder a JobBindCallback, which shows the CategoryModel and
 * sends the row's clicks to the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemProfileJobBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class JobAdapterBind(private val fragment: ProfileEditFragment) : (ListAdapterViewHolder<CategoryModel, ItemProfileJobBinding>) -> Unit {
    override fun invoke(holder: ListAdapterViewHolder<CategoryModel, ItemProfileJobBinding>) {
        holder.onBind(JobBindCallback(holder, fragment))
    }
}
