/*
 * Holds one private helper that sets a view's click listener, replacing any earlier one.
 */
package com.melvolio.app.util;

import android.view.View;

public final class BindingListAdapterKt {
    private static final void onClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
