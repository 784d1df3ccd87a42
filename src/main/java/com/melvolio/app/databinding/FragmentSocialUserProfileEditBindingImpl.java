/*
 * Wires the social user profile edit layout to a UserProfileViewModel through two click listeners,
 * on buttonSettings and socialEditProfile. Construction maps the layout into a 28-slot view array,
 * passes the views to the superclass in its declared order, clears tags and calls invalidateAll,
 * so the first binding pass attaches both listeners. Clicks come back to _internalCallbackOnClick,
 * which calls openSettings or onEdit on the view model current at that moment. mDirtyFlags is
 * guarded by the instance lock in every method that touches it.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialUserProfileEditBindingImpl extends FragmentSocialUserProfileEditBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slot of each view id. Slots 0 to 2 are left out because the constructor takes
        // the root from 0, buttonSettings from 1 and socialEditProfile from 2; the slots differ
        // from those of the non-edit profile binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.profileLayout, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.backButton, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.dummyProfilePicture, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.galleryUserPicture, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.indicatorGallery, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.user_info, 8);
        sViewsWithIds.put(com.melvolio.app.R.id.profileName, 9);
        sViewsWithIds.put(com.melvolio.app.R.id.profileAge, 10);
        sViewsWithIds.put(com.melvolio.app.R.id.ageDot, 11);
        sViewsWithIds.put(com.melvolio.app.R.id.genderText, 12);
        sViewsWithIds.put(com.melvolio.app.R.id.signSun, 13);
        sViewsWithIds.put(com.melvolio.app.R.id.signAscendant, 14);
        sViewsWithIds.put(com.melvolio.app.R.id.signMoon, 15);
        sViewsWithIds.put(com.melvolio.app.R.id.about, 16);
        sViewsWithIds.put(com.melvolio.app.R.id.aboutTitle, 17);
        sViewsWithIds.put(com.melvolio.app.R.id.aboutDescription, 18);
        sViewsWithIds.put(com.melvolio.app.R.id.aboutTooltipPlacer, 19);
        sViewsWithIds.put(com.melvolio.app.R.id.interests, 20);
        sViewsWithIds.put(com.melvolio.app.R.id.interestTitle, 21);
        sViewsWithIds.put(com.melvolio.app.R.id.interestFrame, 22);
        sViewsWithIds.put(com.melvolio.app.R.id.interestDescription, 23);
        sViewsWithIds.put(com.melvolio.app.R.id.interestRecyclerView, 24);
        sViewsWithIds.put(com.melvolio.app.R.id.fortuneStats, 25);
        sViewsWithIds.put(com.melvolio.app.R.id.fortuneStatsTitle, 26);
        sViewsWithIds.put(com.melvolio.app.R.id.rvStats, 27);
    }
    /**
     * Reports source id 1, which means openSettings here, unlike the profile binding where 1 opens
     * the gallery; mCallback42 reports 2 for onEdit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSocialUserProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one past the highest slot, 27 for rvStats.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSocialUserProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable fields, and casts each slot to the type of the parameter at the
        // same position in the superclass constructor; for example, slot 16 becomes about and slot
        // 2 becomes socialEditProfile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (me.relex.circleindicator.CircleIndicator3) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.buttonSettings.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.socialEditProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 27 is the view model; any other id is rejected with false and nothing
        // changes.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.userProfile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melvolio.app.social.ui.userProfile.UserProfileViewModel ViewModel) {
        // Bit 0x1 is not acted on in executeBindings, so a new model reattaches nothing; the
        // listeners read mViewModel on each click instead. With null, clicks are ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.buttonSettings, this.mCallback41, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.socialEditProfile, this.mCallback42, 0);
        }
    }

    /**
     * Reads mViewModel once so the null check and the call see the same model. Id 1 is
     * buttonSettings and calls openSettings, 2 is socialEditProfile and calls onEdit; any other
     * id, or a null model, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvolio.app.social.ui.userProfile.UserProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    viewModel.openSettings();
                    break;
                }
                case 2: {
                    viewModel.onEdit();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    */
}
