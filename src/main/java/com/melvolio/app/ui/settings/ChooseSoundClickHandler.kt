/*
 * Applies a tapped notification sound: it updates the header label, stores the sound's value and
 * its list position in two preference fields, copies the position onto notificationList, then
 * calls changeNotification.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.util.ListAdapterViewHolder
import com.melvolio.app.util.enums.NotificationSoundModel

class ChooseSoundClickHandler(private val settingsFragment: SettingsFragment, private val holder: ListAdapterViewHolder<NotificationSoundModel, ItemChooseTitleBinding>) : Function1<NotificationSoundModel, Unit> {
    override fun invoke(item: NotificationSoundModel) {
        val currentSound = settingsFragment.binding.incHeader.tvChooseSound.text.toString()
        // Skips everything when the header text already contains the title, or "DEFAULT" if the
        // title is null; as a substring test, a current "Bell 2" also blocks picking "Bell".
        if (!currentSound.contains(item.title ?: "DEFAULT")) {

            settingsFragment.binding.incHeader.tvChooseSound.text = item.title
            settingsFragment.viewModel.preferenceStorage.notifSoundValue = item.value
            settingsFragment.materialDialog?.dismiss()
            // The row's adapter position, not item.value, is what goes into notificationSound.
            settingsFragment.settingsViewModel.preferenceStorage.notificationSound =
                holder.adapterPosition.toLong()
            settingsFragment.notificationList?.notificationSound = holder.adapterPosition
            // Runs last, after notificationList holds the new position.
            settingsFragment.changeNotification()
        }
    }
}
