/*
 * Connects the phone activation layout to a PhoneViewModel, with two-way binding of its AuthCode
 * LiveData to the code input field. In the model-to-view direction, setViewModel and AuthCode
 * changes set dirty bits, and executeBindings writes the value into the edit text. In the
 * view-to-model direction, a text watcher installed on the first full pass calls an inverse
 * listener that writes the typed text back into AuthCode. The submit button's click goes through
 * callback id 1 to onAuthCode.
 */
package com.melvolio.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialPhoneActivationBindingImpl extends FragmentSocialPhoneActivationBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take indexes 3 to 6. Indexes 0 to 2 are the root, the edit field and the
        // submit button, whose tags the constructor clears.
        sViewsWithIds.put(com.melvolio.app.R.id.socialPhoneAuthView, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.closeButton, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.socialPhoneActivationTitle, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.socialPhoneAuthSubTitle, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener socialPhoneActivationEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.AuthCode.getValue()
            //         is viewModel.AuthCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = socialPhoneActivationEdit.getText().toString();
            // viewModel.AuthCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCode = null;
            // viewModel
            com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel viewModel = mViewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.AuthCode.setValue((java.lang.String) callbackArg_0)


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If there is no view model, or AuthCode is null, the typed text is dropped and the
            // model keeps its old value.
            if (viewModelJavaLangObjectNull) {


                // setValue must be called on the main thread; text watchers fire there, so the
                // listener never posts.
                viewModelAuthCode = viewModel.getAuthCode();

                if (viewModelAuthCode != null) {
                    // read viewModel.AuthCode.setValue((java.lang.String) callbackArg_0)
                    viewModelAuthCode.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    public FragmentSocialPhoneActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull android.view.View root) {
        // 7 covers indexes 0 through 6; the highest, socialPhoneAuthSubTitle, is 6.
        this(bindings, root, mapBindings(bindings, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSocialPhoneActivationBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // One observed local field: AuthCode as field 0. Each cast's index must match
        // sViewsWithIds and the parent constructor's parameter order.
        super(bindings, root, 1
            , (android.widget.ImageButton) bindingComponents[4]
            , (com.google.android.material.textfield.TextInputEditText) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatButton) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.socialPhoneActivationEdit.setTag(null);
        this.socialPhoneActivationSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x7 and 0x4), so the first
                // pass sets the text and installs both the watcher and the click listener.
                mDirtyFlags = 0x4L;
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
        // 27 is the id setViewModel notifies. A null value is allowed here, unlike a primitive
        // variable.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x7 only. Swapping the model re-reads AuthCode and moves the field-0
            // observation without re-installing listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthCode, int fieldId) {
        // Only fieldId 0 sets 0x1, which lies in 0x7, so a new AuthCode value reruns just the
        // setText block.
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
        // Copy and clear happen under one lock, so bits set while this runs are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelAuthCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthCode = null;

        // 0x7 = 0x1 (AuthCode) | 0x2 (viewModel) | 0x4 (full pass).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.AuthCode
                    viewModelAuthCode = viewModel.getAuthCode();
                }
                // Registered even when null, so field 0 always tracks the current model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelAuthCode);


                if (viewModelAuthCode != null) {
                    // read viewModel.AuthCode.getValue()
                    viewModelAuthCodeGetValue = viewModelAuthCode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value clears the field. Typed text flows back through setValue and returns
            // here, but the library adapter leaves the field alone when the text already matches,
            // so the loop stops after one round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialPhoneActivationEdit, viewModelAuthCodeGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once; only the after-change listener is given, which is the inverse
            // listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.socialPhoneActivationEdit, null, null, null, socialPhoneActivationEditandroidTextAttrChanged);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.socialPhoneActivationSubmit, this.mCallback5, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolio.app.social.ui.home.friendsLegacy.phone.PhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A single read of mViewModel into a local keeps the check and the call on one object.
        // With no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAuthCode();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.AuthCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
