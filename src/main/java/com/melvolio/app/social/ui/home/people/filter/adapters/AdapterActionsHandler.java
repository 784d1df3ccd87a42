/*
 * Callbacks an adapter uses to report a chosen item, one method per list kind, each passing the
 * item view, its position and x and y values.
 */
package com.melvolio.app.social.ui.home.people.filter.adapters;

import android.view.View;

public interface AdapterActionsHandler {
    void selected(View view, int position, int x, int y);

    void selectedMoon(View view, int position, int x, int y);

    void selectedRising(View view, int position, int x, int y);

    void selectedZodiac(View view, int position, int x, int y);
}
