/*
 * Binds the match screen layout and routes a button tap to the match view model. Construction maps
 * the view tree into three slots, keeps the root and the button, hands the card list to the parent
 * type, and creates one click callback with source id 1 that points back at this object.
 * executeBindings attaches that callback to the button only when the full-rebind bit 0x2 is set;
 * bit 0x1 marks a view model change. On a tap the callback reaches _internalCallbackOnClick, which
 * reads whichever view model is current at that moment.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.BR;
import com.melvolio.app.R;

public class FragmentSocialMatchBindingImpl extends FragmentSocialMatchBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card list needs an id lookup. The button in slot 1 is found through its binding
        // tag during mapping, and slot 0 is the root.
        sViewsWithIds.put(R.id.cardList, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentSocialMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSocialMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so only bit 0x2 stays set and the next
                // executeBindings wires the button again.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.MatchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test. The button keeps its
            // listener, and the new view model takes effect at the next tap because the click
            // handler reads the field at that time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the listener
        // is set. After only setViewModel they are 0x1, and 0x1 & 0x2 is 0, so this step is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Wired once, on the full rebind after construction: the Kismet button opens the flow.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.mboundView1, this.mCallback1, 0L);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copying the field into a local means one read decides both the null check and the call,
        // even if setViewModel runs in between. A tap before any view model is set does nothing.
        // sourceId is not checked because 1 is the only callback.
        com.melvolio.app.social.ui.home.match.MatchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onKismet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
