/*
 * Empty callback FateBarRefresh hands to getProgress, closing the refresh chain.
 */
package com.melvolio.app.ui.reading

object FateBarRefreshNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
