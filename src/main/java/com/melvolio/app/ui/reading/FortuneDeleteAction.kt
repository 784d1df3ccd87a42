package com.melvolio.app.ui.reading

import callback.ClickArgs

class FortuneDeleteAction(private val activity: ReadingFortuneActivity) :
        (ClickArgs) -> Unit {

    /**
     * The loading dialog is shown before deletion is requested for the activity's current fortune.
     */
    override fun invoke(p1: ClickArgs) {

        // Show loading dialog
        activity.coreReadingViewModel.loadingDialogView.show(activity)

        // Delete the reading
        activity.coreReadingViewModel.postFortuneDelete(activity.fortuneId)
    }
}
