/*
 * Returns the activity's default ViewModelProvider.Factory on each call, serving as a
 * factory-producer function for ViewModel lookup.
 */
package com.melvolio.app.ui.reading

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer4(private val activity: ComponentActivity): () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }


}
