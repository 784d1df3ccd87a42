/*
 * Publishes each recognition list to observers through read-only LiveData.
 */
package com.melvolio.app.util.ml

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View model for caching data between configuration changes
 */
class RecognitionListViewModel : ViewModel() {

    private val _recognitionList = MutableLiveData<List<Recognition>>()

    val recognitionList: LiveData<List<Recognition>> = _recognitionList

    fun updateData(recognitions: List<Recognition>) {
        // postValue works from any thread, and if several lists arrive before the main thread
        // runs, observers see only the last.
        _recognitionList.postValue(recognitions)
    }
}
