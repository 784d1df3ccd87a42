/*
 * Callback that sends an integer rating under a tag string.
 */
package com.melvolio.app.ui.custom;

public interface TripleRatingClick {
    void rateSend(String tag, int rate);
}
