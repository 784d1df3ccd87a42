/*
 * Concrete binding for fragment_new_welcome. The public constructor maps the inflated tree into an
 * eleven-slot array, and the private one casts each slot into the base class fields, clears the
 * tags on the two tagged views and marks the binding dirty. The layout has no variables or
 * observed fields, so the dirty flag is the only state: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentNewWelcomeBindingImpl extends FragmentNewWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 and 1, the root and
        // rlButton, have no entry because those two views are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incShineEffect, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.imgNewScrLogo, 4);
        sViewsWithIds.put(R.id.tvTitleWelcomeNew, 5);
        sViewsWithIds.put(R.id.newMelvolioInfo1, 6);
        sViewsWithIds.put(R.id.newMelvolioInfo2, 7);
        sViewsWithIds.put(R.id.newMelvolioInfo3, 8);
        sViewsWithIds.put(R.id.btnWelcomeTrigger, 9);
        sViewsWithIds.put(R.id.tvTrialInfo, 10);
    }

    /**
     * Starts with every bit set so a binding is pending from construction; reads and writes are
     * guarded by the instance lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 plus slots 1 through 10, found through the tags and the ID
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the include's root; when present it is wrapped in BtnShineEffectPurpleBinding,
        // otherwise incShineEffect receives null. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , bindings[2] != null ? BtnShineEffectPurpleBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags once mapping has used them, leaving them free for other code.
        this.mainLayoutWelcomeNew.setTag(null);
        this.rlButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, so the views refresh later rather than inside
        // this call.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, executing only clears the dirty flag;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
