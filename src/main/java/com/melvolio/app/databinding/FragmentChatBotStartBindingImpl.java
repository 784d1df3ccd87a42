/*
 * Connects the chat start layout to the FragmentChatBotStartBinding fields through the same slot
 * table and constructor argument order used by FragmentChatBotStartBindingArImpl. A single
 * mapBindings pass collects 34 slots: the root at 0, the tagged paywall container at 1 and
 * id-mapped views at 2 to 33. The include slot is rewrapped as its own binding. Because no
 * variables or observed fields exist, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one dirty flag.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentChatBotStartBindingImpl extends FragmentChatBotStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Kept null, so the include at slot 2 is bound manually in the constructor rather than by
        // mapBindings.
        sIncludes = null;
        // Each entry sends an id to a fixed slot. For example, lottieCoinDrop goes to 33, and the
        // constructor reads bindings[33] as a LottieAnimationView.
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
     * -1 marks everything pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBotStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizing the array at 34 lets index 33, the highest in the table, fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the widget types in the layout, or a ClassCastException is thrown
        // here. The include slot is wrapped through LayoutChatBotPaywallBinding.bind only when it
        // is not null.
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
        // Slot 0 (clChatBotMain) and slot 1 (lnPaywall) were located by their tags. Those tags are
        // cleared before the root receives this binding's own tag.
        this.clChatBotMain.setTag(null);
        this.lnPaywall.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings to return true.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it inline.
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
        // Accepts any variable id without keeping the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no view expressions to evaluate. Resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
