/*
 * ViewModel with three LiveData counts for fortunes in different states; each starts without a
 * value, so observers see nothing until a count is posted.
 */
package com.melvolio.app.Datamodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FortuneCountLiveModel extends ViewModel {

    public MutableLiveData<Integer> notReaded;
    public MutableLiveData<Integer> waiting;
    public MutableLiveData<Integer> rejected;

    public FortuneCountLiveModel() {
        notReaded = new MutableLiveData<>();
        waiting = new MutableLiveData<>();
        rejected = new MutableLiveData<>();
    }
}
