/*
 * Connects the people screen's views to a PeopleViewModel and an isEmpty flag. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears that mask under the lock, then updates only the views whose bits are set. The view
 * model's swipeRefreshing LiveData is observed as local field 0, so its changes come back through
 * onFieldChange. A click on the filter button goes through a generated callback with source id 1
 * and reaches the view model's onFilterClicked.
 */
package com.melvolio.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialPeopleBindingImpl extends FragmentSocialPeopleBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are indexes into the array that mapBindings fills. These id-only views take
        // indexes 3 to 5. Indexes 0 to 2 are the views whose tags the constructor clears.
        sViewsWithIds.put(com.melvolio.app.R.id.tvFilter, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.dynamic_content, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.people_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    // State variables
    private long mDirtyFlags = -1L;

    public FragmentSocialPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // 6 is the length of the components array: indexes 0 through 5, the highest being
        // people_recycler_view at 5.
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSocialPeopleBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // The 1 is the number of observed local fields; only swipeRefreshing, registered as field
        // 0, is watched. The casts must match the indexes set in sViewsWithIds and the order of
        // the parent constructor's parameters.
        super(bindings, root, 1
            , (android.widget.LinearLayout) bindingComponents[4]
            , (android.widget.LinearLayout) bindingComponents[1]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindingComponents[0]
            , (android.widget.TextView) bindingComponents[3]
            );
        this.filterButton.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindingComponents[2];
        this.mboundView2.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Must run before invalidateAll, so the root is linked to this binding before the first
        // rebind is requested.
        setRootTag(root);
        // listeners
        mCallback60 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. Bit 0x8 lies inside every mask executeBindings
                // tests (0xd, 0xa and 0x8), so one full pass runs all three blocks, including the
                // one-time click listener setup.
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
        // 9 and 27 are the same ids the setters pass to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false. A null value for id 9 fails when it is unboxed
        // to boolean.
        if (9 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.people.PeopleViewModel) variable);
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
            // 0x2 matches only mask 0xa, so a later pass reruns goneUnless without re-reading the
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.people.PeopleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0xd. The next pass therefore fetches swipeRefreshing from the new
            // model and moves the field-0 observation onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...). No other field is registered, so every other
                // id returns false.
                return onChangeViewModelSwipeRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwipeRefreshing, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and causes no rebind.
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
        // The mask is copied and cleared under the same lock the setters use. A bit set while
        // bindings run therefore stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        java.lang.Boolean viewModelSwipeRefreshingGetValue = null;
        com.melvolio.app.social.ui.home.people.PeopleViewModel viewModel = mViewModel;

        boolean viewModelSwipeRefreshingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshing = null;

        // 0xd is 0x1 (swipeRefreshing) plus 0x4 (viewModel) plus 0x8 (full pass). A change in any
        // of these re-reads the LiveData.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.swipeRefreshing
                    viewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                }
                // This runs even when the LiveData is null, so the field-0 registration always
                // follows the current view model.
                updateLiveDataRegistration(0, viewModelSwipeRefreshing);


                if (viewModelSwipeRefreshing != null) {
                    // read viewModel.swipeRefreshing.getValue()
                    viewModelSwipeRefreshingGetValue = viewModelSwipeRefreshing.getValue();
                }


                // unbox viewModel.swipeRefreshing.getValue()
                viewModelSwipeRefreshingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the full pass (0x8), since the listener object never changes.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.filterButton, this.mCallback60, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: setIsEmpty(true) sets 0x2; 0x2 & 0xa is nonzero, so goneUnless receives
            // true.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView2, isEmpty);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.refreshing(this.swipeRefreshLayout, viewModelSwipeRefreshingSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolio.app.social.ui.home.people.PeopleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // object. With no view model, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFilterClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.swipeRefreshing
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
