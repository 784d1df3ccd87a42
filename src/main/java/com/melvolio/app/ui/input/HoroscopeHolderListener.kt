/*
 * Gives each sign-list view holder a HoroscopeBindListener through onBind, so the binder can reach
 * both that holder and the fragment.
 */
package com.melvolio.app.ui.input

import com.melvolio.app.databinding.ItemHoroscopeBinding
import com.melvolio.app.model.config.Signs
import com.melvolio.app.util.ListAdapterViewHolder

internal class HoroscopeHolderListener(
    private val fragment: FortuneInputFragment,
) : (ListAdapterViewHolder<Signs, ItemHoroscopeBinding>) -> Unit {
    override fun invoke(holder: ListAdapterViewHolder<Signs, ItemHoroscopeBinding>) {
        holder.onBind(HoroscopeBindListener(holder, fragment))
    }
}
