package com.melvolio.app.social.ui.chat;

import android.view.View;

/**
 * Every action passes the pressed view, the message id and the point where the popup opens.
 */
public interface ChatActionsHandler {
    void showEmoji(View view, String messageId, int x, int y);
    void deleteReplyMessage(View view, String messageId, int x, int y);
}
