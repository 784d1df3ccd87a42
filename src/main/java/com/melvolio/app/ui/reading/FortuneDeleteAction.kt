/*
 * Dialog button callback that deletes the current reading: it shows the loading dialog first, then
 * posts the delete for activity.fortuneId. The dialog argument is unused.
 */
package com.melvolio.app.ui.reading

import com.afollestad.materialdialogs.MaterialDialog

class FortuneDeleteAction(private val activity: ReadingFortuneActivity) :
        (MaterialDialog) -> Unit {

    override fun invoke(p1: MaterialDialog) {

        // Show loading dialog
        activity.coreReadingViewModel.loadingDialogView.show(activity)

        // Delete the reading
        activity.coreReadingViewModel.postFortuneDelete(activity.fortuneId)
    }
}
