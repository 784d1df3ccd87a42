package com.melvolio.app.ui.inbox;

import android.view.View;

// Dispatches clicks to NotificationPermissionFragment according to the selector.
public final /* synthetic */ class NotificationPermissionClickListener implements View.OnClickListener {
    public final /* synthetic */ NotificationPermissionFragment fragment;
    /**
     * Selector 0 closes (pops the back stack); every other value goes to openSettingsIntent.
     */
    public final /* synthetic */ int selector;

    public /* synthetic */ NotificationPermissionClickListener(NotificationPermissionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // An unknown selector is not ignored and falls through to the permission handler.
        switch (selector) {
            case 0:
                this.fragment.getParentFragmentManager().popBackStack();
                return;
            default:
                this.fragment.openSettingsIntent();
                return;
        }
    }
}
