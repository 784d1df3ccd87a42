/*
 * Supplies the concrete binding for fragment_daily_motivation_reading, built on the data binding
 * library's ViewDataBinding. The constructor has mapBindings fill an eleven-slot array, wraps the
 * included banner view in its own binding and passes everything to the abstract parent. Views in
 * slots 0 and 1 have no ID mapping and are found by tag, and those tags are cleared afterwards.
 * Binding state is one dirty-flag long that invalidateAll sets and executeBindings clears, with no
 * variables or observable fields.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentDailyMotivationReadingBindingImpl extends FragmentDailyMotivationReadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The include is mapped by ID like any other view, since sIncludes is null; it is wrapped
        // into a binding in the constructor.
        sViewsWithIds.put(R.id.incChatBotBanner, 2);
        sViewsWithIds.put(R.id.imgBackground, 3);
        sViewsWithIds.put(R.id.imgCloseMotivationReading, 4);
        sViewsWithIds.put(R.id.imgSoundMotivationReading, 5);
        sViewsWithIds.put(R.id.tvMotivationReadingDate, 6);
        sViewsWithIds.put(R.id.imgEmojiReadingPage, 7);
        sViewsWithIds.put(R.id.tvMotivation, 8);
        sViewsWithIds.put(R.id.rlMotivationalRate, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }

    public FragmentDailyMotivationReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 is rlChatBotBanner found by tag, and 2 to 10 come from
        // the ID map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDailyMotivationReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , bindings[2] != null ? com.melvolio.app.databinding.LayoutChatBotBannerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 and 1 were found by tag rather than ID, so both tags are cleared here.
        this.mainLayout.setTag(null);
        this.rlChatBotBanner.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so running the bindings only clears the flag.
            mDirtyFlags = 0L;
        }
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

    /**
     * Stores nothing and returns true for every variable ID.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: the parent was given 0 local fields, so no observed field can report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
