/*
 * Adapts a Kotlin function into a LiveData Observer by forwarding each payload to it and exposing
 * that function as its delegate.
 */
package com.melvolio.app.ui.input

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver(
    private val function: (payload: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(payload: Any?) {
        function.invoke(payload)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // This matches any Observer that is also a FunctionAdapter, not only this class, and
        // compares the delegates by their own equals.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Kept consistent with equals so that hash-based lookups find a second wrapper of the same
     * function.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
