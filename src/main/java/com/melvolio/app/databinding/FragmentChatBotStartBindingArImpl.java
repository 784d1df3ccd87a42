/*
 * Binds the chat start layout's views by walking the inflated tree once. The static table gives 32
 * ids their slots, 2 to 33. The root fills slot 0 and the tagged paywall container fills slot 1,
 * and all of them are cast into the FragmentChatBotStartBinding constructor. The slot at index 2
 * is wrapped as a nested LayoutChatBotPaywallBinding. The layout declares no variables or
 * expressions, so the dirty flag only tracks whether a bind pass is pending.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentChatBotStartBindingArImpl extends FragmentChatBotStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout is registered here, so mapBindings returns the raw include view at
        // slot 2 and the constructor wraps it itself.
        sIncludes = null;
        // Slots 0 and 1 are absent from the table because the root and the tagged container are
        // placed by mapBindings without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incPaywall, 2);
        sViewsWithIds.put(R.id.imgBackground, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.rlLive, 5);
        sViewsWithIds.put(R.id.rlWhiteDot, 6);
        sViewsWithIds.put(R.id.tvGenieChatAFirst, 7);
        sViewsWithIds.put(R.id.imgGenieTriangleAFirst, 8);
        sViewsWithIds.put(R.id.tvGenieChatASecond, 9);
        sViewsWithIds.put(R.id.imgGenieTriangleASecond, 10);
        sViewsWithIds.put(R.id.imgGenieTriangle, 11);
        sViewsWithIds.put(R.id.tvGenieChatFirst, 12);
        sViewsWithIds.put(R.id.imgShadow, 13);
        sViewsWithIds.put(R.id.tvChatFirst, 14);
        sViewsWithIds.put(R.id.tvChatSecond, 15);
        sViewsWithIds.put(R.id.lnStartOrPaywall, 16);
        sViewsWithIds.put(R.id.lnPackage, 17);
        sViewsWithIds.put(R.id.lnStart, 18);
        sViewsWithIds.put(R.id.tvGenieBotStartNote, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.tvPurchase, 21);
        sViewsWithIds.put(R.id.lnCounter, 22);
        sViewsWithIds.put(R.id.tvGold, 23);
        sViewsWithIds.put(R.id.tvCounter, 24);
        sViewsWithIds.put(R.id.imgPurchaseGold, 25);
        sViewsWithIds.put(R.id.lnBottom, 26);
        sViewsWithIds.put(R.id.btnJoin, 27);
        sViewsWithIds.put(R.id.tvButtonInfo, 28);
        sViewsWithIds.put(R.id.lnTerm, 29);
        sViewsWithIds.put(R.id.tvSubcTerm, 30);
        sViewsWithIds.put(R.id.tvPrivacy, 31);
        sViewsWithIds.put(R.id.tvTerm, 32);
        sViewsWithIds.put(R.id.lottieCoinDrop, 33);
    }
    /**
     * Begins with every bit set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBotStartBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 34 slots, one past the highest table entry of 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotStartBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btnClose
        // is the first parameter and takes slot 4, and btnJoin takes slot 27. bindings[2] is null
        // when the inflated layout has no incPaywall view, and the field is then null too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , bindings[2] != null ? LayoutChatBotPaywallBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            );
        // Clearing the tags on slots 0 and 1 removes the markers mapBindings used to find them.
        // setRootTag then attaches this binding to the root.
        this.clChatBotMain.setTag(null);
        this.lnPaywall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one kind of pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending pass without touching any view.
            mDirtyFlags = 0;
        }
    }
}
