/*
 * Handles a tap on a job-category row: it makes that category the only selected one, records its
 * id, shows the continue button and refreshes the list.
 */
package com.melvolio.app.ui.input

import android.view.View
import com.melvolio.app.databinding.ItemJobBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class JobSelectListener(
    private val fragment: FortuneInputFragment,
    private val holder: ListAdapterViewHolder<CategoryModel, ItemJobBinding>,
) : (CategoryModel) -> Unit {
    override fun invoke(category: CategoryModel) {
        // For a detached holder (position -1), this falls back to the first category with the same
        // id; for example, id 7 stored at index 2 gives 2.
        val position = holder.adapterPosition.takeIf { it >= 0 }
            ?: fragment.fortuneCategoryJob.indexOfFirst { it.id == category.id }
        // When no position is found, nothing changes, including the stored id and the button.
        if (position < 0) return
        fragment.fortuneCategoryJob.forEach {
            it.isSelected = false
        }
        fragment.jobId = category.id
        fragment.binding.btnContinue.visibility = View.VISIBLE
        fragment.fortuneCategoryJob[position].isSelected = !category.isSelected
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
