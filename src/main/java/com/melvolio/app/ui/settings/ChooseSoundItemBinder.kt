/*
 * Binds one sound row by putting the sound's title into the item binding, applying it at once, and
 * setting a ChooseSoundClickHandler for that same holder.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.ListAdapterViewHolder
import com.melvolio.app.util.enums.NotificationSoundModel

class ChooseSoundItemBinder(
    private val holder: ListAdapterViewHolder<NotificationSoundModel, ItemChooseTitleBinding>,
    private val settingsFragment: SettingsFragment
) : Function1<NotificationSoundModel, Unit> {
    /**
     * The holder is passed on so the click handler can read its adapter position.
     */
    override fun invoke(sound: NotificationSoundModel) {
        holder.dataBinding.viewData = sound.title
        holder.dataBinding.executePendingBindings()

        //onClick
        holder.onClick(ChooseSoundClickHandler(settingsFragment, holder))
    }
}
