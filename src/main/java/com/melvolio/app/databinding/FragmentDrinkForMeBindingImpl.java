/*
 * Concrete binding for fragment_drink_for_me that resolves all thirteen views in one pass and
 * tracks one dirty flag. The static table maps twelve child ids to array slots 1 to 12, and
 * mapBindings fills slot 0 with the root. The private constructor casts each slot into the
 * matching superclass field. The layout declares no variables and observes no fields, so a rebind
 * only clears the flag.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentDrinkForMeBindingImpl extends FragmentDrinkForMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices cast in the private constructor. For example,
        // imgBtnBack at 1 becomes the ImageButton field and btnContinue at 12 becomes the
        // AppCompatButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBtnBack, 1);
        sViewsWithIds.put(R.id.imgOnboardingMelvolio, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.layoutPhotonOne, 4);
        sViewsWithIds.put(R.id.imageViewOne, 5);
        sViewsWithIds.put(R.id.layoutPhotonTwo, 6);
        sViewsWithIds.put(R.id.imageViewTwo, 7);
        sViewsWithIds.put(R.id.layoutPhotonThird, 8);
        sViewsWithIds.put(R.id.imageViewThree, 9);
        sViewsWithIds.put(R.id.videoView, 10);
        sViewsWithIds.put(R.id.layoutBottom, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDrinkForMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: the root in slot 0 plus the twelve ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDrinkForMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since this layout observes no fields; onFieldChange
        // correspondingly always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[10]
            );
        // Clears the tag that mapBindings read on the root. setRootTag then records this binding
        // on the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the flag stays set until the
        // scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind: no view here depends on a variable, so
            // nothing else is written.
            mDirtyFlags = 0;
        }
    }
}
