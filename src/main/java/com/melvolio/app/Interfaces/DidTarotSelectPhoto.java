/*
 * Callback that reports a selected photo by its integer position alone.
 */
package com.melvolio.app.Interfaces;

public interface DidTarotSelectPhoto {
    void didSelectPhoto(int position);
}
