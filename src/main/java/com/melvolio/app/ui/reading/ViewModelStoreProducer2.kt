/*
 * Supplies the activity's ViewModelStore when invoked, so ViewModels created through it share the
 * activity's scope.
 */
package com.melvolio.app.ui.reading

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val activity: ComponentActivity): () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }


}
