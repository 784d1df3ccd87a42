/*
 * Callback receiving a single string; home listeners pass deeplink values through it.
 */
package com.melvolio.app.ui.home.adapter;

public interface HomeClickEvent {
    void click(String itemType);
}
