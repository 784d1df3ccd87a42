/*
 * Binds the edit-profile info layout to a UserProfileViewModel. It shows the observed user's
 * nickname and three horoscope values in text fields, and sends taps on the save and continue
 * buttons to onSave and onContinue. State lives in mDirtyFlags, a three-bit mask guarded by this
 * object's lock: 0x1 is set when the observed user LiveData changes, 0x2 when a model is set, and
 * 0x4 by invalidateAll. executeBindings takes and clears the mask, and on any set bit re-reads
 * viewModel.socialUser, re-registers that LiveData and writes the four texts. It attaches the two
 * click listeners only on a pass with 0x4 set.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvolio.app.R;

public class FragmentSocialEditProfileInfoBindingImpl extends FragmentSocialEditProfileInfoBinding implements com.melvolio.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 24 hold views found by layout id; slots 0 to 6 are the root and the six views
        // with bindings, which are found by their binding tags.
        sViewsWithIds.put(R.id.socialEditProfileInfoView, 7);
        sViewsWithIds.put(R.id.infoHeader, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.infoTitle, 11);
        sViewsWithIds.put(R.id.infoNickname, 12);
        sViewsWithIds.put(R.id.gender_layout, 13);
        sViewsWithIds.put(R.id.hideGender, 14);
        sViewsWithIds.put(R.id.spinner_gender, 15);
        sViewsWithIds.put(R.id.checkbox_lgbt, 16);
        sViewsWithIds.put(R.id.infoBirthday, 17);
        sViewsWithIds.put(R.id.hideBirthday, 18);
        sViewsWithIds.put(R.id.spinner_birthday, 19);
        sViewsWithIds.put(R.id.infoCity, 20);
        sViewsWithIds.put(R.id.spinner_city, 21);
        sViewsWithIds.put(R.id.infoZodiac, 22);
        sViewsWithIds.put(R.id.infoRising, 23);
        sViewsWithIds.put(R.id.infoMoon, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public FragmentSocialEditProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSocialEditProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field, slot 0, which executeBindings and onFieldChange use for the
        // socialUser LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears the binding tags on the seven tag-located views now that they are held in fields.
        this.editNickname.setTag(null);
        this.infoSaveButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.socialContinueButton.setTag(null);
        this.spinnerMoon.setTag(null);
        this.spinnerRising.setTag(null);
        this.spinnerZodiac.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.melvolio.app.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.melvolio.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x4; since 0x4 falls inside the 0x7 test, this
                // forces a full re-read of the user data as well as reattaching the listeners.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the only variable this binding accepts, and it is the id setViewModel announces
        // through notifyPropertyChanged.
        if (27 == variableId) {
            setViewModel((com.melvolio.app.social.ui.userProfile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melvolio.app.social.ui.userProfile.UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read socialUser from the new model and move the slot 0
            // registration to it; listeners are not reattached, since they read mViewModel when
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; reports for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSocialUser((androidx.lifecycle.LiveData<com.melvolio.app.social.model.api.user.SocialUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSocialUser(androidx.lifecycle.LiveData<com.melvolio.app.social.model.api.user.SocialUser> ViewModelSocialUser, int fieldId) {
        // Only fieldId 0 marks the user dirty; returning true lets the base class request a rebind
        // so the texts refresh.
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
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so changes arriving during this pass
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSocialUserGetValueGetNickName = null;
        com.melvolio.app.social.ui.userProfile.UserProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelSocialUserGetValueGetHoroscopeMoonGetValue = null;
        androidx.lifecycle.LiveData<com.melvolio.app.social.model.api.user.SocialUser> viewModelSocialUser = null;
        java.lang.String viewModelSocialUserGetValueGetHoroscopeAscendantGetValue = null;
        com.melvolio.app.social.model.api.user.SocialUser.SocialUserHoroscopeSun viewModelSocialUserGetValueGetHoroscopeSun = null;
        com.melvolio.app.social.model.api.user.SocialUser.SocialUserHoroscopeMoon viewModelSocialUserGetValueGetHoroscopeMoon = null;
        com.melvolio.app.social.model.api.user.SocialUser viewModelSocialUserGetValue = null;
        com.melvolio.app.social.model.api.user.SocialUser.SocialUserHoroscopeAscendant viewModelSocialUserGetValueGetHoroscopeAscendant = null;
        java.lang.String viewModelSocialUserGetValueGetHoroscopeSunGetValue = null;

        // Example: a LiveData update alone leaves 0x1, and 0x1 & 0x7 is nonzero, so the texts
        // refresh; 0x1 & 0x4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, viewModelSocialUser stays null, and null is written to all four
                // text fields below.
                if (viewModel != null) {
                    // read viewModel.socialUser
                    viewModelSocialUser = viewModel.getSocialUser();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current
                // model's user; any previous registration is dropped, and later user updates reach
                // onFieldChange only for the LiveData registered here.
                updateLiveDataRegistration(0, viewModelSocialUser);


                // getValue can be null before the LiveData holds data, in which case the nickname
                // and horoscope strings stay null.
                if (viewModelSocialUser != null) {
                    // read viewModel.socialUser.getValue()
                    viewModelSocialUserGetValue = viewModelSocialUser.getValue();
                }


                if (viewModelSocialUserGetValue != null) {
                    // read viewModel.socialUser.getValue().getNickName()
                    viewModelSocialUserGetValueGetNickName = viewModelSocialUserGetValue.getNickName();
                    // read viewModel.socialUser.getValue().getHoroscopeMoon()
                    viewModelSocialUserGetValueGetHoroscopeMoon = viewModelSocialUserGetValue.getHoroscopeMoon();
                    // read viewModel.socialUser.getValue().getHoroscopeAscendant()
                    viewModelSocialUserGetValueGetHoroscopeAscendant = viewModelSocialUserGetValue.getHoroscopeAscendant();
                    // read viewModel.socialUser.getValue().getHoroscopeSun()
                    viewModelSocialUserGetValueGetHoroscopeSun = viewModelSocialUserGetValue.getHoroscopeSun();
                }


                // Each horoscope part is checked on its own, so a user missing one part still has
                // the other two shown.
                if (viewModelSocialUserGetValueGetHoroscopeMoon != null) {
                    // read viewModel.socialUser.getValue().getHoroscopeMoon().getValue()
                    viewModelSocialUserGetValueGetHoroscopeMoonGetValue = viewModelSocialUserGetValueGetHoroscopeMoon.getValue();
                }
                if (viewModelSocialUserGetValueGetHoroscopeAscendant != null) {
                    // read viewModel.socialUser.getValue().getHoroscopeAscendant().getValue()
                    viewModelSocialUserGetValueGetHoroscopeAscendantGetValue = viewModelSocialUserGetValueGetHoroscopeAscendant.getValue();
                }
                if (viewModelSocialUserGetValueGetHoroscopeSun != null) {
                    // read viewModel.socialUser.getValue().getHoroscopeSun().getValue()
                    viewModelSocialUserGetValueGetHoroscopeSunGetValue = viewModelSocialUserGetValueGetHoroscopeSun.getValue();
                }
        }
        // Uses the same condition as the read above, so each field gets the freshly read string,
        // or null wherever a link in its chain was null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNickname, viewModelSocialUserGetValueGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerMoon, viewModelSocialUserGetValueGetHoroscopeMoonGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerRising, viewModelSocialUserGetValueGetHoroscopeAscendantGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerZodiac, viewModelSocialUserGetValueGetHoroscopeSunGetValue);
        }
        // Only passes after invalidateAll, including the first one after construction, attach the
        // save and continue listeners through onClickWithDebounce.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.infoSaveButton, this.mCallback35, 0L);
            com.melvolio.app.social.util.ViewBindingAdaptersKt.onClickWithDebounce(this.socialContinueButton, this.mCallback36, 0L);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melvolio.app.social.ui.userProfile.UserProfileViewModel viewModel = mViewModel;



        // sourceId is the number each listener was built with, 1 for save and 2 for continue, and
        // any other value does nothing; the model was copied to a local above, so each check and
        // call use the same reference.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSave();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.socialUser
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
