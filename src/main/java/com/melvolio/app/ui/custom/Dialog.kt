/*
 * Wraps one modal Material dialog created from the given context and shows it with a title,
 * message and optional button labels taken from string resources.
 */
package com.melvolio.app.ui.custom

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog

class Dialog(context: Context) {
    var materialDialog: MaterialDialog

    init {
        materialDialog = MaterialDialog(context, ModalDialog)
    }

    /**
     * Each call reconfigures and shows the same dialog instance built in init, and null button
     * resources are passed on to the library unchanged.
     */
    fun showDialog(title: Int, message: Int, positiveButtonStringResource: Int?, negativeButtonStringResource: Int?) {
        val dialog = materialDialog

        dialog.title(title).message(message).positiveButton(positiveButtonStringResource).negativeButton(negativeButtonStringResource).show()
    }
}
