/*
 * ViewModel sharing the fortune category array as LiveData; it starts with no value set.
 */
package com.melvolio.app.Datamodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FortuneCategoryModel extends ViewModel {

    public MutableLiveData<FortuneCategory[]> fortuneCategoryModel;

    public FortuneCategoryModel() {
        fortuneCategoryModel = new MutableLiveData<>();
    }
}
