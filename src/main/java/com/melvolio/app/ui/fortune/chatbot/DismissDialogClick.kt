/*
 * Dialog callback that dismisses the dialog it was built with and ignores the dialog passed to
 * invoke.
 */
package com.melvolio.app.ui.fortune.chatbot

import com.afollestad.materialdialogs.MaterialDialog

private class DismissDialogClick(private val materialDialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        materialDialog.dismiss()
    }
}
