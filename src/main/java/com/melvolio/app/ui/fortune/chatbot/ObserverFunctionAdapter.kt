/*
 * Adapts a plain function into a LiveData observer, passing each changed value to it unchanged.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any observer that also implements FunctionAdapter with the same delegate counts as equal, so
     * a fresh wrapper can locate a registered one; hashCode below agrees.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)

    }

    override fun hashCode() = getFunctionDelegate().hashCode()

}
