/*
 * Hosts a CustomDialog in a fragment and runs a caller-set callback whenever the dialog is
 * dismissed.
 */
package com.melvolio.app.widget

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

open class CustomDialogFragment : AppCompatDialogFragment() {

    private var dismissListener = {}

    /**
     * The callback runs before the base class handles the dismissal, and it does nothing by
     * default.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Has no effect until the dialog exists, because dialog is null before it is created.
     */
    fun setDismissable(isDismissable: Boolean) {
        (dialog as? CustomDialog)?.apply {
            isCancelable = isDismissable
            setDismissable(isDismissable)
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): CustomDialog {
        return CustomDialog(requireContext())
    }
}
