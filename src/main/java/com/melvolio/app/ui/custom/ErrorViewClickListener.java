package com.melvolio.app.ui.custom;

import android.view.View;

// Routes a click to the error view's handler chosen by index.
public final class ErrorViewClickListener implements View.OnClickListener {
    public final int index;
    public final ErrorViewClick click;

    /**
     * The receiver is kept so each click calls it: index 0 is the back button, any other the
     * try-again button.
     */
    public ErrorViewClickListener(ErrorViewClick errorViewClick, int i) {
        this.index = i;
        this.click = errorViewClick;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 is distinct; every other value, not just 1, calls the second handler.
        switch (this.index) {
            case 0:
                this.click.close();
                return;
            default:
                this.click.buttonTryAgain();
                return;
        }
    }
}
