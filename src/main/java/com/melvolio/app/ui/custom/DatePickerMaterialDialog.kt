/*
 * Creates modal Material dialogs, switching the context theme to a dark or light custom style
 * depending on whether app-wide night mode is forced on.
 */
package com.melvolio.app.ui.custom

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog

import com.melvolio.app.R

class DatePickerMaterialDialog(context: Context, dialogStyle: Int) {
    var context: Context? = context

    init {
        // Only MODE_NIGHT_YES selects the dark style; following the system and all other modes get
        // the light one, whatever the device setting is.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            context.theme.applyStyle(R.style.AppTheme_CustomDark, true)
        } else {
            context.theme.applyStyle(R.style.AppTheme_Custom, true)
        }
    }

    fun showDialog(): MaterialDialog {
        return MaterialDialog(context!!, ModalDialog)
    }
}
