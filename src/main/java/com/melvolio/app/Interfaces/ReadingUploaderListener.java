/*
 * Callbacks for three outcomes: the user cancelled, a request returned with two flags, or a
 * request failed with a message.
 */
package com.melvolio.app.Interfaces;

public interface ReadingUploaderListener {
    void didUserCancel();

    void didSendSuccesfullRequest(boolean isSent, boolean isCancel, String message);

    void didFailRequest(String message);
}
