/*
 * Concrete binding for layout_item_daily_moon that locates its views once and has no variables or
 * expressions to evaluate. The public constructor has mapBindings walk the inflated tree into a
 * ten-slot array, with slot 0 holding the root and slots 1 to 9 holding the ids listed in
 * sViewsWithIds. It then hands those slots to the base constructor in the order that class
 * declares. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the instance lock.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class LayoutItemDailyMoonBindingImpl extends LayoutItemDailyMoonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the private constructor; for example,
        // R.id.imgSelectedMoon goes to slot 9, and bindings[9] becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnItemUnSelected, 1);
        sViewsWithIds.put(R.id.tvUnselectedDayShortName, 2);
        sViewsWithIds.put(R.id.viewLine1, 3);
        sViewsWithIds.put(R.id.tvUnselectedDate, 4);
        sViewsWithIds.put(R.id.imgUnselectedMoon, 5);
        sViewsWithIds.put(R.id.lnItemSelected, 6);
        sViewsWithIds.put(R.id.tvSelectedDayName, 7);
        sViewsWithIds.put(R.id.tvSelectedDate, 8);
        sViewsWithIds.put(R.id.imgSelectedMoon, 9);
    }

    public LayoutItemDailyMoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root in slot 0 plus the nine listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemDailyMoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange reporting no
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag, after which setRootTag records this binding on the root view.
        this.itemDailyMoon.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, even though executeBindings has nothing
        // to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any id and value and reports success without storing anything.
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
            // Resetting the flag is the whole of the work, so hasPendingBindings reports false
            // until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
