package com.melvolio.app.ui.reading

import com.melvolio.app.model.coreApi.PalmReadingBars

/**
 * Updates the head bar progress, then progresses to the heart on completion.
 */
class HeadBarUpdate(private val activity: ReadingFortuneActivity,
                    private val bars: PalmReadingBars): () -> Unit {
    override fun invoke() {
        val prgpc = activity.binding.incPalmBars.progress2
        // Each step passes the same bars to the next, so all three bars read one PalmReadingBars.
        activity.getProgress(bars.head, prgpc, HeartBarUpdate(activity, bars))
    }
}
