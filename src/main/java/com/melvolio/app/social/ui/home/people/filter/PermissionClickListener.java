/*
 * Handles PermissionFragment's buttons: action 0 simply leaves the screen, while submit checks
 * location access and then either leaves, shows a settings alert or starts a permission request.
 */
package com.melvolio.app.social.ui.home.people.filter;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * One class serves two click targets of PermissionFragment: its close button and its submit button.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionFragment fragment;

    public PermissionClickListener(PermissionFragment permissionFragment, int action) {
        this.action = action;
        this.fragment = permissionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Popping the parent fragment manager's back stack removes this screen.
                this.fragment.getParentFragmentManager().popBackStack();
                break;
            }
            // Every action other than 0 runs the submit click.
            default: {
                // Fine and coarse location are always requested together.
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                // Only coarse access is checked; once it is granted the screen closes with no
                // request.
                if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    this.fragment.getParentFragmentManager().popBackStack();
                } else if (this.fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                    this.fragment.openSettingsAlert();
                } else {
                    // Otherwise both permissions go to the fragment's launcher.
                    this.fragment.getRequestLocationPermission().launch(permissions);
                }
            }
        }
    }
}
