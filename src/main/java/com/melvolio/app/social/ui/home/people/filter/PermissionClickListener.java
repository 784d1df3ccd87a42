package com.melvolio.app.social.ui.home.people.filter;

import android.view.View;

/**
 * One class serves two click targets of PermissionFragment.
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
                PermissionFragment.onFirstClick(this.fragment, view);
                break;
            }
            // Every action other than 0 runs onSecondClick.
            default: {
                PermissionFragment.onSecondClick(this.fragment, view);
            }
        }
    }
}
