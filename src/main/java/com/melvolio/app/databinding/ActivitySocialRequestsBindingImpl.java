/*
 * Implements the message-requests binding with a bitmask of pending work. Bit 0x1 marks a change
 * in the observed swipeRefreshing LiveData, 0x2 a new isEmpty, 0x4 a new view model, and 0x8 a
 * full invalidation. Setters and onFieldChange OR bits in under the object's lock and request a
 * rebind. executeBindings then takes and clears the mask and updates only the views whose bits are
 * set.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class ActivitySocialRequestsBindingImpl extends ActivitySocialRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 3–7. Slots 0–2 (the root ConstraintLayout,
        // swipeRefreshLayout and the LinearLayout) are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.message_requests_title, 4);
        sViewsWithIds.put(R.id.messageRequestRecyclerView, 5);
        sViewsWithIds.put(R.id.topLine, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySocialRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, cover the three tagged views and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySocialRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is reserved for the observed swipeRefreshing LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on bound views are cleared once they have been collected, so they do not linger on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which is included in both the 0xd and 0xa
                // masks, so every binding step runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9 and 27 match the ones passed to notifyPropertyChanged in the two setters; any
        // other id returns false so the caller knows it was ignored.
        if (9 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Only the isEmpty bit is raised, so the next pass skips the LiveData re-read unless
            // other bits are also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding before scheduling the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the swipeRefreshing LiveData registered in executeBindings; no
                // other slot is in use.
                return onChangeViewModelSwipeRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshing(androidx.lifecycle.MutableLiveData ViewModelSwipeRefreshing, int fieldId) {
        // Only fieldId 0 marks the 0x1 bit; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a setter that runs during
            // evaluation raises its bit for the following pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        androidx.lifecycle.LiveData viewModelSwipeRefreshing = null;
        boolean viewModelSwipeRefreshingSafeUnbox = false;
        java.lang.Boolean viewModelSwipeRefreshingGetValue = null;
        com.melvolio.app.social.ui.home.inbox.messageRequests.RequestViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8: the LiveData is re-read when it changes, when the view model is
        // replaced, or on full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.swipeRefreshing
                    viewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                }
                // Re-registers the observer on local field 0. With a null view model this passes
                // null, which removes the observation of any previous LiveData.
                updateLiveDataRegistration(0, viewModelSwipeRefreshing);


                if (viewModelSwipeRefreshing != null) {
                    // read viewModel.swipeRefreshing.getValue()
                    viewModelSwipeRefreshingGetValue = (java.lang.Boolean) viewModelSwipeRefreshing.getValue();
                }

                // read safeUnbox(viewModel.swipeRefreshing.getValue())
                viewModelSwipeRefreshingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshingGetValue);
        }
        // 0xa = 0x2 | 0x8. For example, after setIsEmpty the mask is 0x2: 0x2 & 0xa is nonzero, so
        // this step runs, while 0x2 & 0xd is 0, so the refresh step below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView2, isEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the read above, so the view always receives the
            // value just computed and never a stale default.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.refreshing(this.swipeRefreshLayout, viewModelSwipeRefreshingSafeUnbox);
        }
    }
    /**
     * The initializer runs before the constructor body, and the constructor's invalidateAll then
     * replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
