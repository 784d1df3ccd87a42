/*
 * Handles long presses for three list adapters, picking the adapter and holder type from kind: 0
 * is a chat sent-message row, 1 a favorite row, and any other value an inbox row. Each instance
 * keeps the row position it was created with and acts only when the row is pressed.
 */
package com.melvolio.app.social.ui.chat;

import android.view.View;

import java.util.List;
import java.util.Objects;

import kotlin.math.MathKt;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.databinding.ItemMessageSentBinding;
import com.melvolio.app.social.model.api.chat.Conversation;
import com.melvolio.app.ui.inbox.adapter.FavoriteAdapter;
import com.melvolio.app.ui.inbox.adapter.InboxAdapter;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final int kind;
    public final RecyclerView.Adapter<?> adapter;
    public final Object holder;

    /**
     * Chat rows always get kind 0, and the stored binding supplies the root view that the popup is
     * anchored to.
     */
    public AdapterLongClickListener(ChatAdapter adapter, ItemMessageSentBinding binding, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.holder = binding;
        this.position = position;
    }

    /**
     * Used for favorite and inbox rows, so kind must match the adapter and view holder classes
     * passed in.
     */
    public AdapterLongClickListener(int position, int kind, RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder viewHolder) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A kind that does not match the stored objects throws ClassCastException at the cast. Each
        // case does what its adapter's own long-click lambda does and, like it, consumes the press.
        return switch (kind) {
            case 0 -> {
                ChatAdapter chatAdapter = (ChatAdapter) adapter;
                // The list is read when the press happens, so the stored position must still index
                // it, or get throws IndexOutOfBoundsException.
                List<Conversation> conversations = chatAdapter.getChatViewModel().getConversations();
                // A null conversation id becomes an empty string, and the popup coordinates are
                // rounded: 120.5 and 87.4 become 121 and 87.
                chatAdapter.getChatActionsHandler().deleteReplyMessage(((ItemMessageSentBinding) holder).getRoot(),
                        Objects.toString(conversations.get(position).getConversationId(), ""),
                        MathKt.roundToInt(chatAdapter.getPopupClickPosX()), MathKt.roundToInt(chatAdapter.getPopupClickPosY()));
                // indexOf returns the first equal element, so if an equal conversation sits
                // earlier in the list, the stored item position is smaller than position.
                chatAdapter.setItemPosition(conversations.indexOf(conversations.get(position)));
                yield true;
            }
            case 1 -> {
                ((FavoriteAdapter) adapter).getClickEvent().onLongClick(position, ((FavoriteAdapter.ViewHolder) holder).getLayout());
                yield true;
            }
            default -> {
                ((InboxAdapter) adapter).getClickEvent().onLongClick(position, ((InboxAdapter.ViewHolder) holder).getLayout());
                yield true;
            }
        };
    }
}
