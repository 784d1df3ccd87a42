/*
 * Wraps a lambda as an Observer, so onChanged hands each new value straight to that lambda.
 */
package com.melvolio.app.ui.profile.edit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ProfileEditFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two wrappers are equal when they hold the same lambda, so hashCode also comes from the
     * lambda.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
