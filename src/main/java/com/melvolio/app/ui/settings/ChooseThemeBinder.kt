/*
 * For a theme row whose data is a plain String, it gives onBind a ChooseThemeItemBinder for that
 * holder and the fragment.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.ListAdapterViewHolder

class ChooseThemeBinder(private val settingsFragment: SettingsFragment) : Function1<ListAdapterViewHolder<String, ItemChooseTitleBinding>, Unit> {
    override fun invoke(holder: ListAdapterViewHolder<String, ItemChooseTitleBinding>) {
        holder.onBind(ChooseThemeItemBinder(holder, settingsFragment))
    }
}
