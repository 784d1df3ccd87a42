/*
 * Applies a tapped theme: unless the header text already contains the title, it shows the title,
 * dismisses the dialog and posts changeTheme to the main thread one second later.
 */
package com.melvolio.app.ui.settings

import android.os.Handler
import android.os.Looper

class ChooseThemeClickHandler(private val settingsFragment: SettingsFragment) : Function1<String, Unit> {
    override fun invoke(title: String) {
        val currentTheme = settingsFragment.binding.incHeader.tvChooseTheme.text.toString()
        // Substring test: with "Dark Blue" shown, picking "Dark" does nothing.
        if (!(currentTheme).contains(title)) {
            settingsFragment.binding.incHeader.tvChooseTheme.text = title
            settingsFragment.materialDialog?.dismiss()

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                settingsFragment.changeTheme(title)
            }, 1000)
        }
    }
}
