/*
 * Concrete binding for the motivation category layout that maps its views into numbered slots and
 * keeps a dirty flag, but binds no variables. The static block gives the three child ids slots 1
 * to 3, mapBindings fills a four-slot array with the root at slot 0, and the private constructor
 * hands those slots to the parent's fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under a lock on this.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.R;

public class FragmentMotivationSelectCategoryBindingImpl extends FragmentMotivationSelectCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 has every bit set, so pending bindings are reported even before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The numbers are indexes into the array mapBindings returns; slot 0 holds the root, which
        // is why the array size passed is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackMotivation, 1);
        sViewsWithIds.put(R.id.tvHowDoYouFeel, 2);
        sViewsWithIds.put(R.id.rvMotivationalCategories, 3);
    }

    public FragmentMotivationSelectCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMotivationSelectCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the root's tag before setRootTag stores binding data on root; invalidateAll then
        // marks the binding dirty and requests the first rebind.
        this.mainLayoutSelectMoti.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for any id and stores nothing; executeBindings reads no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to write into the views.
            mDirtyFlags = 0;
        }
    }
}
