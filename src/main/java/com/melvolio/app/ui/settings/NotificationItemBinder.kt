/*
 * Puts a notification settings model into the row's data binding and applies it immediately;
 * unlike the other item binders here, it sets no click handler.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.databinding.ItemNotificationBinding
import com.melvolio.app.model.api.SettingsNotificationModel
import com.melvolio.app.util.ListAdapterViewHolder

class NotificationItemBinder(val holder: ListAdapterViewHolder<SettingsNotificationModel, ItemNotificationBinding>) : Function1<SettingsNotificationModel, Unit> {
    override fun invoke(notification: SettingsNotificationModel) {
        holder.dataBinding.viewData = notification
        holder.dataBinding.executePendingBindings()
    }
}
