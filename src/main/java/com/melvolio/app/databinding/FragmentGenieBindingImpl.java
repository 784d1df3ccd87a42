/*
 * Concrete binding for fragment_genie: locates every view in one pass over the tree, wires the
 * included rate layout as a child binding, and keeps a word of dirty flags that drives rebinding.
 * The static tables tell mapBindings which slot of a 20-entry array each view goes to, and the
 * private constructor casts those slots into the parent's fields. Invalidation, pending checks,
 * lifecycle owner and execution are forwarded to incLayoutRate so the nested layout stays in step.
 * incSubsTrigger is bound once and not tracked afterwards. mDirtyFlags is read and written under
 * the instance lock.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentGenieBindingImpl extends FragmentGenieBinding {

    /**
     * One include: slot 1, the LinearLayout kept as mboundView1, contains layout_rate_fortune,
     * whose binding is placed in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count, the same value passed to mapBindings, so indexes run from 0 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"layout_rate_fortune"}, new int[] {3}, new int[] {R.layout.layout_rate_fortune});
        // Maps view id to slot. Slots 0, 1 and 3 are not listed here: 0 is the root, and 1 and 3
        // are covered by sIncludes.
        sViewsWithIds = new SparseIntArray();
        // incSubsTrigger is found by id as a plain view in slot 2. The constructor then wraps it
        // with LayoutSubsTriggerQuestionBinding.bind.
        sViewsWithIds.put(R.id.incSubsTrigger, 2);
        sViewsWithIds.put(R.id.layoutTitle, 4);
        sViewsWithIds.put(R.id.AppBarLayout, 5);
        sViewsWithIds.put(R.id.imgBtnClose, 6);
        sViewsWithIds.put(R.id.imgBtnFont, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.layoutHeaderMessage, 9);
        sViewsWithIds.put(R.id.textViewMessage, 10);
        sViewsWithIds.put(R.id.imgLamba, 11);
        sViewsWithIds.put(R.id.animationFrameCin, 12);
        sViewsWithIds.put(R.id.animationFrameCloud, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.textViewFortune, 15);
        sViewsWithIds.put(R.id.imgFortuneArrow, 16);
        sViewsWithIds.put(R.id.imgLamp, 17);
        sViewsWithIds.put(R.id.imageGenieNotReady, 18);
        sViewsWithIds.put(R.id.imageViewGenieEyeClose, 19);
    }
    /**
     * The include's host in slot 1; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentGenieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of 20 slots,
        // indexed as in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGenieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count: only incLayoutRate, local field 0 in onFieldChange. Each
        // cast must match the slot map; for example AppBarLayout is mapped to 5, so it is read
        // from bindings[5]. Slot 2 is the only one checked for null; when it is empty,
        // incSubsTrigger is set to null.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.melvolio.app.databinding.LayoutRateFortuneBinding) bindings[3]
            , bindings[2] != null ? com.melvolio.app.databinding.LayoutSubsTriggerQuestionBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of incLayoutRate, so the child is rebound as part of
        // this binding's pass.
        setContainedBinding(this.incLayoutRate);
        // Clears the tags these views carried for the mapping, now that they have been located.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is set, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the flag with no variable behind it, which forces a full pass.
                // The child has its own flags, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        incLayoutRate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding has dirty bits or the included layout reports
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incLayoutRate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes data with the same lifecycle.
        incLayoutRate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incLayoutRate; any other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncLayoutRate((com.melvolio.app.databinding.LayoutRateFortuneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLayoutRate(com.melvolio.app.databinding.LayoutRateFortuneBinding IncLayoutRate, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) records a change in the include. Returning true asks the base
                    // class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit first, then rebinds the included layout. This binding sets no view
            // values of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incLayoutRate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incLayoutRate
        flag 1 (0x2L): null
    flag mapping end*/
}
