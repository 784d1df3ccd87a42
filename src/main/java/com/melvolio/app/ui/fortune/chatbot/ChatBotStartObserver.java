/*
 * Routes LiveData values to one of two static handlers on ChatBotStartFragment, picked by the case
 * index fixed at construction: 0 treats the value as a CustomReklamState and any other index as a
 * GoldConvertResponse.
 */
package com.melvolio.app.ui.fortune.chatbot;

import androidx.lifecycle.Observer;

import com.melvolio.app.model.api.GoldConvertResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;

public final class ChatBotStartObserver implements Observer {
    public final int caseIndex;
    public final ChatBotStartFragment fragment;

    public ChatBotStartObserver(ChatBotStartFragment chatBotStartFragment, int i) {
        this.caseIndex = i;
        this.fragment = chatBotStartFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ChatBotStartFragment chatBotStartFragment = this.fragment;
        // Every index but 0 takes the default, so there the observed value must be a
        // GoldConvertResponse or the cast throws ClassCastException.
        switch (i) {
            case 0:
                ChatBotStartFragment.handleCustomReklamState(chatBotStartFragment, (CustomReklamState) obj);
                return;
            default:
                ChatBotStartFragment.handleGoldConvertResponse(chatBotStartFragment, (GoldConvertResponse) obj);
                return;
        }
    }
}
