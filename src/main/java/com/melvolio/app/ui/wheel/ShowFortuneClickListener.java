/*
 * Forwards every click, keeping no state, to WheelFragment$showFortune$1$1.onGetResultClick.
 */
package com.melvolio.app.ui.wheel;

import android.view.View;

public final class ShowFortuneClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        WheelFragment$showFortune$1$1.onGetResultClick(view);
    }
}
