/*
 * Observer that passes an Event's content to the callback only if it has not already been handled.
 */
package com.melvolio.app.data

import androidx.lifecycle.Observer

class EventObserver<T>(
        private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<out T>> {

    override fun onChanged(value: Event<out T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }

}
