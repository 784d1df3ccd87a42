package com.melvolio.app.ui.reading

import com.melvolio.app.model.coreApi.PalmReadingBars

/**
 * Updates the heart bar progress, then progresses to the fate on completion.
 */
class HeartBarUpdate(private val activity: ReadingFortuneActivity,
                     private val bars: PalmReadingBars): () -> Unit {
    override fun invoke() {
        val prgpc = activity.binding.incPalmBars.progress3
        // getProgress takes the next step as its completion callback, so the bars fill one after
        // another.
        activity.getProgress(bars.heart, prgpc, FateBarUpdate(activity, bars))
    }
}
