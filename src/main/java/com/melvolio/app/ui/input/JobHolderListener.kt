/*
 * Gives each job-list view holder a JobBindListener through onBind, so the binder can reach both
 * that holder and the fragment.
 */
package com.melvolio.app.ui.input

import com.melvolio.app.databinding.ItemJobBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class JobHolderListener(
    private val fragment: FortuneInputFragment,
) : (ListAdapterViewHolder<CategoryModel, ItemJobBinding>) -> Unit {
    override fun invoke(holder: ListAdapterViewHolder<CategoryModel, ItemJobBinding>) {
        holder.onBind(JobBindListener(holder, fragment))
    }
}
