/*
 * Passes each observed value to one of three static callbacks for ChatBotFragment, choosing the
 * callback and the cast by the integer type set at construction.
 */
package com.melvolio.app.ui.fortune.chatbot;

import androidx.lifecycle.Observer;

import com.melvolio.app.data.api.CoreApiResponseBody;
import com.melvolio.app.model.api.GoldConvertResponse;
import com.melvolio.app.model.coreApi.CustomReklamState;

/**
 * ChatBotFragment için özel observer sınıfı
 */
public final class ChatBotObserver implements Observer {
    public final ChatBotFragment fragment;
    public final int type;

    public ChatBotObserver(ChatBotFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Type 0 expects a CustomReklamState and type 1 a GoldConvertResponse. Any other type
        // casts to CoreApiResponseBody and calls handleSubsReportResponse on
        // ChatBotFragment$onViewCreated$4. A value of another class throws ClassCastException at
        // the cast.
        switch (this.type) {
            case 0:
                ChatBotFragment.onCustomAdStateChanged(this.fragment, (CustomReklamState) value);
                break;
            case 1:
                ChatBotFragment.onGoldConvertResponse(this.fragment, (GoldConvertResponse) value);
                break;
            default:
                ChatBotFragment$onViewCreated$4.handleSubsReportResponse(this.fragment, (CoreApiResponseBody) value);
                break;
        }
    }
}
