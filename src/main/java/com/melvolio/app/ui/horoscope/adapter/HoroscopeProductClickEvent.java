/*
 * Callback receiving the product id string of a clicked horoscope product.
 */
package com.melvolio.app.ui.horoscope.adapter;

public interface HoroscopeProductClickEvent {
    void click(String productId);
}
