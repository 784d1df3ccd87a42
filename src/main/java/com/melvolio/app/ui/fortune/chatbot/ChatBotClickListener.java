/*
 * Maps a click to one of six static handlers on ChatBotFragment, selected by the integer type
 * given at construction. The handlers cover back/close, send, the win-gold actions and snackbar
 * dismissal.
 */
package com.melvolio.app.ui.fortune.chatbot;

import android.view.View;

/**
 * ChatBotFragment için özel click listener sınıfı
 */
public final class ChatBotClickListener implements View.OnClickListener {
    public final int type;
    public final ChatBotFragment fragment;

    public ChatBotClickListener(ChatBotFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 to 4 each have their own handler. Type 5 and any value outside 0 to 4, for
        // example 9, end in onSnackBarDismissClick.
        switch (this.type) {
            case 0:
                ChatBotFragment.onBackCloseClick(this.fragment, view);
                break;
            case 1:
                ChatBotFragment.onSendButtonClick(this.fragment, view);
                break;
            case 2:
                ChatBotFragment.onWinGoldBuyClick(this.fragment, view);
                break;
            case 3:
                ChatBotFragment.onWinGoldBuyGoldClick(this.fragment, view);
                break;
            case 4:
                ChatBotFragment.onWinGoldTimeClick(this.fragment, view);
                break;
            default:
                ChatBotFragment.onSnackBarDismissClick(this.fragment, view);
                break;
        }
    }
}
