/*
 * Fills one photo-option row with its title string, then attaches a click handler that acts on
 * that title through the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.ListAdapterViewHolder

internal class ChooseImageBindCallback(
    private val holder: ListAdapterViewHolder<String, ItemChooseTitleBinding>,
    private val fragment: ProfileEditFragment
) : (String) -> Unit {
    override fun invoke(title: String) {
        holder.dataBinding.apply {
            viewData = title
            // Runs the pending binding now, so the row shows the new title at once.
            executePendingBindings()
        }
        holder.onClick(ChooseImageDialogCallback(fragment))
    }

}
