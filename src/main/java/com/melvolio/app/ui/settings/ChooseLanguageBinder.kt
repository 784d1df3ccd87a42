/*
 * Given a language row's view holder, it passes onBind a ChooseLanguageItemBinder for that holder,
 * which fills the title and sets the click handler.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.LanguagesListModel
import com.melvolio.app.util.ListAdapterViewHolder

class ChooseLanguageBinder(private val settingsFragment: SettingsFragment) :
    Function1<ListAdapterViewHolder<LanguagesListModel, ItemChooseTitleBinding>, Unit> {
    override fun invoke(holder: ListAdapterViewHolder<LanguagesListModel, ItemChooseTitleBinding>) {
        holder.onBind(ChooseLanguageItemBinder(holder,settingsFragment))
    }
}
