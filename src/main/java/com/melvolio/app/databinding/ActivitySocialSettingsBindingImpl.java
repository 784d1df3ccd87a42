/*
 * Binds the social settings screen's views to a SocialSettingsViewModel and routes their clicks
 * back to it. The constructor maps the inflated view tree into a 32-slot array, passes the named
 * views to the base class, and creates seven click listeners that report back through
 * _internalCallbackOnClick with a numeric source id. setViewModel, invalidateAll and changes to
 * the isSocialPremium LiveData only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then shows either the free section or the
 * premium section.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySocialSettingsBindingImpl extends ActivitySocialSettingsBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expression and fill slots 10 to 31 of the
        // bindings array; slots 0 to 9 hold the tagged views that take part in bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.backButton, 10);
        sViewsWithIds.put(com.melvolio.app.R.id.socialSettingsTitle, 11);
        sViewsWithIds.put(com.melvolio.app.R.id.member_section, 12);
        sViewsWithIds.put(com.melvolio.app.R.id.free_social_member_logo, 13);
        sViewsWithIds.put(com.melvolio.app.R.id.tv_classic, 14);
        sViewsWithIds.put(com.melvolio.app.R.id.tv_explain, 15);
        sViewsWithIds.put(com.melvolio.app.R.id.tvBtnBuySocial, 16);
        sViewsWithIds.put(com.melvolio.app.R.id.social_member_logo, 17);
        sViewsWithIds.put(com.melvolio.app.R.id.img_social_plus, 18);
        sViewsWithIds.put(com.melvolio.app.R.id.tv_expire_date, 19);
        sViewsWithIds.put(com.melvolio.app.R.id.divider, 20);
        sViewsWithIds.put(com.melvolio.app.R.id.llSwitch, 21);
        sViewsWithIds.put(com.melvolio.app.R.id.rel0, 22);
        sViewsWithIds.put(com.melvolio.app.R.id.tvHideSocialForFriends, 23);
        sViewsWithIds.put(com.melvolio.app.R.id.rel1, 24);
        sViewsWithIds.put(com.melvolio.app.R.id.tvHideSocialForEveryone, 25);
        sViewsWithIds.put(com.melvolio.app.R.id.rel2, 26);
        sViewsWithIds.put(com.melvolio.app.R.id.tvShowMessageNotification, 27);
        sViewsWithIds.put(com.melvolio.app.R.id.rel3, 28);
        sViewsWithIds.put(com.melvolio.app.R.id.tvShowMessageRequest, 29);
        sViewsWithIds.put(com.melvolio.app.R.id.btnLogoutProfile, 30);
        sViewsWithIds.put(com.melvolio.app.R.id.btnDeleteAccount, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Each listener wraps this binding with a source id, and the field suffix does not equal that
     * id: mCallback6 carries 1, mCallback7 carries 2, up to mCallback12, which carries 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // dirty flags: 0x1 viewModel.isSocialPremium, 0x4 viewModel, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public ActivitySocialSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the length of the bindings array, one slot for each index from 0 to 31 read in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySocialSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the isSocialPremium
        // LiveData, is watched. The order of the array casts decides which view lands in which
        // base field, so each slot number must match sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // The tagged views are located through their tags while mapping; setting them to null
        // afterwards leaves those tags empty for other uses.
        this.btnBlockedAccounts.setTag(null);
        this.btnBuySocial.setTag(null);
        this.btnCommunityRules.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.switchHideSocialForEveryone.setTag(null);
        this.switchHideSocialForFriends.setTag(null);
        this.switchShowMessageNotification.setTag(null);
        this.switchShowMessageRequest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.melvolio.app.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.melvolio.app.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.melvolio.app.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.melvolio.app.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.melvolio.app.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        // This runs last, so that every view and listener field is assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit, and it falls inside the 0xd mask, so a plain
                // assignment is enough to force every section of executeBindings to run.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the next executeBindings pass has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id for settingsSwitch and 27 is the id for viewModel; any other id
        // returns false, which tells the caller this binding has no such variable.
        if (25 == variableId) {
            setSettingsSwitch((com.melvolio.app.social.model.api.user.UserSettings) variable);
        }
        else if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.settings.SocialSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsSwitch(@Nullable com.melvolio.app.social.model.api.user.UserSettings SettingsSwitch) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so this call
        // alone does not refresh any view.
        this.mSettingsSwitch = SettingsSwitch;
    }
    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.settings.SocialSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads isSocialPremium from the
            // new model and moves the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSocialPremium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSocialPremium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSocialPremium, int fieldId) {
        // Returning true makes the base ViewDataBinding schedule a rebind, and the 0x1 bit makes
        // that pass recompute the two sections.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // binding runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSocialPremiumGet = false;
        java.lang.Boolean viewModelIsSocialPremiumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSocialPremium = null;
        boolean viewModelIsSocialPremiumGetNot = false;
        com.melvolio.app.social.ui.settings.SocialSettingsViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: the premium value changed, the view model was replaced, or a
        // full rebind was asked for.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSocialPremium()
                    viewModelIsSocialPremium = viewModel.isSocialPremium();
                }
                // Slot 0 is registered again on every pass, so replacing the model moves the
                // observer to the new LiveData; with no model or no LiveData, null is registered
                // here and the value stays false.
                updateLiveDataRegistration(0, viewModelIsSocialPremium);


                if (viewModelIsSocialPremium != null) {
                    // read viewModel.isSocialPremium().getValue()
                    viewModelIsSocialPremiumGetValue = viewModelIsSocialPremium.getValue();
                }


                // a missing value counts as false
                viewModelIsSocialPremiumGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSocialPremiumGetValue);
                // read !(viewModel.isSocialPremium().getValue())
                viewModelIsSocialPremiumGetNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsSocialPremiumGet));
        }
        // Listeners are attached only on a full rebind, because they are fixed objects that never
        // depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {

            // Blocked accounts and community rules go through onClickWithDebounce with 0L as its
            // last argument, while the buy button and the switches use plain setOnClickListener.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.btnBlockedAccounts, mCallback11, 0L);
            this.btnBuySocial.setOnClickListener(mCallback6);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.btnCommunityRules, mCallback12, 0L);
            this.switchHideSocialForEveryone.setOnClickListener(mCallback8);
            this.switchHideSocialForFriends.setOnClickListener(mCallback7);
            this.switchShowMessageNotification.setOnClickListener(mCallback9);
            this.switchShowMessageRequest.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two sections always receive opposite flags. For example, a true value gives
            // false to mboundView1 and true to mboundView3, and a null or false value gives the
            // reverse.
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView1, viewModelIsSocialPremiumGetNot);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.goneUnless(this.mboundView3, viewModelIsSocialPremiumGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local before the null check and the call, and a
        // click made while no model is set does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.settings.SocialSettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBlockedProfile();
                }
                break;
            }
            // Source id 3 comes from switchHideSocialForEveryone.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.settings.SocialSettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveSettings();
                }
                break;
            }
            // Source id 1 comes from btnBuySocial.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.settings.SocialSettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToPayWall();
                }
                break;
            }
            // Source id 7 comes from btnCommunityRules.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.settings.SocialSettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCommunityGuide();
                }
                break;
            }
            // Source id 5 comes from switchShowMessageRequest; ids 2 to 5 all call saveSettings,
            // so each of the four switches triggers the same save.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.settings.SocialSettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveSettings();
                }
                break;
            }
            // Source id 4 comes from switchShowMessageNotification.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.settings.SocialSettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveSettings();
                }
                break;
            }
            // Source id 2 comes from switchHideSocialForFriends.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.melvolio.app.social.ui.settings.SocialSettingsViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveSettings();
                }
                break;
            }
        }
    }
}
