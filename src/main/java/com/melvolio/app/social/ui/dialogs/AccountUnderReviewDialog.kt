/*
 * Shows an informational dialog built from the dialog_social_info layout, and its close button
 * dismisses it.
 */
package com.melvolio.app.social.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.melvolio.app.R
import com.melvolio.app.databinding.DialogSocialInfoBinding

class AccountUnderReviewDialog {
    /**
     * Every call inflates a new binding and creates a new dialog, so calling it twice stacks two
     * dialogs.
     */
    fun showDialog(context: Context) {
        val binding: DialogSocialInfoBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_social_info, null, false)
        // A theme id of 0 makes the builder fall back to the context's default alert dialog theme.
        val dialog = AlertDialog.Builder(context, 0).setView(binding.root).create()

        dialog.show()

        binding.lifecycleOwner = binding.lifecycleOwner

        binding.close.setOnClickListener {
            dialog.dismiss()
        }
    }
}
