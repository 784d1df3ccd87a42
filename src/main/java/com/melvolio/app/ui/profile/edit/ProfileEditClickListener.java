/*
 * Forwards profile edit clicks to ProfileEditFragment handlers that also need the screen's view
 * binding, which is held next to the fragment and passed through unchanged.
 */
package com.melvolio.app.ui.profile.edit;

import android.view.View;

import com.melvolio.app.databinding.FragmentProfileEditBinding;

public final class ProfileEditClickListener implements View.OnClickListener {
  public final FragmentProfileEditBinding binding;

  public final ProfileEditFragment fragment;

  public final int clickId;

  public ProfileEditClickListener(ProfileEditFragment fragment,
      FragmentProfileEditBinding binding, int clickId) {
    this.clickId = clickId;
    this.fragment = fragment;
    this.binding = binding;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    // Only id 0 reaches onBirthtimeClick; every other id reaches onSubmitClick.
    switch (clickId) {
      case 0: {
        ProfileEditFragment.onBirthtimeClick(fragment, binding, view);
        break;
      }
      default: {
        ProfileEditFragment.onSubmitClick(fragment, binding, view);
        break;
      }
    }
  }
}
