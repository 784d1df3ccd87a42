/*
 * Binds the purchase-gold dialog layout. A static table gives 26 child views slots 1 to 26.
 * mapBindings fills a 27-slot array, with the root in slot 0. The private constructor casts each
 * slot to its widget type and hands it to the superclass fields. The layout has no variables and
 * no observed fields, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class LayoutPurchaseGoldDialogBindingImpl extends LayoutPurchaseGoldDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, and the constructor reads views by that slot number. For
        // example, R.id.btnBuyGold maps to 22, so bindings[22] becomes the buy button. Slot 0 is
        // not listed, because the constructor reads the root from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBtnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.guideline_vertical_middle, 4);
        sViewsWithIds.put(R.id.guideline_horizontal_middle, 5);
        sViewsWithIds.put(R.id.linearLayout1, 6);
        sViewsWithIds.put(R.id.tvItemTitle1, 7);
        sViewsWithIds.put(R.id.tvItemPrice1, 8);
        sViewsWithIds.put(R.id.tvItemSubPrice1, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.tvItemTitle2, 11);
        sViewsWithIds.put(R.id.tvItemPrice2, 12);
        sViewsWithIds.put(R.id.tvItemSubPrice2, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.tvItemTitle3, 15);
        sViewsWithIds.put(R.id.tvItemPrice3, 16);
        sViewsWithIds.put(R.id.tvItemSubPrice3, 17);
        sViewsWithIds.put(R.id.linearLayout4, 18);
        sViewsWithIds.put(R.id.tvItemTitle4, 19);
        sViewsWithIds.put(R.id.tvItemPrice4, 20);
        sViewsWithIds.put(R.id.tvItemSubPrice4, 21);
        sViewsWithIds.put(R.id.btnBuyGold, 22);
        sViewsWithIds.put(R.id.lnTerm, 23);
        sViewsWithIds.put(R.id.tvSubcTerm, 24);
        sViewsWithIds.put(R.id.tvPrivacy, 25);
        sViewsWithIds.put(R.id.tvTerm, 26);
    }

    public LayoutPurchaseGoldDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root in slot 0 plus the 26 mapped views. An id added to the
        // table needs this count raised to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutPurchaseGoldDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the type declared at that position. The 0 is the local field count,
        // which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the root layout before setRootTag records this binding on the root
        // view.
        this.clMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no variables, that pass only clears
        // the flag.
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
        synchronized(this) {
            // No layout expressions are bound, so a pass only resets the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
