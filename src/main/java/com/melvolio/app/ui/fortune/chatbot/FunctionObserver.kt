/*
 * Adapts a one-argument function to a LiveData Observer and forwards each changed value to that
 * function.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, so a plain Observer
        // never compares equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * The hash follows equals, so hashed lookups find adapters that wrap the same function.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
