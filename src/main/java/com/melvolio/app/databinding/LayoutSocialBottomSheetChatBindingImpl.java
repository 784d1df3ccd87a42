/*
 * Completes the chat sheet binding by locating the root ConstraintLayout and three views with ids
 * in a single mapBindings pass. It keeps any ChatViewModel it is given. executeBindings sets no
 * view values; it only consumes the dirty flags. All access to mDirtyFlags happens under the
 * instance lock, because a setter may run on another thread while the binding pass runs on the UI
 * thread. The constructor's closing invalidateAll queues the first pass after every field is
 * assigned.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSocialBottomSheetChatBindingImpl extends LayoutSocialBottomSheetChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which array index holds which view. Index 0 is reserved for
        // the root, so the array has 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.line, 1);
        sViewsWithIds.put(com.melvolio.app.R.id.blockProfile, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.reportProfile, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSocialBottomSheetChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries: root at 0, then line, blockProfile and reportProfile at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSocialBottomSheetChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match sViewsWithIds: blockProfile is slot 2, line is 1 and reportProfile
        // is 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings relied on to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, because the pass it requests reads state that the lines above set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that drops any earlier bits and leaves 0x2 as the single
                // pending marker.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted; it is cast to ChatViewModel, so another type under that id
        // throws ClassCastException.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melvolio.app.social.ui.chat.ChatViewModel ViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a flag set mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
