/*
 * Last link of the refresh chain: feeds the fate value into the progress4 view, with
 * FateBarRefreshNoOp as its continuation.
 */
package com.melvolio.app.ui.reading

import com.melvolio.app.model.coreApi.PalmReadingBars

class FateBarRefresh(private val activity: ReadingFortuneActivity,
                     private val bars: PalmReadingBars): () -> Unit {
    override fun invoke() {
        val prgpc = activity.binding.incPalmBars.progress4
        activity.getProgress(bars.fate, prgpc, FateBarRefreshNoOp)
    }
}
