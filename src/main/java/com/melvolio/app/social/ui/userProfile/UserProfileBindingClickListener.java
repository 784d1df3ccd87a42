/*
 * Click listener that forwards a click, together with a FragmentSocialUserProfileBinding and its
 * UserProfileFragment, to one of two static handlers on UserProfileFragment. Which constructor is
 * used fixes $r8$classId: binding-first gives 0 and fragment-first gives 1.
 */
package com.melvolio.app.social.ui.userProfile;

import android.view.View;

import com.melvolio.app.databinding.FragmentSocialUserProfileBinding;

public final /* synthetic */ class UserProfileBindingClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FragmentSocialUserProfileBinding f$0;
    public final /* synthetic */ UserProfileFragment f$1;

    public /* synthetic */ UserProfileBindingClickListener(FragmentSocialUserProfileBinding fragmentSocialUserProfileBinding, UserProfileFragment userProfileFragment) {
        this.$r8$classId = 0;
        this.f$0 = fragmentSocialUserProfileBinding;
        this.f$1 = userProfileFragment;
    }

    public /* synthetic */ UserProfileBindingClickListener(UserProfileFragment userProfileFragment, FragmentSocialUserProfileBinding fragmentSocialUserProfileBinding) {
        this.$r8$classId = 1;
        this.f$1 = userProfileFragment;
        this.f$0 = fragmentSocialUserProfileBinding;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 runs m2127onViewCreated$lambda2$lambda0$lambda12, and any other id, here only 1,
        // runs onBindingViewClick. Both handlers receive the binding, the fragment and the clicked
        // view.
        switch (this.$r8$classId) {
            case 0:
                UserProfileFragment.m2127onViewCreated$lambda2$lambda0$lambda12(this.f$0, this.f$1, view);
                return;
            default:
                UserProfileFragment.onBindingViewClick(this.f$0, this.f$1, view);
                return;
        }
    }
}
