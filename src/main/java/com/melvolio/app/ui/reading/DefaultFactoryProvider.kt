package com.melvolio.app.ui.reading

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Return the default Activity view model provider factory.
 */
class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Read on each call, so the factory comes from the activity at invocation time.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
