/*
 * Concrete binding for the rating layout. A static table gives each of the nine child views a slot
 * from 1 to 9. mapBindings collects them with the root ConstraintLayout in slot 0. The constructor
 * passes each slot, cast to its widget type, into the abstract parent's fields. There are no
 * variables or observed fields, so the only state is the dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class LayoutRateFortuneBindingImpl extends LayoutRateFortuneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.etComment maps to 8, so bindings[8] becomes the EditText. The star buttons
        // take slots 3 to 7 in order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.layoutStar, 2);
        sViewsWithIds.put(R.id.btnStar0, 3);
        sViewsWithIds.put(R.id.btnStar1, 4);
        sViewsWithIds.put(R.id.btnStar2, 5);
        sViewsWithIds.put(R.id.btnStar3, 6);
        sViewsWithIds.put(R.id.btnStar4, 7);
        sViewsWithIds.put(R.id.etComment, 8);
        sViewsWithIds.put(R.id.buttonSendRate, 9);
    }

    public LayoutRateFortuneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRateFortuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: stars, send button, comment, star row, root,
        // title. That is why slot 9 is passed before slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the root layout before setRootTag records this binding on the root
        // view.
        this.rateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void executeBindings() {
        // Nothing is bound from expressions, so a pass only resets the flag and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending; the pass that requestRebind schedules
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
