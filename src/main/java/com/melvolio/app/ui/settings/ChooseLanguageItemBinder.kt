/*
 * Binds one language row: it writes the title into the item's data binding, flushes it at once,
 * and attaches a click handler that applies the selection.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.LanguagesListModel
import com.melvolio.app.util.ListAdapterViewHolder

class ChooseLanguageItemBinder(
    private val holder: ListAdapterViewHolder<LanguagesListModel, ItemChooseTitleBinding>,
    private val settingsFragment: SettingsFragment
) : Function1<LanguagesListModel, Unit> {
    override fun invoke(langModel: LanguagesListModel) {
        holder.dataBinding.viewData = langModel.langTitle
        // executePendingBindings applies viewData now instead of waiting for the next frame.
        holder.dataBinding.executePendingBindings()

        holder.onClick(ChooseLanguageClickHandler(settingsFragment))
    }
}
