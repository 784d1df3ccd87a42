/*
 * Popup menu listener for inbox and message request rows. It keeps the row position, a payload and
 * a callback, and hands the chosen menu item to the matching view holder's static handler. That
 * handler's boolean result tells PopupMenu whether the click was handled.
 */
package com.melvolio.app.social.ui.home.inbox;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestAdapter;

import callback.Callback2;

public final class InboxMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Callback2 callback;
    /**
     * Captured when the listener is built, so it is the row index at menu creation time and is not
     * looked up again on click.
     */
    public final int position;
    public final Object payload;

    public InboxMenuItemClickListener(Object payload, Callback2 callback, int position, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
        this.position = position;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // kind 0 serves inbox items (String payload), any other kind message requests (Context payload)
        switch (this.kind) {
            case 0:
                return InboxAdapter.InboxItemViewHolder.onPopupMenuItemSelected((String) this.payload, this.callback, this.position, menuItem);
            default:
                return RequestAdapter.MessageRequestViewHolder.onPopupMenuItemSelected((Context) this.payload, this.callback, this.position, menuItem);
        }
    }
}
