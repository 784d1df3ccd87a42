/*
 * Finds the profile layout's views and keeps a bit set of pending changes. On each rebind it
 * copies fields of the view model's current profile into text views and wires three clicks back to
 * the view model. Bit 0x1 is set when the observed currentProfile LiveData changes, 0x2 when
 * setViewModel runs, and 0x4 only by invalidateAll. requestRebind schedules executeBindings, which
 * reads and clears the bits under this object's lock before touching any view. Any of the three
 * bits reapplies every profile-driven view, but the click listeners are attached only when 0x4 is
 * set. Each click reaches _internalCallbackOnClick, which dispatches by the sourceId stored in its
 * listener.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;
import com.melvolio.app.social.util.ViewBindingAdaptersKt;

/**
 * Implements the callback Listener so the three OnClickListener instances built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FragmentSocialProfileBindingImpl extends FragmentSocialProfileBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array built by mapBindings, covering slots 13 to 44.
     * Slots 0 to 12 are not listed here; they hold the views found through their binding tags,
     * which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.socialProfileView, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.backButton, 15);
        sViewsWithIds.put(R.id.dummyProfilePicture, 16);
        sViewsWithIds.put(R.id.galleryProfilePicture, 17);
        sViewsWithIds.put(R.id.indicatorGallery, 18);
        sViewsWithIds.put(R.id.contactInfoPlacer, 19);
        // The id is user_info while the field is named userInfo. What links them is slot 20, which
        // the constructor passes as the userInfo argument.
        sViewsWithIds.put(R.id.user_info, 20);
        sViewsWithIds.put(R.id.contactImg, 21);
        sViewsWithIds.put(R.id.distance, 22);
        sViewsWithIds.put(R.id.ageDot, 23);
        sViewsWithIds.put(R.id.about, 24);
        sViewsWithIds.put(R.id.aboutTitle, 25);
        sViewsWithIds.put(R.id.aboutDescription, 26);
        sViewsWithIds.put(R.id.interests, 27);
        sViewsWithIds.put(R.id.interestTitle, 28);
        sViewsWithIds.put(R.id.interestRecyclerView, 29);
        sViewsWithIds.put(R.id.interestLine, 30);
        sViewsWithIds.put(R.id.compatibility, 31);
        sViewsWithIds.put(R.id.imgCompatibilityCircle, 32);
        sViewsWithIds.put(R.id.imgCompatibilityCircleAnimate, 33);
        sViewsWithIds.put(R.id.compatibilityRatio, 34);
        sViewsWithIds.put(R.id.compatibilityRatioPercent, 35);
        sViewsWithIds.put(R.id.compatibilityRatioMatch, 36);
        sViewsWithIds.put(R.id.fortuneStats, 37);
        sViewsWithIds.put(R.id.fortuneStatsTitle, 38);
        sViewsWithIds.put(R.id.rvStats, 39);
        sViewsWithIds.put(R.id.snackBarAnchorView, 40);
        sViewsWithIds.put(R.id.socialProfileSubmit, 41);
        sViewsWithIds.put(R.id.socialProfileLikeFrame, 42);
        sViewsWithIds.put(R.id.dislike, 43);
        sViewsWithIds.put(R.id.like, 44);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 11. A click on it runs ProfileViewModel.onSendMessage through callback sourceId 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    /**
     * Slot 12. A click on it also runs onSendMessage, through callback sourceId 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Slot 3. Its visibility is driven by goneUnless with the profile's isVerified value.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * The numeric suffixes on these listener fields do not match the ids they carry: mCallback44,
     * 45 and 46 are built with sourceIds 1, 2 and 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and returns an array of 45 slots, 0 to 44. The slots are filled
     * from the binding tags and from sViewsWithIds, and the private constructor unpacks them.
     */
    public FragmentSocialProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, which is only currentProfile at local field id
        // 0. The casts take views from slots whose order differs from the parameter order, so a
        // layout change must keep these slot numbers, sViewsWithIds and the layout in step.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (me.relex.circleindicator.CircleIndicator3) bindings[18]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[40]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clears the binding tags on all 13 tag-located views, slots 0 to 12. setRootTag then
        // records this binding on root so it can be looked up from that view.
        this.buttonThreeDots.setTag(null);
        this.compatibilityInfo.setTag(null);
        this.compatibilityTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.profileAge.setTag(null);
        this.profileGender.setTag(null);
        this.profileName.setTag(null);
        this.signAscendant.setTag(null);
        this.signMoon.setTag(null);
        this.signSun.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.melvolio.app.generated.callback.OnClickListener(this, 3);
        // invalidate target
        invalidateAll();
    }

    /**
     * Replaces mDirtyFlags, including its all-ones starting value, with exactly 0x4 and drops any
     * pending 0x1 or 0x2 bits. That single bit is enough: it falls inside the 0x7 mask in
     * executeBindings, so every text is redone and the click listeners are reinstalled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, that is, between a change and the executeBindings
     * pass that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids. Any id other than 27 is ignored and
     * reported as false. A non-null value that is not a ProfileViewModel fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the viewModel variable
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x2 under the lock, notifies observers of variable 27
     * and schedules a rebind. On the next pass currentProfile is read from the new model, and the
     * LiveData observation moves over to it.
     */
    public void setViewModel(@Nullable com.melvolio.app.social.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Called by the base class when a tracked observable changes. Local field 0 is the
     * currentProfile LiveData registered in executeBindings; any other id returns false and so
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProfile((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind. Any
     * other fieldId changes nothing and returns false.
     */
    private boolean onChangeViewModelCurrentProfile(androidx.lifecycle.MutableLiveData ViewModelCurrentProfile, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step. A change that arrives while views are being
     * updated therefore sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Receives the socialProfileMatchTitle string formatted with the nickname; it is shown in
        // compatibilityTitle.
        java.lang.String viewModelNickNameViewModelOverallProfileScoreTextViewModelSignAscendant = null;
        java.lang.String viewModelAgeString = null;
        java.lang.String viewModelSignMoon = null;
        androidx.lifecycle.LiveData<com.melvolio.app.social.model.api.user.SocialProfile> viewModelCurrentProfile = null;
        java.lang.String viewModelGenderValue = null;
        java.lang.String viewModelSignSun = null;
        java.lang.String viewModelSignAscendant = null;
        java.lang.String viewModelNickName = null;
        java.lang.String viewModelOverallProfileScoreText = null;
        boolean viewModelIsVerified = false;
        com.melvolio.app.social.model.api.user.SocialProfile viewModelCurrentProfileGetValue = null;
        com.melvolio.app.social.model.api.user.SocialProfile.SocialProfileHoroscopeSun viewModelCurrentProfileHoroscopeSun = null;
        com.melvolio.app.social.model.api.user.SocialProfile.SocialProfileHoroscopeMoon viewModelCurrentProfileHoroscopeMoon = null;
        com.melvolio.app.social.model.api.user.SocialProfile.SocialProfileHoroscopeAscendant viewModelCurrentProfileHoroscopeAscendant = null;
        java.lang.Integer viewModelCurrentProfileAge = null;
        java.lang.Boolean viewModelCurrentProfileIsVerified = null;
        com.melvolio.app.social.model.api.user.SocialProfile.SocialProfileGender viewModelCurrentProfileGender = null;
        // Read once into a local so that every expression in this pass uses the same view model,
        // even if setViewModel runs meanwhile.
        com.melvolio.app.social.ui.profile.ProfileViewModel viewModel = mViewModel;

        // Any of the three bits reruns the reads. For example, after invalidateAll dirtyFlags is
        // 0x4, and 0x4 & 0x7 = 0x4, so the profile texts are bound even though neither 0x1 nor 0x2
        // is set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentProfile
                    viewModelCurrentProfile = viewModel.getCurrentProfile();
                }
                // Called on every run of this block, even with null. It points the observation at
                // local field 0 to the current LiveData, or drops it when there is none, so later
                // value changes reach onFieldChange and set bit 0x1.
                updateLiveDataRegistration(0, viewModelCurrentProfile);


                if (viewModelCurrentProfile != null) {
                    // read viewModel.currentProfile.getValue()
                    viewModelCurrentProfileGetValue = viewModelCurrentProfile.getValue();
                }

                // Every read in this chain is guarded. A null view model, LiveData or profile
                // leaves each derived value at its null or false default instead of throwing.
                if (viewModelCurrentProfileGetValue != null) {
                    // read viewModel.currentProfile.getValue().getHoroscopeSun()
                    viewModelCurrentProfileHoroscopeSun = viewModelCurrentProfileGetValue.getHoroscopeSun();
                    // read viewModel.currentProfile.getValue().getHoroscopeMoon()
                    viewModelCurrentProfileHoroscopeMoon = viewModelCurrentProfileGetValue.getHoroscopeMoon();
                    // read viewModel.currentProfile.getValue().getNickName()
                    viewModelNickName = viewModelCurrentProfileGetValue.getNickName();
                    // read viewModel.currentProfile.getValue().getOverallProfileScoreText()
                    viewModelOverallProfileScoreText = viewModelCurrentProfileGetValue.getOverallProfileScoreText();
                    // read viewModel.currentProfile.getValue().getHoroscopeAscendant()
                    viewModelCurrentProfileHoroscopeAscendant = viewModelCurrentProfileGetValue.getHoroscopeAscendant();
                    // read viewModel.currentProfile.getValue().getAge()
                    viewModelCurrentProfileAge = viewModelCurrentProfileGetValue.getAge();
                    // read viewModel.currentProfile.getValue().isVerified()
                    viewModelCurrentProfileIsVerified = viewModelCurrentProfileGetValue.isVerified();
                    // read viewModel.currentProfile.getValue().getGender()
                    viewModelCurrentProfileGender = viewModelCurrentProfileGetValue.getGender();
                }


                // read viewModel.currentProfile.getValue().getHoroscopeSun().getValue()
                viewModelSignSun = (viewModelCurrentProfileHoroscopeSun) != null ? viewModelCurrentProfileHoroscopeSun.getValue() : null;
                // read viewModel.currentProfile.getValue().getHoroscopeMoon().getValue()
                viewModelSignMoon = (viewModelCurrentProfileHoroscopeMoon) != null ? viewModelCurrentProfileHoroscopeMoon.getValue() : null;
                // read context.getResources().getString(R.string.socialProfileMatchTitle, viewModel.currentProfile.getValue().getNickName())
                viewModelNickNameViewModelOverallProfileScoreTextViewModelSignAscendant = ((compatibilityTitle.getResources().getString(R.string.socialProfileMatchTitle, viewModelNickName)));
                // read ViewDataBinding.safeUnbox(viewModel.currentProfile.getValue().isVerified())
                viewModelIsVerified = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentProfileIsVerified);
                // read viewModel.currentProfile.getValue().getHoroscopeAscendant().getValue()
                viewModelSignAscendant = (viewModelCurrentProfileHoroscopeAscendant) != null ? viewModelCurrentProfileHoroscopeAscendant.getValue() : null;
                // read viewModel.currentProfile.getValue().getAge().toString()
                viewModelAgeString = (viewModelCurrentProfileAge) != null ? viewModelCurrentProfileAge.toString() : null;
                // read viewModel.currentProfile.getValue().getGender().getValue()
                viewModelGenderValue = (viewModelCurrentProfileGender) != null ? viewModelCurrentProfileGender.getValue() : null;
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // invalidateAll, not when the model or profile changes. Clicks still reach a newer view
        // model, because each handler reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdaptersKt.onClickWithDebounce(this.buttonThreeDots, mCallback44, 0);
            ViewBindingAdaptersKt.onClickWithDebounce(this.mboundView11, mCallback45, 0);
            ViewBindingAdaptersKt.onClickWithDebounce(this.mboundView12, mCallback46, 0);
        }
        // Uses the same mask as the read block, so these setters always receive values that were
        // computed just now. With no profile, profileName, profileAge, profileGender and the three
        // sign views get null, and mboundView3 gets false because safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compatibilityInfo, viewModelOverallProfileScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compatibilityTitle, viewModelNickNameViewModelOverallProfileScoreTextViewModelSignAscendant);
            ViewBindingAdaptersKt.goneUnless(this.mboundView3, viewModelIsVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAge, viewModelAgeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileGender, viewModelGenderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModelNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signAscendant, viewModelSignAscendant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signMoon, viewModelSignMoon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signSun, viewModelSignSun);
        }
    }
    // callback functions
    private void onThreeDotsClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolio.app.social.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while mViewModel is null does nothing. Neither sourceId nor the clicked view is
        // used here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onThreeDots();
        }
    }
    /**
     * Reached through sourceId 2 from mboundView11. A click that arrives before setViewModel has
     * run is dropped by the null check.
     */
    private void onSendMessageButtonClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolio.app.social.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendMessage();
        }
    }
    /**
     * Reached through sourceId 3 from mboundView12. It performs the same onSendMessage call as the
     * button handler above.
     */
    private void onSendMessageImageClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.melvolio.app.social.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSendMessage();
        }
    }
    /**
     * Entry point for all three listeners. The switch picks a handler by the sourceId fixed in the
     * constructor, and an id outside 1 to 3 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                onThreeDotsClick(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                onSendMessageButtonClick(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                onSendMessageImageClick(sourceId , callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
