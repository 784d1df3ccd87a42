/*
 * Forwards drag events to one of three static card drag handlers; it holds no fragment reference,
 * so kind alone picks the handler.
 */
package com.melvolio.app.ui.fortune.tarot;

import android.view.DragEvent;
import android.view.View;

public final class TarotSendDragListener implements View.OnDragListener {
    public final int kind;

    public TarotSendDragListener(int kind) {
        this.kind = kind;
    }

    /**
     * The handler's boolean is returned to the framework as this listener's answer for the event.
     */
    @Override public final boolean onDrag(View v, DragEvent event) {
        switch (this.kind) {
            case 0:
                return TarotSendFragment.onCardOneDrag(v, event);
            case 1:
                return TarotSendFragment.onCardTwoDrag(v, event);
            default:
                return TarotSendFragment.onCardThreeDrag(v, event);
        }
    }
}
