/*
 * Wires the edit-profile about layout to a UserProfileViewModel, so that a tap on
 * socialContinueButton calls onContinue on whichever model is current at tap time. The constructor
 * collects the views into a nine-slot array, passes them to the base class, builds one click
 * listener and calls invalidateAll. invalidateAll marks the listener bit and requests a rebind.
 * executeBindings then clears the flags under this object's lock and attaches the listener when
 * that bit is set. setViewModel only records and flags the model, since no view content depends on
 * it.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentSocialEditProfileAboutBindingImpl extends FragmentSocialEditProfileAboutBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views without binding expressions to array slots 2 to 8; slot 0
        // (the root) and slot 1 (the continue button) are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aboutHeader, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.aboutSaveButton, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.editAboutTitle, 6);
        sViewsWithIds.put(R.id.aboutDescription, 7);
        sViewsWithIds.put(R.id.counter, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public FragmentSocialEditProfileAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size, one past the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSocialEditProfileAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, since nothing in this layout watches LiveData; each
        // array slot is cast in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags on the tag-located views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.socialContinueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just the listener
                // bit, which is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so the result agrees with a concurrent
            // executeBindings that has just cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false so the caller knows the variable was
        // not set here.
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
            // Bit 0x1 records the change, but executeBindings never tests it, so this rebind
            // reattaches nothing; taps still reach the new model because the callback reads
            // mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a flag set during this pass
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x2 is zero, so the
        // listener stays as attached on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.socialContinueButton, this.mCallback43, 0L);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvolio.app.social.ui.userProfile.UserProfileViewModel viewModel = mViewModel;



        // mViewModel was copied to a local above, so the check and the call use the same reference
        // even if setViewModel runs meanwhile; with no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.onContinue();
    flag mapping end*/
}
