/*
 * Holds typed references to the views of one inflated layout and runs a rebind cycle that has no
 * expressions to evaluate. The public constructor has mapBindings walk the view tree into a
 * 26-slot array guided by sViewsWithIds. The private constructor then casts each slot and hands it
 * to the superclass, binding the included layout at slot 2 through BtnShineEffectPurpleBinding.
 * mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDailyProductNoGoldBindingImpl extends LayoutDailyProductNoGoldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.btnListen goes to
        // slot 17, which the private constructor casts to AppCompatButton. Slots 0 and 1 have no
        // entry here, so mapBindings fills them from view tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.incBtnShineEffectPurple, 2);
        sViewsWithIds.put(com.melvolio.app.R.id.imgProduct, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.imgBack, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.tvDescriptionNoLimitPremium, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.tvProductTitle, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.tvProductSubTitle, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.btnNoLimit, 8);
        sViewsWithIds.put(com.melvolio.app.R.id.lnNoGold, 9);
        sViewsWithIds.put(com.melvolio.app.R.id.tvDescriptionNoLimit, 10);
        sViewsWithIds.put(com.melvolio.app.R.id.tvDescriptionNoGold, 11);
        sViewsWithIds.put(com.melvolio.app.R.id.btnWatchAd, 12);
        sViewsWithIds.put(com.melvolio.app.R.id.lnMacromusicButton, 13);
        sViewsWithIds.put(com.melvolio.app.R.id.lnWatchAd, 14);
        sViewsWithIds.put(com.melvolio.app.R.id.btnWatchAdSmall, 15);
        sViewsWithIds.put(com.melvolio.app.R.id.lnListenMusic, 16);
        sViewsWithIds.put(com.melvolio.app.R.id.btnListen, 17);
        sViewsWithIds.put(com.melvolio.app.R.id.lnOr, 18);
        sViewsWithIds.put(com.melvolio.app.R.id.tvBottomDescription, 19);
        sViewsWithIds.put(com.melvolio.app.R.id.tvTrialInfoPopup, 20);
        sViewsWithIds.put(com.melvolio.app.R.id.btnNoGold, 21);
        sViewsWithIds.put(com.melvolio.app.R.id.tvBtnText, 22);
        sViewsWithIds.put(com.melvolio.app.R.id.tvExtraPackage, 23);
        sViewsWithIds.put(com.melvolio.app.R.id.lnNoLimitProduts, 24);
        sViewsWithIds.put(com.melvolio.app.R.id.rvNoLimitProducts, 25);
    }
    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll; any nonzero value
     * means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public LayoutDailyProductNoGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the highest slot in sViewsWithIds is 25, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutDailyProductNoGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has work
        // to do. Slot order must match the superclass parameter order; a slot whose view is absent
        // arrives as null, and slot 2 is only bound when its view is present.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (bindings[2] != null) ? com.melvolio.app.databinding.BtnShineEffectPurpleBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the lookup tags left on these two views once mapping is done; setRootTag then
        // links the root view to this binding, and invalidateAll schedules the first pass.
        this.lnBottomButton.setTag(null);
        this.mainLayoutNoGold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under this object's monitor, so a rebind request and
        // executeBindings running on different threads see a consistent value.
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
    public void executeBindings() {
        // Clearing the flags is the whole pass because there are no expressions; after this
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the superclass was told there are zero observed fields.
        return false;
    }
}
