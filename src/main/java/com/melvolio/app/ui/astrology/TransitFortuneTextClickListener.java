/*
 * Ties a text view and a string array to a click, handing both to a TransitFortuneFragment handler
 * along with the fixed value 16 and the clicked view.
 */
package com.melvolio.app.ui.astrology;

import android.view.View;
import android.widget.TextView;

public final class TransitFortuneTextClickListener implements View.OnClickListener {
    /**
     * Stored by reference, so changes the caller makes to this array after construction are seen
     * by later clicks.
     */
    public final String[] labels;
    public final int kind;
    public final TransitFortuneFragment fragment;
    public final TextView textView;

    public TransitFortuneTextClickListener(TransitFortuneFragment transitFortuneFragment, TextView textView, String[] strArr, int i10) {
        this.kind = i10;
        this.fragment = transitFortuneFragment;
        this.textView = textView;
        this.labels = strArr;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls f; any other value calls t with the same arguments.
        switch (this.kind) {
            case 0:
                TransitFortuneFragment.f(this.fragment, this.textView, this.labels, 16, view);
                return;
            default:
                TransitFortuneFragment.t(this.fragment, this.textView, this.labels, 16, view);
                return;
        }
    }
}
