/*
 * ViewModel sharing the credit count as LiveData; it starts with no value, so observers get
 * nothing until a count is posted.
 */
package com.melvolio.app.Datamodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CreditLiveModel extends ViewModel {

    public MutableLiveData<Double> crediCount;

    public CreditLiveModel() {
        crediCount = new MutableLiveData<>();
    }

}
