/*
 * Last link of the update chain: feeds the fate value into progress4, with FateBarNoOp as its
 * continuation.
 */
package com.melvolio.app.ui.reading

import com.melvolio.app.model.coreApi.PalmReadingBars

class FateBarUpdate(private val activity: ReadingFortuneActivity,
                    private val bars: PalmReadingBars): () -> Unit {
    override fun invoke() {
        val prgpc = activity.binding.incPalmBars.progress4
        activity.getProgress(bars.fate, prgpc, FateBarNoOp)
    }
}
