/*
 * Binds the phone registration layout with no binding expressions: it only looks up the views and
 * passes them to the parent's public fields. setViewModel stores the model without marking
 * anything dirty, and executeBindings only clears the flag mask. So the rebind cycle started by
 * invalidateAll reads nothing and updates no view.
 */
package com.melvolio.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialPhoneRegisterBindingImpl extends FragmentSocialPhoneRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All eight views are id-only, at indexes 1 to 8; index 0 is the root coordinator layout.
        sViewsWithIds.put(com.melvolio.app.R.id.socialPhoneRegisterView, 1);
        sViewsWithIds.put(com.melvolio.app.R.id.closeButton, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.socialPhoneTitle, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.socialPhoneRegisterSubTitle, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.constValidationEdit, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.country_spinner, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.socialPhoneValidationEdit, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.socialPhoneSubmit, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    // State variables
    private long mDirtyFlags = -1L;

    public FragmentSocialPhoneRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // 9 covers indexes 0 through 8.
        this(bindings, root, mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSocialPhoneRegisterBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // 0 local fields: no LiveData or observable is registered, so onFieldChange never has work
        // to do.
        super(bindings, root, 0
            , (android.widget.ImageButton) bindingComponents[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[5]
            , (android.widget.Spinner) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatButton) bindingComponents[8]
            , (android.widget.TextView) bindingComponents[3]
            , (com.google.android.material.textfield.TextInputEditText) bindingComponents[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the usual first pass, though executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit; executeBindings tests no bit, so it only gets cleared.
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
        // 27 matches the viewModel variable; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel ViewModel) {
        // Only the stored field changes. No notifyPropertyChanged or rebind follows, so observers
        // of property 27 are not told.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and nothing is marked dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock makes hasPendingBindings return false after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
