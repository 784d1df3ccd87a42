/*
 * One static wrapper that sets a View's transition visibility to the given value.
 */
package app.dispatch5;

import android.view.View;

public abstract class ViewTransitionHelper {
    public static void applyTransitionVisibility(int transitionVisibility, View view) {
        view.setTransitionVisibility(transitionVisibility);
    }
}
