/*
 * Click handler that changes text size through GenieFragment, carrying the TextView and string
 * array it was built with. caseId 0 calls onFontIncreaseClick, and any other caseId calls
 * onFontDecreaseClick.
 */
package com.melvolio.app.ui.fortune.genie;

import android.view.View;
import android.widget.TextView;

public final class GenieTextClickListener implements View.OnClickListener {
    public final int caseId;
    public final GenieFragment fragment;
    public final String[] texts;
    public final TextView textView;

    public GenieTextClickListener(GenieFragment genieFragment, TextView textView, String[] strArr, int caseId) {
        this.caseId = caseId;
        this.fragment = genieFragment;
        this.textView = textView;
        this.texts = strArr;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // The 30 and 16 are fixed here rather than per instance, so every listener passes
                // the same pair, and the decrease call below gets only the 16.
                GenieFragment.onFontIncreaseClick(this.fragment, 30, this.textView, this.texts, 16, view);
                return;
            default:
                GenieFragment.onFontDecreaseClick(this.fragment, 16, this.textView, this.texts, view);
                return;
        }
    }
}
