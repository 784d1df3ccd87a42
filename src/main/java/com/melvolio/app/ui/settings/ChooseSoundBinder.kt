/*
 * For a notification-sound row, it gives the holder's onBind a ChooseSoundItemBinder built from
 * that holder and the fragment, which fills the title and sets the click handler.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.ListAdapterViewHolder
import com.melvolio.app.util.enums.NotificationSoundModel

class ChooseSoundBinder(private val settingsFragment: SettingsFragment) : Function1<ListAdapterViewHolder<NotificationSoundModel, ItemChooseTitleBinding>, Unit> {
    override fun invoke(holder: ListAdapterViewHolder<NotificationSoundModel, ItemChooseTitleBinding>) {
        holder.onBind(ChooseSoundItemBinder(holder, settingsFragment))
    }
}
