/*
 * Wraps one of three static view steps of ChatBotStartFragment as a Runnable over a given binding,
 * chosen by the integer type. The steps hide the gold animation, show the close button, or fade
 * out the gold animation.
 */
package com.melvolio.app.ui.fortune.chatbot;

import com.melvolio.app.databinding.FragmentChatBotStartBinding;

/**
 * ChatBotStartFragment için özel runnable sınıfı
 */
public final class ChatBotStartRunnable implements Runnable {
    public final FragmentChatBotStartBinding binding;
    public final int type;

    public ChatBotStartRunnable(FragmentChatBotStartBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 hides the gold animation and type 1 shows the close button. Any other value fades
        // the animation out.
        switch (this.type) {
            case 0:
                ChatBotStartFragment.hideGoldAnimation(this.binding);
                break;
            case 1:
                ChatBotStartFragment.showCloseButton(this.binding);
                break;
            default:
                ChatBotStartFragment.fadeOutGoldAnimation(this.binding);
                break;
        }
    }
}
