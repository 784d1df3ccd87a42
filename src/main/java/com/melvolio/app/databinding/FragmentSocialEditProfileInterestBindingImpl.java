/*
 * Concrete binding for this layout. It places the layout's nine views into the base fields,
 * attaches one click listener to the continue button and forwards each click to
 * UserProfileViewModel.onContinue when a model is set. Pending work is tracked as bits in
 * mDirtyFlags, guarded by a lock on this object. setViewModel and invalidateAll set bits and
 * request a rebind; executeBindings takes and clears the bits and reapplies what they cover.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentSocialEditProfileInterestBindingImpl extends FragmentSocialEditProfileInterestBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps each listed view id to its slot in the
     * bindings array, slots 2 to 8. Slots 0 and 1, the root and the continue button, are not
     * listed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.interestHeader, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.interestTitleSpace, 5);
        sViewsWithIds.put(R.id.interestTitle, 6);
        sViewsWithIds.put(R.id.counter, 7);
        sViewsWithIds.put(R.id.interestRecyclerView, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentSocialEditProfileInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, indexes 0 through 8, which matches the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSocialEditProfileInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The two views absent from sViewsWithIds get their tags cleared once mapping is done.
        // setRootTag then ties the root view to this binding.
        this.socialContinueButton.setTag(null);
        this.socialEditProfileInterestView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        // Marks the initial state dirty and requests the first bind pass, which attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2L is set, and it is the one bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Any id other than 27 returns false, which tells the caller the variable does not belong
        // to this layout. For id 27 the cast throws if the object is not a UserProfileViewModel.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.userProfile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.userProfile.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1L is recorded, but executeBindings acts only on 0x2L, so setting a model
            // alone does not touch the button. A click reads mViewModel at the moment it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given a local field count of 0, so there are no
        // observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set by another thread
        // afterwards wait for the next pass. For example, with flags 0x3L the 0x2L test passes and
        // the listener is attached; with 0x1L alone nothing runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Hands the continue button, mCallback14 and the value 0 to onClickWithDebounce.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.socialContinueButton, mCallback14, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolio.app.social.ui.userProfile.UserProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Because the model was read once into a local, a concurrent setViewModel(null) cannot
        // clear it between the check and the call. With no model the click is ignored, and
        // sourceId is never consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContinue();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
