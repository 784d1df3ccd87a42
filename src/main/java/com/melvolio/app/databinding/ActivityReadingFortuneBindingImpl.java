/*
 * Connects the reading-fortune screen's inflated view tree to typed fields. Static tables tell
 * mapBindings which of 34 array slots each view lands in, and the private constructor passes those
 * slots to the superclass in its parameter order. The included rate-fortune binding is watched as
 * local field 0. mDirtyFlags records pending work: invalidateAll and change callbacks from the
 * include set bits in it. executeBindings clears those bits and then runs the include's pending
 * bindings, because this layout binds no expressions of its own.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReadingFortuneBindingImpl extends ActivityReadingFortuneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 34 matches the slot count passed to mapBindings. The include entry says the view in
        // slot 2 holds a layout_rate_fortune include whose binding fills slot 12, which is why the
        // constructor can cast bindings[12] straight to LayoutRateFortuneBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(2, 
            new String[] {"layout_rate_fortune"},
            new int[] {12},
            new int[] {com.melvolio.app.R.layout.layout_rate_fortune});
        // Each put maps a view id to its slot. Slots 0 to 2 are not listed because those views are
        // found through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 are plain includes. The constructor wraps each one with its own bind call
        // only when the view was found, so a missing include leaves its field null instead of
        // failing.
        sViewsWithIds.put(com.melvolio.app.R.id.incPalmBars, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.incTarotCards, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.incFortuneImage, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.incAskQuestion, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.incChatBotBanner, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.incFateCard, 8);
        sViewsWithIds.put(com.melvolio.app.R.id.incFateCardRead, 9);
        sViewsWithIds.put(com.melvolio.app.R.id.incOneCard, 10);
        sViewsWithIds.put(com.melvolio.app.R.id.incSubsTrigger, 11);
        sViewsWithIds.put(com.melvolio.app.R.id.mainLayout, 13);
        sViewsWithIds.put(com.melvolio.app.R.id.lnReadingFortune, 14);
        sViewsWithIds.put(com.melvolio.app.R.id.AppBarLayout, 15);
        sViewsWithIds.put(com.melvolio.app.R.id.imgBtnClose, 16);
        sViewsWithIds.put(com.melvolio.app.R.id.imgBtnFavorite, 17);
        sViewsWithIds.put(com.melvolio.app.R.id.imgBtnFont, 18);
        sViewsWithIds.put(com.melvolio.app.R.id.imgBtnDelete, 19);
        sViewsWithIds.put(com.melvolio.app.R.id.tvFortuneTitle, 20);
        sViewsWithIds.put(com.melvolio.app.R.id.tvFortuneDate, 21);
        sViewsWithIds.put(com.melvolio.app.R.id.scView, 22);
        sViewsWithIds.put(com.melvolio.app.R.id.rlFortuneImage, 23);
        sViewsWithIds.put(com.melvolio.app.R.id.imgFortune, 24);
        sViewsWithIds.put(com.melvolio.app.R.id.imgFortuneFilter, 25);
        sViewsWithIds.put(com.melvolio.app.R.id.tvFalContent, 26);
        sViewsWithIds.put(com.melvolio.app.R.id.layoutGenie, 27);
        sViewsWithIds.put(com.melvolio.app.R.id.tvGenieContent, 28);
        sViewsWithIds.put(com.melvolio.app.R.id.imgTriangle, 29);
        sViewsWithIds.put(com.melvolio.app.R.id.imgCloud, 30);
        sViewsWithIds.put(com.melvolio.app.R.id.imgGenieLamba, 31);
        sViewsWithIds.put(com.melvolio.app.R.id.lottieReadingFortune, 32);
        sViewsWithIds.put(com.melvolio.app.R.id.adContainer, 33);
    }

    /**
     * The array has to exist before the superclass constructor runs, so mapBindings fills it here
     * and the call chains into the private constructor.
     */
    public ActivityReadingFortuneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityReadingFortuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the rate-fortune include at
        // id 0. Arguments follow the superclass parameter order, not slot order, so a wrong index
        // casts the wrong view and can throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , bindings[6] != null ? com.melvolio.app.databinding.LayoutAskQuestionBinding.bind((View) bindings[6]) : null
            , bindings[7] != null ? com.melvolio.app.databinding.LayoutChatBotBannerBinding.bind((View) bindings[7]) : null
            , bindings[8] != null ? com.melvolio.app.databinding.LayoutTarotFateCardBinding.bind((View) bindings[8]) : null
            , bindings[9] != null ? com.melvolio.app.databinding.LayoutTarotFateCardReadBinding.bind((View) bindings[9]) : null
            , bindings[5] != null ? com.melvolio.app.databinding.LayoutDreamGenerateImageBinding.bind((View) bindings[5]) : null
            , bindings[10] != null ? com.melvolio.app.databinding.LayoutOtherFortunesFateCardBinding.bind((View) bindings[10]) : null
            , bindings[3] != null ? com.melvolio.app.databinding.LayoutPalmReadingBarsBinding.bind((View) bindings[3]) : null
            , (com.melvolio.app.databinding.LayoutRateFortuneBinding) bindings[12]
            , bindings[11] != null ? com.melvolio.app.databinding.LayoutSubsTriggerQuestionBinding.bind((View) bindings[11]) : null
            , bindings[4] != null ? com.melvolio.app.databinding.LayoutTarotCardBinding.bind((View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            );
        // These three views were located by their binding tags, and the tags are cleared once the
        // views have been mapped.
        this.fortuneController.setTag(null);
        this.frameId.setTag(null);
        // Registers this binding as the include's container, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.incRateFortune);
        this.layMainContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, to schedule the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and sits above the include's change bit 0x1.
                // The include is invalidated as well so that both rebind together.
                mDirtyFlags = 0x2L;
        }
        incRateFortune.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either a dirty bit set here or pending work inside the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incRateFortune.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes lifecycle-aware data with the same owner as this
        // screen.
        this.incRateFortune.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rate-fortune include, registered through the count of 1 given to
        // the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeIncRateFortune((com.melvolio.app.databinding.LayoutRateFortuneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncRateFortune(com.melvolio.app.databinding.LayoutRateFortuneBinding IncRateFortune, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties changed. The handler sets bit 0x1 and returns true
            // so that a rebind is requested.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so they are cleared without being copied, and the
            // include then executes its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incRateFortune);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
