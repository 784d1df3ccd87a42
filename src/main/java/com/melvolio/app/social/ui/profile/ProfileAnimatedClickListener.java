/*
 * Click listener carrying a ProfileFragment, its view binding and an Animation, so the fragment's
 * static handlers receive all three along with the clicked view.
 */
package com.melvolio.app.social.ui.profile;

import android.view.View;
import android.view.animation.Animation;

import com.melvolio.app.databinding.FragmentSocialProfileBinding;

public final class ProfileAnimatedClickListener implements View.OnClickListener {
  public final int action;

  public final ProfileFragment fragment;

  public final FragmentSocialProfileBinding binding;

  public final Animation animation;

  public ProfileAnimatedClickListener(ProfileFragment profileFragment, FragmentSocialProfileBinding fragmentSocialProfileBinding, Animation animation, int action) {
    this.action = action;
    this.fragment = profileFragment;
    this.binding = fragmentSocialProfileBinding;
    this.animation = animation;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 runs onFirstAnimatedClick; any other code runs onSecondAnimatedClick.
    switch (this.action) {
      case 0:
        ProfileFragment.onFirstAnimatedClick(this.fragment, this.binding, this.animation, view);
        break;
      default:
        ProfileFragment.onSecondAnimatedClick(this.fragment, this.binding, this.animation, view);
        break;
    }
  }
}
