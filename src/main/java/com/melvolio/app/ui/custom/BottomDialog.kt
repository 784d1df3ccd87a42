/*
 * Creates Material dialogs laid out as full-width bottom sheets, applying the app theme to the
 * context at construction so dialogs built later use its styles.
 */
package com.melvolio.app.ui.custom

import android.content.Context

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

import com.melvolio.app.R

class BottomDialog {
    var context: Context?

    constructor(context: Context) {
        this.context = context
        context.theme.applyStyle(R.style.AppTheme, true)
    }

    /**
     * Each call returns a new dialog that has not been shown, for the caller to configure and
     * show.
     */
    fun showDialog(): MaterialDialog {
        val behavior = BottomSheet(LayoutMode.MATCH_PARENT)
        return MaterialDialog(context!!, behavior)
    }
}
