/*
 * Forwards a click to either the save handler or the phone handler of EditUserInfoFragment. It
 * passes along the fragment and the view binding that were captured when the listener was built.
 */
package com.melvolio.app.social.ui.userProfile.edit;

import android.view.View;

import com.melvolio.app.databinding.FragmentSocialEditProfileInfoBinding;

public final class EditUserInfoBindingClickListener implements View.OnClickListener {
    public final FragmentSocialEditProfileInfoBinding binding;
    // Selects which fragment handler this listener dispatches to.
    public final int index;
    public final EditUserInfoFragment fragment;

    public EditUserInfoBindingClickListener(EditUserInfoFragment editUserInfoFragment, FragmentSocialEditProfileInfoBinding fragmentSocialEditProfileInfoBinding, int i) {
        this.index = i;
        this.fragment = editUserInfoFragment;
        this.binding = fragmentSocialEditProfileInfoBinding;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 saves the form. Every other value, negatives included, goes to the phone
        // handler, so a mistyped index opens phone editing rather than failing.
        switch (this.index) {
            case 0:
                EditUserInfoFragment.onSaveInfoClick(this.fragment, this.binding, view);
                return;
            default:
                EditUserInfoFragment.onPhoneClick(this.fragment, this.binding, view);
                return;
        }
    }
}
