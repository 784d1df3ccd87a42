package com.melvolio.app.social.ui.chat;

import android.view.View;

/**
 * Every action passes the pressed view, the message text, its position and the profile id.
 */
public interface ChatActionsHandler {
    void showEmoji(View view, String msg, int position, int profileId);
    void deleteReplyMessage(View view, String msg, int position, int profileId);
}
