/*
 * Wires the social user profile layout to a UserProfileViewModel through two click listeners and
 * nothing else. Construction maps the layout into a 32-slot view array, passes the views to the
 * superclass, clears tags and calls invalidateAll, which leaves only the full-rebind bit set. The
 * next executeBindings sees that bit and attaches both listeners. Each click lands in
 * _internalCallbackOnClick, which reads whatever view model is current at that moment. mDirtyFlags
 * is the shared state, and every method here that touches it holds the instance lock.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialUserProfileBindingImpl extends FragmentSocialUserProfileBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the fixed slot of each view id in the array built by mapBindings. Slots 0 to 2
        // have no entry here; the constructor reads the root from slot 0 and the two listener
        // buttons from slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolio.app.R.id.profileLayout, 3);
        sViewsWithIds.put(com.melvolio.app.R.id.backButton, 4);
        sViewsWithIds.put(com.melvolio.app.R.id.dummyProfilePicture, 5);
        sViewsWithIds.put(com.melvolio.app.R.id.galleryUserPicture, 6);
        sViewsWithIds.put(com.melvolio.app.R.id.indicatorGallery, 7);
        sViewsWithIds.put(com.melvolio.app.R.id.user_info, 8);
        sViewsWithIds.put(com.melvolio.app.R.id.profileName, 9);
        sViewsWithIds.put(com.melvolio.app.R.id.userInfoEditButton, 10);
        sViewsWithIds.put(com.melvolio.app.R.id.profileAge, 11);
        sViewsWithIds.put(com.melvolio.app.R.id.ageDot, 12);
        sViewsWithIds.put(com.melvolio.app.R.id.genderText, 13);
        sViewsWithIds.put(com.melvolio.app.R.id.signSun, 14);
        sViewsWithIds.put(com.melvolio.app.R.id.signAscendant, 15);
        sViewsWithIds.put(com.melvolio.app.R.id.signMoon, 16);
        sViewsWithIds.put(com.melvolio.app.R.id.about, 17);
        sViewsWithIds.put(com.melvolio.app.R.id.aboutTitle, 18);
        sViewsWithIds.put(com.melvolio.app.R.id.aboutEditButton, 19);
        sViewsWithIds.put(com.melvolio.app.R.id.aboutDescription, 20);
        sViewsWithIds.put(com.melvolio.app.R.id.aboutTooltipPlacer, 21);
        sViewsWithIds.put(com.melvolio.app.R.id.interests, 22);
        sViewsWithIds.put(com.melvolio.app.R.id.interestTitle, 23);
        sViewsWithIds.put(com.melvolio.app.R.id.interestEditButton, 24);
        sViewsWithIds.put(com.melvolio.app.R.id.interestFrame, 25);
        sViewsWithIds.put(com.melvolio.app.R.id.interestDescription, 26);
        sViewsWithIds.put(com.melvolio.app.R.id.interestRecyclerView, 27);
        sViewsWithIds.put(com.melvolio.app.R.id.fortuneStats, 28);
        sViewsWithIds.put(com.melvolio.app.R.id.fortuneStatsTitle, 29);
        sViewsWithIds.put(com.melvolio.app.R.id.hideStats, 30);
        sViewsWithIds.put(com.melvolio.app.R.id.rvStats, 31);
    }
    /**
     * Reports source id 1 to _internalCallbackOnClick, which calls onGalleryClicked; mCallback54
     * reports 2 and calls openSettings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSocialUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, one past the highest slot in sViewsWithIds (31, rvStats); adding a
        // view at a higher slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSocialUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable fields, then casts every slot to the type of the superclass
        // constructor parameter in the same position, so this argument order must follow that
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (me.relex.circleindicator.CircleIndicator3) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        this.buttonPhotoUpload.setTag(null);
        this.buttonSettings.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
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
        // Only variable id 27 is taken, as the view model; any other id changes nothing and
        // returns false.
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
        // Marks bit 0x1, notifies property 27 and requests a rebind, but executeBindings ignores
        // 0x1, so no listener is reattached. The existing listeners read mViewModel on each click
        // and so pick up the new model, while null makes later clicks do nothing.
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
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.buttonPhotoUpload, this.mCallback53, 0);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.buttonSettings, this.mCallback54, 0);
        }
    }

    /**
     * mViewModel is read once so a concurrent setViewModel cannot change it between the null check
     * and the call; with no model the click is dropped. Id 1 comes from buttonPhotoUpload, 2 from
     * buttonSettings, and any other id does nothing.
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
                    viewModel.onGalleryClicked();
                    break;
                }
                case 2: {
                    viewModel.openSettings();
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
