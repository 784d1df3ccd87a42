/*
 * Binds each horoscope row by giving its holder a HoroscopeBindCallback, which shows the Signs
 * item and sends the row's clicks to the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemHoroscopeProfileEditBinding
import com.melvolio.app.model.config.Signs
import com.melvolio.app.util.ListAdapterViewHolder

internal class HoroscopeAdapterBind(private val fragment: ProfileEditFragment) :
    (ListAdapterViewHolder<Signs, ItemHoroscopeProfileEditBinding>) -> Unit {
    override fun invoke(holder: ListAdapterViewHolder<Signs, ItemHoroscopeProfileEditBinding>) {
        holder.onBind(HoroscopeBindCallback(holder, fragment))
    }
}
