/*
 * Builds the concrete binding for the horoscope reading layout. mapBindings walks the root view
 * into a 20-slot array, and the constructor casts each slot to a typed field of the parent class.
 * The view in slot 3 is bound as a birth-chart layout, and the rate-fortune include in slot 4 is
 * kept as a child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that child. setVariable and onFieldChange ignore their
 * arguments, so a rebind only clears the dirty flag and runs the child's pending work.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHoroscopeReadingBindingImpl extends ActivityHoroscopeReadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the array length given to mapBindings; the view in slot 2 holds an
        // include named layout_rate_fortune whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"layout_rate_fortune"},
            new int[] {4},
            new int[] {com.melvolio.app.R.layout.layout_rate_fortune});
        // Maps view ids to slots 5 through 19 of the bindings array; slots 0 to 4 are not keyed by
        // id here.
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
     * Binding for the view found in slot 3, or null when mapBindings left that slot empty.
     */
    @Nullable
    private final LayoutProductBirthchartBinding mboundView1;
    /**
     * Included rate-fortune binding taken from slot 4; later methods dereference it without a null
     * check, so slot 4 must always be filled.
     */
    @Nullable
    private final LayoutRateFortuneBinding mboundView2;

    public ActivityHoroscopeReadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[20] of views and included bindings, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHoroscopeReadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent constructor's parameters. For example, slot 19 becomes
        // adContainer, 2 becomes fortuneController, 0 becomes horoscopeFrame (the root) and 1
        // becomes rlBirthChart.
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
        // Clears the tags that mapBindings used to find these views, so later setTag calls on them
        // are not mixed with binding markers.
        this.fortuneController.setTag(null);
        this.horoscopeFrame.setTag(null);
        // Slot 3 is treated as a plain view and wrapped with LayoutProductBirthchartBinding.bind.
        // Unlike mboundView2, it is not registered as contained, so it is not invalidated or
        // rebound along with this binding.
        final Object currentView = bindings[3];
        this.mboundView1 = (currentView != null) ? LayoutProductBirthchartBinding.bind((android.view.View) currentView) : null;
        this.mboundView2 = (com.melvolio.app.databinding.LayoutRateFortuneBinding) bindings[4];
        // Registers the rate-fortune binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.rlBirthChart.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks the whole layout as needing a rebind.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding too, so it is rebound along with this one.
        mboundView2.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if the own flag is set or if the included binding still has
            // pending work.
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
        // Ignores variableId and reports true for any id.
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
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll takes, then runs the included
            // binding's pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
