/*
 * Writes a time picked in a MaterialDialog into the profile form's birthday time field as 24-hour
 * text.
 */
package com.melvolio.app.ui.profile.edit

import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.databinding.FragmentProfileEditBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class BirthdayTimePickedCallback(private val binding: FragmentProfileEditBinding) : (MaterialDialog, Calendar) -> Unit {
    override fun invoke(dialog: MaterialDialog, datetime: Calendar) {
        // Only hour and minute are kept, so 2:05 PM becomes 14:05; Locale.US fixes the digits
        // used.
        val time = SimpleDateFormat("HH:mm", Locale.US).format(datetime.time)
        binding.editTextBirthdayTime.setText(time.toString())
    }
}
