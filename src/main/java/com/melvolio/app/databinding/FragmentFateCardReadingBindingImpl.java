/*
 * Implements the fate-card reading binding. Static tables tell mapBindings how to fill 13 slots:
 * the root at slot 0, the LinearLayout at slot 1, the rate-fortune include inside it at slot 2,
 * and the id-bearing views at slots 3 to 12. The constructor hands those slots to the base class,
 * registers the included binding and marks everything dirty. Changes reported by the included
 * binding set a dirty bit, and executeBindings clears the bits and rebinds the include. The view
 * model is only stored, not bound to any view.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFateCardReadingBindingImpl extends FragmentFateCardReadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_rate_fortune"},
            new int[] {2},
            new int[] {com.melvolio.app.R.layout.layout_rate_fortune});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.clContent, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.imgClose, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.imgFont, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.tvTitle, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.tvDate, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.imgFateCard, 8);
        sViewsWithIds.put(com.melvolio.app.R.id.tvFateCardName, 9);
        sViewsWithIds.put(com.melvolio.app.R.id.scrollView, 10);
        sViewsWithIds.put(com.melvolio.app.R.id.tvFortune, 11);
        sViewsWithIds.put(com.melvolio.app.R.id.lottieViewFate, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit set of pending work; starting at all ones means bindings are pending even before the
     * constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentFateCardReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFateCardReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding, which is watched as local field 0; the
        // slots are cast in the order of the base constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.melvolio.app.databinding.LayoutRateFortuneBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.clMain.setTag(null);
        // Registers the include so its changes arrive through onFieldChange with localFieldId 0.
        setContainedBinding(this.incRateLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true, and the included binding is
                // invalidated as well so both rebind together.
                mDirtyFlags = 0x4L;
        }
        incRateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with pending work counts as pending here too, even when this
        // binding's own bits are clear.
        if (incRateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncRateLayout((com.melvolio.app.databinding.LayoutRateFortuneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncRateLayout(com.melvolio.app.databinding.LayoutRateFortuneBinding IncRateLayout, int fieldId) {
        switch (fieldId) {
            // any change of the included layout
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change matters, so it schedules a
                // rebind; other fieldIds return false and are ignored.
                return true;
            }
            default: 
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the work means a change arriving during the rebind sets a bit again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incRateLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        incRateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the viewModel variable
        if (27 == variableId) {
            setViewModel((com.melvolio.app.ui.reading.ReadingFortuneViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.ui.reading.ReadingFortuneViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    /**
     * flag mapping
     *   flag 0 (0x1L): incRateLayout
     * flag mapping end*/
}
