/*
 * Binds the social register layout to a RegisterViewModel. The nickname field is kept in two-way
 * sync with the model's nickname, and a debounced click on the policy link calls onPolicy. The
 * public constructor maps the inflated views into nine slots, hands them to the superclass,
 * creates the click listener and calls invalidateAll, so the first executeBindings attaches the
 * listeners and sets the text. setViewModel and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears those bits and applies only
 * the steps they select.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;


public class FragmentSocialRegisterBindingImpl extends FragmentSocialRegisterBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout view id to its slot in the bindings array. Slots 0 to 2 (the
        // root and the two bound views) are not in this table; mapBindings locates them
        // separately, and the constructor clears their tags afterwards.
        sViewsWithIds.put(com.melvolio.app.R.id.closeButton, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.socialRegisterTitle, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.socialRegisterNameTitle, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.policy_layout, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.policy_checkbox, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.socialRegisterSubmit, 8);
    }

    public FragmentSocialRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover every slot the private constructor reads, which is 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSocialRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast names its
        // own slot. For example, the close button is slot 3 in the table above. The 0 is the
        // number of observed local fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.policyLinkText.setTag(null);
        this.socialRegisterNamePlaceholder.setTag(null);
        this.socialRegisterView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 drives both steps of executeBindings. Worked
                // example: 0x2 & 0x3 is nonzero, so the nickname is read and set; 0x2 & 0x2 is
                // nonzero, so the click listener and text watcher are attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.welcome.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolio.app.social.ui.welcome.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 on its own passes the 0x3 mask, so the nickname is re-read and set. It fails the
            // 0x2 mask, so the listeners are not attached again.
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
        // Copying and clearing under the lock means a setViewModel that arrives during the pass
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickname = null;
        // The model is read once into a local, so the whole pass works against a single instance
        // even if setViewModel swaps it meanwhile.
        com.melvolio.app.social.ui.welcome.register.RegisterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, viewModelNickname stays null, and setText below receives null.
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.policyLinkText, mCallback37, 0);
            // Only the after-change slot gets a listener. Each edit therefore calls the inverse
            // listener, which writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.socialRegisterNamePlaceholder, null, null, null, socialRegisterNamePlaceholderandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This stops a value written back by the watcher from being set again and looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socialRegisterNamePlaceholder, viewModelNickname);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * This is the only click listener, so sourceId is not examined; every call comes from the
     * policy link.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolio.app.social.ui.welcome.register.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Checks a local copy of the model, so a click that arrives before any model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPolicy();
        }
    }
    /**
     * Attached as the text watcher in executeBindings. On each edit it copies the field's current
     * text into viewModel.setNickname, the reverse direction of the setText step.
     */
    private InverseBindingListener socialRegisterNamePlaceholderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname
            //         is viewModel.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = socialRegisterNamePlaceholder.getText().toString();
            // localize variables for thread safety
            // viewModel
            com.melvolio.app.social.ui.welcome.register.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNickname(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
