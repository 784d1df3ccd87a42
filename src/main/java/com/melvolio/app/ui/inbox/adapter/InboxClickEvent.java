/*
 * Callbacks an inbox list item raises, each keyed by item position.
 */
package com.melvolio.app.ui.inbox.adapter;

import android.view.View;

public interface InboxClickEvent {

    void express(final int position);
    void click(final int position);
    void onLongClick(final int position, final View view);
}
