package com.melvolio.app.ui.reading

import com.melvolio.app.model.coreApi.PalmReadingBars

/**
 * Refreshes the heart bar, then goes on to refresh the fate progress.
 */
class HeartBarRefresh(private val activity: ReadingFortuneActivity,
                      private val bars: PalmReadingBars): () -> Unit {
    override fun invoke() {
        val prgpc = activity.binding.incPalmBars.progress3
        // Passing FateBarRefresh as the completion callback makes the fate bar wait until heart
        // finishes.
        activity.getProgress(bars.heart, prgpc, FateBarRefresh(activity, bars))
    }
}
