/*
 * Binds one theme row by writing the theme string into the item binding, applying it at once, and
 * attaching a ChooseThemeClickHandler.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.ListAdapterViewHolder

class ChooseThemeItemBinder(
    private val holder: ListAdapterViewHolder<String, ItemChooseTitleBinding>,
    private val settingsFragment: SettingsFragment
) : Function1<String, Unit> {
    override fun invoke(theme: String) {
        holder.dataBinding.viewData = theme
        holder.dataBinding.executePendingBindings()

        //onClick
        holder.onClick(ChooseThemeClickHandler(settingsFragment))
    }
}
