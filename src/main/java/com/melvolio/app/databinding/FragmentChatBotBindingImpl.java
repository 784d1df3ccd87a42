/*
 * Binds the chat screen's layout to named view fields. Construction walks the inflated tree once
 * through mapBindings, using the static id-to-slot table, and passes each slot to the
 * FragmentChatBotBinding constructor with a cast to its widget type. A single mDirtyFlags value,
 * guarded by the instance lock, connects invalidateAll, hasPendingBindings and executeBindings.
 * The one accepted variable is a ChatBotViewModel, which is only stored and does not drive any
 * view.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentChatBotBindingImpl extends FragmentChatBotBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to bind as nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clChatBot, 1);
        sViewsWithIds.put(R.id.frameHeader, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
        sViewsWithIds.put(R.id.imgCoin, 7);
        sViewsWithIds.put(R.id.tvGold, 8);
        sViewsWithIds.put(R.id.rlLottieGold, 9);
        sViewsWithIds.put(R.id.lottieViewGold, 10);
        sViewsWithIds.put(R.id.tvCounter, 11);
        sViewsWithIds.put(R.id.message_recycler_view, 12);
        sViewsWithIds.put(R.id.lnSuggestMessages, 13);
        sViewsWithIds.put(R.id.vpSuggestMessages, 14);
        sViewsWithIds.put(R.id.indicatorSuggestMessages, 15);
        sViewsWithIds.put(R.id.lnChatFooter, 16);
        sViewsWithIds.put(R.id.chatEdit, 17);
        sViewsWithIds.put(R.id.tvTextCounter, 18);
        sViewsWithIds.put(R.id.sendButton, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starting at -1 (all bits set) makes the binding report pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentChatBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers root slot 0 plus slots 1 to 19 from sViewsWithIds, so raising a slot
        // number in the table also requires raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of the matching superclass field. For example, backButton is
        // registered as 3, so bindings[3] arrives cast to ImageButton. The 0 means no observable
        // fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so a fresh binding always starts
        // with one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it inline.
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
        // Only id 27 is accepted. Any other id leaves variableSet false, which tells the caller
        // that this binding has no such variable.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so assigning
        // a model changes no view.
        this.mViewModel = ViewModel;
}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is registered, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view carries an expression, so nothing is
            // written to the views.
            mDirtyFlags = 0;
        }
    }
}
