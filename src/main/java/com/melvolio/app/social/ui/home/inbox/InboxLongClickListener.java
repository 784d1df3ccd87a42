/*
 * Long-press listener shared by the inbox and message request lists. It stores a view holder, a
 * payload and a callback, and on a long click forwards them to the matching view holder's static
 * handler, returning that handler's result as the consumed flag.
 */
package com.melvolio.app.social.ui.home.inbox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.social.ui.home.inbox.messageRequests.RequestAdapter;

import callback.Callback2;

public final class InboxLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Callback2 callback;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public InboxLongClickListener(RecyclerView.ViewHolder holder, Object payload, Callback2 callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
        this.callback = callback;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // kind 0 serves inbox items (String payload), any other kind message requests (Context payload)
        switch (this.kind) {
            case 0:
                // A payload or holder of the wrong type for the kind fails with ClassCastException
                // at this cast.
                return InboxAdapter.InboxItemViewHolder.onItemLongClick((InboxAdapter.InboxItemViewHolder) this.holder, (String) this.payload, this.callback, view);
            default:
                return RequestAdapter.MessageRequestViewHolder.onItemLongClick((RequestAdapter.MessageRequestViewHolder) this.holder, (Context) this.payload, this.callback, view);
        }
    }
}
