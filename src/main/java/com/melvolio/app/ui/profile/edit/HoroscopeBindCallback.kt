/*
 * Puts one Signs item into its horoscope row binding and applies it at once. It then attaches
 * HoroscopeClickCallback, which saves the chosen sign through the fragment.
 */
package com.melvolio.app.ui.profile.edit

import com.melvolio.app.databinding.ItemHoroscopeProfileEditBinding
import com.melvolio.app.model.config.Signs
import com.melvolio.app.util.ListAdapterViewHolder

internal class HoroscopeBindCallback(
    private val holder: ListAdapterViewHolder<Signs, ItemHoroscopeProfileEditBinding>,
    private val fragment: ProfileEditFragment,
) : (Signs) -> Unit {
    override fun invoke(sign: Signs) {
        holder.dataBinding.viewData = sign
        holder.dataBinding.executePendingBindings()
        holder.onClick(HoroscopeClickCallback(fragment))
    }
}
