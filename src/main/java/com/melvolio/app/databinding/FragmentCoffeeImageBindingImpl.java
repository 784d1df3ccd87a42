/*
 * Concrete binding for fragment_coffee_image that finds every view in one pass and keeps a
 * dirty-flag word recording whether a rebind is pending. The public constructor lets mapBindings
 * walk the inflated tree and fill a 22-slot array, with slot 0 for the root and slots 1 to 21 for
 * the ids in sViewsWithIds. The private constructor casts each slot and hands it to the
 * superclass. setVariable and onFieldChange act on nothing and executeBindings touches no view.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentCoffeeImageBindingImpl extends FragmentCoffeeImageBinding {

    /**
     * Null because this tree has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 21 are used here and 0
        // is left for the root, which is why mapBindings is given 22. Adding a view needs a new
        // entry here, a larger count and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBtnBack, 1);
        sViewsWithIds.put(R.id.imgOnboardingMelvolio, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.layoutPhotonOne, 4);
        sViewsWithIds.put(R.id.imageViewOne, 5);
        sViewsWithIds.put(R.id.imgBtnOneDelete, 6);
        sViewsWithIds.put(R.id.layoutPhotonTwo, 7);
        sViewsWithIds.put(R.id.imageViewTwo, 8);
        sViewsWithIds.put(R.id.imgBtnTwoDelete, 9);
        sViewsWithIds.put(R.id.layoutPhotonThree, 10);
        sViewsWithIds.put(R.id.imageViewThree, 11);
        sViewsWithIds.put(R.id.imgBtnThridDelete, 12);
        sViewsWithIds.put(R.id.viewCamera, 13);
        sViewsWithIds.put(R.id.rvGallery, 14);
        sViewsWithIds.put(R.id.mlCount, 15);
        sViewsWithIds.put(R.id.layoutBottom, 16);
        sViewsWithIds.put(R.id.btnGallery, 17);
        sViewsWithIds.put(R.id.btnFlash, 18);
        sViewsWithIds.put(R.id.btnTakePhoto, 19);
        sViewsWithIds.put(R.id.btnContinue, 20);
        sViewsWithIds.put(R.id.tvTakePhoto, 21);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, the only
     * bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoffeeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built as an argument, so every lookup finishes before the
        // superclass constructor stores the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCoffeeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds: btnContinue is registered at 20 above and read
        // from bindings[20] here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (androidx.camera.view.PreviewView) bindings[13]
            );
        // Clears the root's tag after mapBindings has used it. setRootTag then records this
        // binding on the root view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every flag read and write takes the instance lock so the three methods see a consistent
        // value. requestRebind is called after the lock is released.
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
        // No observable fields are registered, so every change notification is reported as having
        // no effect.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so the only effect is clearing the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
