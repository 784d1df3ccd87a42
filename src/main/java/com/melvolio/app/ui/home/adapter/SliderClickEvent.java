/*
 * Callback reporting a slider item's active-state string and its position.
 */
package com.melvolio.app.ui.home.adapter;

public interface SliderClickEvent {
    void click(String activeState, int position);
}
