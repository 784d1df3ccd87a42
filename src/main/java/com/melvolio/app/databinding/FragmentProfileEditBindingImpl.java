/*
 * Fills FragmentProfileEditBinding for the fragment_profile_edit layout by finding its sixteen
 * views in one mapBindings pass and passing them, in slot order, to the parent constructor. No
 * variables or observed fields are declared, so a rebind only clears the pending flag that
 * invalidateAll raises and hasPendingBindings reports.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.BR;
import com.melvolio.app.R;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids go to slots 1 to 15; slot 0 is the root, found without an id entry, and
        // there are no includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBtnBack, 1);
        sViewsWithIds.put(R.id.circleImageProfile, 2);
        sViewsWithIds.put(R.id.tvShortNameProfileEdit, 3);
        sViewsWithIds.put(R.id.editTextName, 4);
        sViewsWithIds.put(R.id.editTextSurname, 5);
        sViewsWithIds.put(R.id.editTextEmail, 6);
        sViewsWithIds.put(R.id.editTextBirthday, 7);
        sViewsWithIds.put(R.id.editTextBirthdayTime, 8);
        sViewsWithIds.put(R.id.editTextBirthdayPlace, 9);
        sViewsWithIds.put(R.id.editTextGender, 10);
        sViewsWithIds.put(R.id.editTextJob, 11);
        sViewsWithIds.put(R.id.editTextHoroscope, 12);
        sViewsWithIds.put(R.id.editTextRelationship, 13);
        sViewsWithIds.put(R.id.textViewLgbt, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 16 is the root in slot 0 plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here equals constructor parameter order, so slot n goes to the nth view
        // parameter. For example, slot 9 is cast to AutoCompleteTextView for
        // editTextBirthdayPlace, and a view of another type there fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            );
        // Clears the layout tag that mapBindings read from the root before setRootTag stores this
        // binding there.
        this.mainLayoutProfileEdit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; it replaces the all-ones value
                // mDirtyFlags starts with.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it inside this call.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under one lock, so a concurrent invalidateAll is either seen now or
            // left set, and hasPendingBindings reports false once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
