/*
 * Empty callback FateBarUpdate hands to getProgress after the fate bar.
 */
package com.melvolio.app.ui.reading

object FateBarNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
