/*
 * Binds the blocked-profiles screen. It maps five view slots and tracks isEmpty with bit flags,
 * and in executeBindings it passes that value to goneUnless for the inner LinearLayout.
 * setVariable sends BR ids to setIsEmpty or setViewModel. Only setIsEmpty sets a dirty bit and
 * requests a rebind, while viewModel is just stored. The binding watches no observable fields, so
 * onFieldChange always returns false.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySocialBlockedProfilesBindingImpl extends ActivitySocialBlockedProfilesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Ids map slots 2 to 4, and slots 0 and 1 are found through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.backButton, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.blocked_profiles_title, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.blockedProfilesRecyclerView, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySocialBlockedProfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySocialBlockedProfilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.blockedProfilesView.setTag(null);
        // The inner LinearLayout is held privately because only the isEmpty expression touches it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings tests 0x5, so either this bit or
                // the isEmpty bit 0x1 re-applies visibility.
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
        // Id 9 is isEmpty and id 27 is viewModel, and any other id returns false. For example,
        // setVariable(9, true) calls setIsEmpty(true). A null value with id 9 fails the unboxing
        // cast with NullPointerException.
        if (9 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value. Property 9 is announced to listeners, then a rebind is scheduled.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.settings.blockedProfiles.BlockedProfilesViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so setting this alone changes nothing on
        // screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmptyGetIsEmpty = false;
        boolean isEmpty = mIsEmpty;

        // 0x5 combines the isEmpty bit 0x1 with the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isEmpty
                isEmptyGetIsEmpty = isEmpty;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when one of those two bits was set. The inner layout and the current
            // isEmpty value are passed to goneUnless together.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView1, isEmptyGetIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
