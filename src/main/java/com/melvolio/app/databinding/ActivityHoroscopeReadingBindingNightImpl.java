/*
 * Builds a second concrete binding for the horoscope reading layout with the same slot map as
 * ActivityHoroscopeReadingBindingImpl. mapBindings collects 20 slots, and each slot is cast to a
 * parent field. The view in slot 3 gets a birth-chart binding, and the rate-fortune include in
 * slot 4 becomes a child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on that child. No variables or observable fields are handled, so a
 * rebind only resets the flag and runs the child's pending work.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHoroscopeReadingBindingNightImpl extends ActivityHoroscopeReadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 20 equals the bindings array length; the view in slot 2 contains the
        // layout_rate_fortune include, whose binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"layout_rate_fortune"},
            new int[] {4},
            new int[] {com.melvolio.app.R.layout.layout_rate_fortune});
        // Ids map to slots 5 to 19; lower slots come from the include above and from views
        // mapBindings finds without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.mainLayout, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.imgBtnClose, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.imgBtnFont, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.lnZodiacInfo, 8);
        sViewsWithIds.put(com.melvolio.app.R.id.imgZodiac, 9);
        sViewsWithIds.put(com.melvolio.app.R.id.tvSun, 10);
        sViewsWithIds.put(com.melvolio.app.R.id.imgAsc, 11);
        sViewsWithIds.put(com.melvolio.app.R.id.tvAscendant, 12);
        sViewsWithIds.put(com.melvolio.app.R.id.imgMoon, 13);
        sViewsWithIds.put(com.melvolio.app.R.id.tvMoon, 14);
        sViewsWithIds.put(com.melvolio.app.R.id.nestedScrollHoroscope, 15);
        sViewsWithIds.put(com.melvolio.app.R.id.tvDate, 16);
        sViewsWithIds.put(com.melvolio.app.R.id.tvFalContent, 17);
        sViewsWithIds.put(com.melvolio.app.R.id.lottieHoroscope, 18);
        sViewsWithIds.put(com.melvolio.app.R.id.adContainer, 19);
    }
    /**
     * Null when slot 3 holds no view; otherwise this wraps that view.
     */
    @Nullable
    private final LayoutProductBirthchartBinding mboundView1;
    /**
     * Taken from slot 4 and used without null checks below, so the include must be present in the
     * layout.
     */
    @Nullable
    private final LayoutRateFortuneBinding mboundView2;

    public ActivityHoroscopeReadingBindingNightImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the Object[20] that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHoroscopeReadingBindingNightImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example mapping: slot 5 becomes mainLayout, 15 becomes nestedScrollHoroscope and 18
        // becomes lottieHoroscope; 0 is passed for the local field count because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the binding marker tags left on these views after lookup.
        this.fortuneController.setTag(null);
        this.horoscopeFrame.setTag(null);
        // Slot 3 is bound directly rather than contained, so it stays out of this binding's
        // invalidation and rebind cycle.
        final Object currentView = bindings[3];
        this.mboundView1 = (currentView != null) ? LayoutProductBirthchartBinding.bind((android.view.View) currentView) : null;
        this.mboundView2 = (com.melvolio.app.databinding.LayoutRateFortuneBinding) bindings[4];
        // Registers mboundView2 as a child of this binding.
        setContainedBinding(this.mboundView2);
        this.rlBirthChart.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit 0 means the whole layout needs binding.
                mDirtyFlags = 0x1L;
        }
        // Propagates the invalidation to the included layout.
        mboundView2.invalidateAll();
        // Defers the work until executeBindings is run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from either this binding or the included one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is read; true is returned whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock, then executes the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
