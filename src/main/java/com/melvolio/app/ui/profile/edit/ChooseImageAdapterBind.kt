/*
 * Binds each photo-option row by giving its holder a ChooseImageBindCallback, which fills the row
 * and routes its clicks back to the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.ListAdapterViewHolder

internal class ChooseImageAdapterBind(private val fragment: ProfileEditFragment) :
    (ListAdapterViewHolder<String, ItemChooseTitleBinding>) -> Unit {
    override fun invoke(holder: ListAdapterViewHolder<String, ItemChooseTitleBinding>) {
        holder.onBind(ChooseImageBindCallback(holder,fragment))
    }

}
