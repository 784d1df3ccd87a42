/*
 * Connects the skin selection layout to a navigation key and a MatchViewModel. Construction maps
 * two slots (root at 0, RecyclerView at 1), passes them in the parent's order, clears the root's
 * tag, registers the binding on the root and requests a rebind. setVariable dispatches two ids to
 * the two setters, which only store their values. A lock-guarded dirty-bit long tracks pending
 * work, and executeBindings only clears it.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;
import com.melvolio.app.social.ui.home.match.MatchViewModel;
import com.melvolio.app.social.util.MatchNavigationKeys;

public class FragmentSocialSelectionSkinBindingImpl extends FragmentSocialSelectionSkinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skinRecyclerView, 1);
    }

    public FragmentSocialSelectionSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: slot 0 is the root, and slot 1 comes from the single id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSocialSelectionSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes first here because the parent constructor lists the root layout before the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.selectionSkinView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit above the two lowest is set, replacing the all-ones start value, so
                // hasPendingBindings is true until executeBindings runs.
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
        // Id 16 goes to setKey and id 27 to setViewModel. Any other id returns false, and a value
        // of the wrong type for either id throws ClassCastException.
        if (16 == variableId) {
            setKey((MatchNavigationKeys) variable);
        }
        else if (27 == variableId) {
            setViewModel((MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKey(@Nullable MatchNavigationKeys Key) {
        // Stores the key only; no dirty bit is set and no rebind is requested.
        this.mKey = Key;
    }
    @Override
    public void setViewModel(@Nullable MatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
