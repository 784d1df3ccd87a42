/*
 * Callback receiving only the position of the clicked item.
 */
package com.melvolio.app.ui.horoscope.adapter;

public interface BiorhytmClickEvent {
    void click(int position);
}
