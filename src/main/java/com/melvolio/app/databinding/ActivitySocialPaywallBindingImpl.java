/*
 * Shows and hides parts of the social paywall screen from a SocialPaywallViewModel, using its
 * isPremium and isAnnualPremium LiveData booleans to drive eleven goneUnless calls. The
 * constructor maps 28 view slots, hands the named views to the superclass and sets the all-inputs
 * dirty bit. setViewModel and the two LiveData change handlers OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears those bits, re-reads only the
 * LiveData they cover, re-registers observers and touches only the views whose inputs changed, as
 * listed in the flag mapping at the end.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class ActivitySocialPaywallBindingImpl extends ActivitySocialPaywallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null here.
        sIncludes = null;
        // Maps layout ids to fixed slots 12 to 27 of the bindings array. Slots 0 to 11 have no
        // entry here: mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 12);
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.social_logo, 14);
        sViewsWithIds.put(R.id.textList, 15);
        sViewsWithIds.put(R.id.tvYearlyPackagePrice, 16);
        sViewsWithIds.put(R.id.tvYearlyPackageNoDiscPrice, 17);
        sViewsWithIds.put(R.id.indicatorPackage, 18);
        sViewsWithIds.put(R.id.tvSocialPaywallDiscount2, 19);
        sViewsWithIds.put(R.id.tvSocialPaywallDiscountExplain2, 20);
        sViewsWithIds.put(R.id.layoutJon, 21);
        sViewsWithIds.put(R.id.btnJoin, 22);
        sViewsWithIds.put(R.id.tvCancel, 23);
        sViewsWithIds.put(R.id.lnPrivacy, 24);
        sViewsWithIds.put(R.id.tvSubcTerm, 25);
        sViewsWithIds.put(R.id.tvPrivacy, 26);
        sViewsWithIds.put(R.id.tvTerm, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySocialPaywallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count (0 to 27), so every index used in the constructor below is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySocialPaywallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per observed LiveData (isPremium is field 0,
        // isAnnualPremium is field 1). The casts follow the superclass parameter order, not slot
        // order. For example, btnJoin comes from slot 22 via sViewsWithIds, while annualBox comes
        // from tagged slot 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views, so the views
        // carry no leftover tag.
        this.annualBox.setTag(null);
        this.explainBox.setTag(null);
        this.explainBox2.setTag(null);
        // Slot 0 is always the layout root, kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchOpeningPremium.setTag(null);
        this.tvBigTile.setTag(null);
        this.tvFootNote.setTag(null);
        this.tvSocialPaywallDiscount.setTag(null);
        this.tvSocialPaywallDiscountExplain.setTag(null);
        this.tvSocialPaywallSubLabel.setTag(null);
        this.tvSocialPaywallSwitchTitle.setTag(null);
        this.vpPackageList.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views reflect the
        // view model once it is set, or null-safe defaults before that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-inputs bit. It is included in the 0xd, 0xe and 0xf masks, so the
                // next executeBindings recomputes and applies every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still set, that is, until executeBindings has taken
        // and cleared them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so callers can tell it was ignored.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel ViewModel) {
        // The field is written before the dirty bit is set. A rebind that then sees bit 0x4 is
        // certain to read this view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so replacing the view model re-reads
            // both LiveData objects and refreshes all eleven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index given to updateLiveDataRegistration in executeBindings. 0
        // is isPremium, 1 is isAnnualPremium, and any other index is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnnualPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPremium, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the flag. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnnualPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAnnualPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock. A change that arrives during this pass sets
        // fresh bits and so triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAnnualPremium = null;
        java.lang.Boolean viewModelIsAnnualPremiumGetValue = null;
        boolean viewModelIsAnnualPremiumGetValueUnboxViewModelIsAnnualPremiumGetValue = false;
        boolean viewModelIsAnnualPremiumGetValueBoolNot = false;
        com.melvolio.app.social.ui.home.match.kismet.paywall.SocialPaywallViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPremium = null;
        java.lang.Boolean viewModelIsPremiumGetValue = null;
        boolean viewModelIsPremiumGetValueUnboxViewModelIsPremiumGetValue = false;
        boolean viewModelIsPremiumGetValueBoolNot = false;
        boolean viewModelIsPremiumGetValueViewModelIsAnnualPremiumGetValueBooleanFalse = false;

        // 0xf covers every input bit, so isPremium is read on any change. Its value decides which
        // branch bit is set below.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPremium()
                        viewModelIsPremium = viewModel.isPremium();
                    }
                    // Registers isPremium as local field 0 so its changes come back through
                    // onFieldChange. Passing null when the view model is null drops any earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelIsPremium);


                    if (viewModelIsPremium != null) {
                        // read viewModel.isPremium().getValue()
                        viewModelIsPremiumGetValue = viewModelIsPremium.getValue();
                    }
                    // read safeUnbox(viewModel.isPremium().getValue())
                    viewModelIsPremiumGetValueUnboxViewModelIsPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPremiumGetValue);

                // Records which side of the ternary further down will use: 0x20 when premium, 0x10
                // otherwise. The 0x20 case needs isAnnualPremium even when its own bits are clear.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsPremiumGetValueUnboxViewModelIsPremiumGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // 0xd means isPremium, the view model, or all. A change to isAnnualPremium alone (0x2)
            // skips the views that depend only on isPremium.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read !safeUnbox(viewModel.isPremium().getValue())
                    viewModelIsPremiumGetValueBoolNot = !viewModelIsPremiumGetValueUnboxViewModelIsPremiumGetValue;
            }
            // 0xe means isAnnualPremium, the view model, or all, so this block reads and
            // re-registers isAnnualPremium only when one of those changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnnualPremium()
                        viewModelIsAnnualPremium = viewModel.isAnnualPremium();
                    }
                    updateLiveDataRegistration(1, viewModelIsAnnualPremium);


                    if (viewModelIsAnnualPremium != null) {
                        // read viewModel.isAnnualPremium().getValue()
                        viewModelIsAnnualPremiumGetValue = viewModelIsAnnualPremium.getValue();
                    }
                    // read safeUnbox(viewModel.isAnnualPremium().getValue())
                    viewModelIsAnnualPremiumGetValueUnboxViewModelIsAnnualPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnnualPremiumGetValue);


                    // read !safeUnbox(viewModel.isAnnualPremium().getValue())
                    viewModelIsAnnualPremiumGetValueBoolNot = !viewModelIsAnnualPremiumGetValueUnboxViewModelIsAnnualPremiumGetValue;
            }
        }

        // Covers the case the 0xe block skips. For example, if only isPremium changed to true,
        // dirtyFlags is 0x1, so the 0xe block does not run, but 0x20 is set above. This block then
        // reads isAnnualPremium so the ternary below sees its real value rather than false.
        if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAnnualPremium()
                        viewModelIsAnnualPremium = viewModel.isAnnualPremium();
                    }
                    updateLiveDataRegistration(1, viewModelIsAnnualPremium);


                    if (viewModelIsAnnualPremium != null) {
                        // read viewModel.isAnnualPremium().getValue()
                        viewModelIsAnnualPremiumGetValue = viewModelIsAnnualPremium.getValue();
                    }
                    // read safeUnbox(viewModel.isAnnualPremium().getValue())
                    viewModelIsAnnualPremiumGetValueUnboxViewModelIsAnnualPremiumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnnualPremiumGetValue);
        }

        // explainBox2 depends on both values: true only when premium and annual premium are both
        // true. When not premium, the result is false without reading the annual value.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(viewModel.isPremium().getValue()) ? safeUnbox(viewModel.isAnnualPremium().getValue()) : false
                viewModelIsPremiumGetValueViewModelIsAnnualPremiumGetValueBooleanFalse = viewModelIsPremiumGetValueUnboxViewModelIsPremiumGetValue ? viewModelIsAnnualPremiumGetValueUnboxViewModelIsAnnualPremiumGetValue : false;
        }
        // These three views follow isAnnualPremium only. explainBox and vpPackageList get the
        // negation, so they take the opposite state from annualBox.
        if ((dirtyFlags & 0xeL) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.annualBox, viewModelIsAnnualPremiumGetValueUnboxViewModelIsAnnualPremiumGetValue);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.explainBox, viewModelIsAnnualPremiumGetValueBoolNot);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.vpPackageList, viewModelIsAnnualPremiumGetValueBoolNot);
        }
        // Runs on any change because explainBox2 depends on both LiveData values.
        if ((dirtyFlags & 0xfL) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.explainBox2, viewModelIsPremiumGetValueViewModelIsAnnualPremiumGetValueBooleanFalse);
        }
        // Seven views follow isPremium only. tvBigTile and the two discount texts get the value,
        // while the switch, the footnote and the two label texts get its negation.
        if ((dirtyFlags & 0xdL) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.switchOpeningPremium, viewModelIsPremiumGetValueBoolNot);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.tvBigTile, viewModelIsPremiumGetValueUnboxViewModelIsPremiumGetValue);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.tvFootNote, viewModelIsPremiumGetValueBoolNot);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.tvSocialPaywallDiscount, viewModelIsPremiumGetValueUnboxViewModelIsPremiumGetValue);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.tvSocialPaywallDiscountExplain, viewModelIsPremiumGetValueUnboxViewModelIsPremiumGetValue);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.tvSocialPaywallSubLabel, viewModelIsPremiumGetValueBoolNot);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.tvSocialPaywallSwitchTitle, viewModelIsPremiumGetValueBoolNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPremium()
        flag 1 (0x2L): viewModel.isAnnualPremium()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.isPremium().getValue()) ? safeUnbox(viewModel.isAnnualPremium().getValue()) : false, false branch
        flag 5 (0x20L): safeUnbox(viewModel.isPremium().getValue()) ? safeUnbox(viewModel.isAnnualPremium().getValue()) : false, true branch
    flag mapping end*/
}
