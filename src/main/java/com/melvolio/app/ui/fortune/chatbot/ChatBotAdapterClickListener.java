/*
 * Sends a click to one of two static retry handlers on ChatBotAdapter, passing along the adapter
 * position captured at construction.
 */
package com.melvolio.app.ui.fortune.chatbot;

import android.view.View;

/**
 * ChatBotAdapter için özel click listener sınıfı
 */
public final class ChatBotAdapterClickListener implements View.OnClickListener {
    public final ChatBotAdapter adapter;
    /**
     * Fixed when the listener is made, so it keeps this value even if the adapter's items later
     * shift.
     */
    public final int position;
    public final int type;

    public ChatBotAdapterClickListener(ChatBotAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls onRetryClick; every other type calls onRetrySocketClick.
        switch (this.type) {
            case 0:
                ChatBotAdapter.onRetryClick(this.adapter, this.position, view);
                break;
            default:
                ChatBotAdapter.onRetrySocketClick(this.adapter, this.position, view);
                break;
        }
    }
}
