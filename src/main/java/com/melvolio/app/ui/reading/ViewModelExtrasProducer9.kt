/*
 * Supplies CreationExtras for ViewModel creation, using the given producer's extras when one is
 * passed and otherwise the activity's default creation extras.
 */
package com.melvolio.app.ui.reading

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer9(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras{

    override fun invoke(): CreationExtras {
        return (this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras)
    }


}
