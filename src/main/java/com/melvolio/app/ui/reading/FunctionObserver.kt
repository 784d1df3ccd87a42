package com.melvolio.app.ui.reading

import androidx.lifecycle.Observer

/**
 * An observer which calls the specified function when the `LiveData` value changes.
 *
 * @param function Function call to make when notified of changes.
 */
class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {

    /**
     * Equality follows the wrapped function, so two wrappers of one function count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
