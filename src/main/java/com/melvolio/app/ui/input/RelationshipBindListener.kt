/*
 * Binds one relationship row with the job item layout by setting its data, applying it at once and
 * attaching a RelationshipSelectListener for taps.
 */
package com.melvolio.app.ui.input

import com.melvolio.app.databinding.ItemJobBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class RelationshipBindListener(
    private val holder: ListAdapterViewHolder<CategoryModel, ItemJobBinding>,
    private val fragment: FortuneInputFragment,
) : (CategoryModel) -> Unit {
    override fun invoke(category: CategoryModel) {
        val binding = holder.dataBinding as ItemJobBinding
        binding.viewData = category
        // Applying now keeps a recycled row from showing stale data for a frame.
        binding.executePendingBindings()
        holder.onClick(RelationshipSelectListener(fragment, holder))
    }
}
