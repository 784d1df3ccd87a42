/*
 * Handles a tap on a sign row: it clears every sign's selection, records the tapped id, shows the
 * continue button, marks the tapped row and redraws the list.
 */
package com.melvolio.app.ui.input

import android.view.View
import com.melvolio.app.model.config.Signs
import com.melvolio.app.util.ListAdapterViewHolder
import com.melvolio.app.databinding.ItemHoroscopeBinding

internal class HoroscopeSelectListener(
    private val fragment: FortuneInputFragment,
    private val holder: ListAdapterViewHolder<Signs, ItemHoroscopeBinding>,
) : (Signs) -> Unit {
    override fun invoke(horoscope: Signs) {
        // Clearing first keeps at most one sign selected.
        fragment.fortuneCategoryHoroscope.forEach {
            it.isSelected = false
        }
        fragment.horoscopeId = horoscope.id
        fragment.binding.btnContinue.visibility = View.VISIBLE
        try {
            // adapterPosition is -1 for a holder no longer in the adapter; the index error is
            // caught and printed, and every sign is left unselected.
            fragment.fortuneCategoryHoroscope[holder.adapterPosition].isSelected =
                !horoscope.isSelected
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A full refresh makes every row re-read its selection flag.
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
