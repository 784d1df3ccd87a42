/*
 * Binds the interest-picking screen to a FilterViewModel, with the continue button as its only
 * dynamic part. The constructor collects 8 views through mapBindings and marks the initial bind as
 * pending. The first executeBindings then attaches a debounced click listener to the continue
 * button. That click reaches _internalCallbackOnClick, which calls onSaveInterestsEvent on
 * whichever view model is set at that moment. mDirtyFlags is shared between the setters and
 * executeBindings under a lock on this binding.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialFilterInterestBindingImpl extends FragmentSocialFilterInterestBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Maps layout ids to slots in the 8-entry bindings array. Slots 0 and 1, the root
		// CoordinatorLayout and the continue button, are found by tag instead, and those tags are
		// cleared right after construction.
		sViewsWithIds.put(com.melvolio.app.R.id.interestHeader, 2);
		sViewsWithIds.put(com.melvolio.app.R.id.back_button, 3);
		sViewsWithIds.put(com.melvolio.app.R.id.interestTitleSpace, 4);
		sViewsWithIds.put(com.melvolio.app.R.id.interestTitle, 5);
		sViewsWithIds.put(com.melvolio.app.R.id.counter, 6);
		sViewsWithIds.put(com.melvolio.app.R.id.interestRecyclerView, 7);
	}
	@Nullable
	private final android.view.View.OnClickListener mCallback3;

	public FragmentSocialFilterInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private FragmentSocialFilterInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
		this.socialContinueButton.setTag(null);
		this.socialEditProfileInterestView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback3 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2, the only bit that makes
                // executeBindings attach the listener.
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
        boolean variableSet = true;
        // Accepts only variable id 27, the id that setViewModel also reports. Other ids return
        // false and leave the binding unchanged.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.people.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.people.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes a rebind pass that changes no view, because the click handler reads
            // mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setter running concurrently
        // raises its bit again after the reset instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener is attached only in a pass that carries bit 0x2, meaning the first
        // pass after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.socialContinueButton, mCallback3, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvolio.app.social.ui.home.people.filter.FilterViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because only one callback exists. A click with no view model set
        // does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveInterestsEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
