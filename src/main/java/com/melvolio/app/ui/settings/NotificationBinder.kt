package com.melvolio.app.ui.settings

import com.melvolio.app.model.api.SettingsNotificationModel
import com.melvolio.app.databinding.ItemNotificationBinding
import com.melvolio.app.util.ListAdapterViewHolder

class NotificationBinder(private val settingsFragment: SettingsFragment) :
    Function1<ListAdapterViewHolder<SettingsNotificationModel, ItemNotificationBinding>, Unit> {
    override fun invoke(holder: ListAdapterViewHolder<SettingsNotificationModel, ItemNotificationBinding>) {
        holder.onBind(NotificationItemBinder(holder))
        // what ID of the switch is checked, get that index and set the value of that item
        holder.dataBinding.switchSubNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            when (holder.adapterPosition) {
                // Positions 0, 1 and 2 map to general, fortune and credit. Any other position
                // changes nothing, so reordering rows breaks this mapping.
                0 -> {
                    // hard coded based on the position
                    settingsFragment.notificationList?.generalNotification = isChecked
                }
                1 -> {
                    settingsFragment.notificationList?.fortuneNotification = isChecked
                }
                2 -> {
                    settingsFragment.notificationList?.creditNotification = isChecked
                }
            }
            // only when user clicked on the switches
            if (buttonView.isPressed)
                // Switch changes made in code still update notificationList above, but are not
                // sent on.
                settingsFragment.changeNotification()
        }
    }
}
