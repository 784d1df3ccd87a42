/*
 * Callback that receives the int position of a clicked item.
 */
package com.melvolio.app.ui.premium.adapter;

public interface PremiumSubInterfaces {
    void onClick(int position);
}
