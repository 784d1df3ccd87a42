package com.melvolio.app.ui.input

import b4.d_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class BirthTimePickedListener(
    private val fragment: FortuneInputFragment,
) : (d_2, Calendar) -> Unit {

    override fun invoke(dialog: d_2, datetime: Calendar) {
        val dateTime = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(datetime.time)
        fragment.binding.editTextBirthdayTime.setText(dateTime)
        if (dateTime.isNotEmpty()) {
            fragment.binding.tvBirthtimeCheckboxInput.isSelected = false
        }
    }

}
