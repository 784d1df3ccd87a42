/*
 * Concrete binding for fragment_complete_profile that maps the inflated tree into a 16-slot array
 * and keeps one pending-rebind bit. mapBindings puts the root in slot 0, the ids in sViewsWithIds
 * in slots 2 to 15, and in slot 1 a view that has no entry in that map. The private constructor
 * casts the slots, wraps slot 2 in a nested binding and keeps slot 1 as mboundView1. No variables
 * or observed fields are handled, so invalidateAll only sets the flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentCompleteProfileBindingImpl extends FragmentCompleteProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry in this map. Slots 2 to 15 here, plus the root at 0 and slot 1, give
        // the count of 16 passed to mapBindings.
        sViewsWithIds.put(R.id.incHoroscope, 2);
        sViewsWithIds.put(R.id.imgBtnBack, 3);
        sViewsWithIds.put(R.id.layoutLineComplete, 4);
        sViewsWithIds.put(R.id.viewCompleteBirthPlace, 5);
        sViewsWithIds.put(R.id.viewCompleteHoroscope, 6);
        sViewsWithIds.put(R.id.textViewTitle, 7);
        sViewsWithIds.put(R.id.textViewSecondTitleComplete, 8);
        sViewsWithIds.put(R.id.textCompleteLayoutPlace, 9);
        sViewsWithIds.put(R.id.editTextBirthdayPlace, 10);
        sViewsWithIds.put(R.id.textCompleteLayoutBirthdayTime, 11);
        sViewsWithIds.put(R.id.editTextBirthdayTime, 12);
        sViewsWithIds.put(R.id.tvBirthtimeCheckbox, 13);
        sViewsWithIds.put(R.id.recyclerViewComplete, 14);
        sViewsWithIds.put(R.id.btnContinue, 15);
    }
    /**
     * All bits are set at first, then narrowed to 0x1 by the invalidateAll at the end of
     * construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCompleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must agree with sViewsWithIds: btnContinue is registered at 15 and read from
     * bindings[15].
     */
    private FragmentCompleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (bindings[2] != null) ? LayoutHoroscopeCircleSecondBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root's tag and mboundView1's tag are cleared after mapping. setRootTag then records
        // this binding on the root.
        this.mainLayoutComplete.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share the instance lock, and requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives a value here; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
