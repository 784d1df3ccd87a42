package com.melvolio.app.ui.reading

import com.melvolio.app.model.coreApi.PalmReadingBars

/**
 * Refreshes the head bar, then goes on to refresh the heart progress.
 */
class HeadBarRefresh(private val activity: ReadingFortuneActivity,
                     private val bars: PalmReadingBars): () -> Unit {
    override fun invoke() {
        val prgpc = activity.binding.incPalmBars.progress2
        // Uses the same progress views as HeadBarUpdate; only the terminal no-op differs.
        activity.getProgress(bars.head, prgpc, HeartBarRefresh(activity, bars))
    }
}
