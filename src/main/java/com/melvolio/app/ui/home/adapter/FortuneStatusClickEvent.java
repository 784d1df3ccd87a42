/*
 * Callback taking a status string and the list position that was clicked.
 */
package com.melvolio.app.ui.home.adapter;

public interface FortuneStatusClickEvent {
    void click(String status, int position);
}
