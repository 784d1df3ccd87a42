/*
 * Receives a tapped fortune card's Deeplink, which callers may pass as null.
 */
package com.melvolio.app.ui.popup.adapter;

import com.melvolio.app.util.enums.Deeplink;

public interface SendFortuneClickEvent {
    void click(Deeplink link);
}
