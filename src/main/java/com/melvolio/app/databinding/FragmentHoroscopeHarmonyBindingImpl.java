/*
 * Builds FragmentHoroscopeHarmonyBinding from an inflated tree. The static table gives each of
 * fourteen view ids its slot in a fifteen-slot array, with slot 0 as the root, and mapBindings
 * fills the array from the root. The private constructor casts each slot to the type its
 * superclass parameter expects and passes them in the superclass's parameter order, which is not
 * slot order: the root goes eighth. No variables are handled, so a rebind only clears the single
 * dirty bit.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.BR;
import com.melvolio.app.R;

public class FragmentHoroscopeHarmonyBindingImpl extends FragmentHoroscopeHarmonyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the id names in alphabetical order and must stay below the 15 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btnSeeHarmony, 1);
        sViewsWithIds.put(R.id.editTextFriendName, 2);
        sViewsWithIds.put(R.id.imgBackHarmony, 3);
        sViewsWithIds.put(R.id.imgHoroscope, 4);
        sViewsWithIds.put(R.id.imgHoroscopeSelected, 5);
        sViewsWithIds.put(R.id.imgYourSign, 6);
        sViewsWithIds.put(R.id.lnItemHoroscopeList, 7);
        sViewsWithIds.put(R.id.rlHarmonyYourSign, 8);
        sViewsWithIds.put(R.id.tvTitleFriendName, 9);
        sViewsWithIds.put(R.id.tvTitleFriendSign, 10);
        sViewsWithIds.put(R.id.tvTitleHarmonySelect, 11);
        sViewsWithIds.put(R.id.tvYourSign, 12);
        sViewsWithIds.put(R.id.tvYourSignName, 13);
        sViewsWithIds.put(R.id.vpSignList, 14);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHoroscopeHarmonyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids above; for example, vpSignList lands in slot
        // 14, the last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHoroscopeHarmonyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // mainLayout is the root from slot 0; its tag is cleared, then setRootTag ties the root to
        // this binding.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidation sets that bit and requests a rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no local id matches and the method reports no change.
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
