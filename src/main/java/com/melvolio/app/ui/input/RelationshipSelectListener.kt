/*
 * Handles a tap on a relationship row: it clears every selection, records the tapped id, shows the
 * continue button, marks the tapped row and redraws the list.
 */
package com.melvolio.app.ui.input

import android.view.View
import com.melvolio.app.databinding.ItemJobBinding
import com.melvolio.app.model.coreApi.CategoryModel
import com.melvolio.app.util.ListAdapterViewHolder

internal class RelationshipSelectListener(
    private val fragment: FortuneInputFragment,
    private val holder: ListAdapterViewHolder<CategoryModel, ItemJobBinding>,
) : (CategoryModel) -> Unit {
    override fun invoke(category: CategoryModel) {
        fragment.fortuneCategoryRelationship.forEach {
            it.isSelected = false
        }
        // The id and the button are set before the index lookup, so they still apply if marking
        // the row fails.
        fragment.relationshipId = category.id
        fragment.binding.btnContinue.visibility = View.VISIBLE
        try {
            // A detached holder (position -1) falls back to the first category with a matching id;
            // if none matches, the -1 index throws, the error is printed, and no row stays
            // selected.
            val position = holder.adapterPosition.takeIf { it >= 0 }
                ?: fragment.fortuneCategoryRelationship.indexOfFirst { it.id == category.id }
            fragment.fortuneCategoryRelationship[position].isSelected =
                !category.isSelected
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
