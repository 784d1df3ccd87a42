package com.melvolio.app.social.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.q2_2;

import com.melvolio.app.databinding.ItemMessageSentBinding;
import com.melvolio.app.ui.inbox.adapter.FavoriteAdapter;
import com.melvolio.app.ui.inbox.adapter.InboxAdapter;

/**
 * kind picks the handler and fixes what adapter and holder must be: 0 means ChatAdapter with
 * ItemMessageSentBinding, 1 means FavoriteAdapter, and any other value means InboxAdapter.
 */
public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final int kind;
    public final n1_2 adapter;
    public final Object holder;

    public AdapterLongClickListener(ChatAdapter adapter, ItemMessageSentBinding binding, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = binding;
        this.position = position;
    }

    public AdapterLongClickListener(int position, int kind, n1_2 adapter, q2_2 viewHolder) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A kind that does not match the stored objects throws ClassCastException at the cast. The
        // handler's result is returned as the long-click consumed flag.
        return switch (kind) {
            case 0 -> ChatAdapter.onMessageLongClick((ChatAdapter) adapter, (ItemMessageSentBinding) holder, position, view);
            case 1 -> FavoriteAdapter.onCardLongClick(position, (FavoriteAdapter) adapter, (FavoriteAdapter.ViewHolder) holder, view);
            default -> InboxAdapter.onItemLongClick(position, (InboxAdapter) adapter, (InboxAdapter.ViewHolder) holder, view);
        };
    }
}
