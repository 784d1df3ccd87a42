/*
 * Time-picker dialog callback that writes the picked time into the birth-time field and clears the
 * selected state of the birth-time checkbox.
 */
package com.melvolio.app.ui.input

import com.afollestad.materialdialogs.MaterialDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class BirthTimePickedListener(
    private val fragment: FortuneInputFragment,
) : (MaterialDialog, Calendar) -> Unit {

    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        // Locale.ENGLISH keeps the digits ASCII on any device locale; for example, 9:05 pm becomes
        // "21:05".
        val dateTime = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(datetime.time)
        fragment.binding.editTextBirthdayTime.setText(dateTime)
        if (dateTime.isNotEmpty()) {
            fragment.binding.tvBirthtimeCheckboxInput.isSelected = false
        }
    }

}
