package com.melvolio.app.ui.profile.edit

import b4.d_2
import com.melvolio.app.databinding.FragmentProfileEditBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class BirthdayTimePickedCallback(private val binding: FragmentProfileEditBinding) : (d_2, Calendar) -> Unit {
    override fun invoke(dialog: d_2, datetime: Calendar) {
        // Locale.US keeps the 24-hour digits ASCII whatever the device locale, for example 21:05.
        val time = SimpleDateFormat("HH:mm", Locale.US).format(datetime.time)
        binding.editTextBirthdayTime.setText(time.toString())
    }
}
