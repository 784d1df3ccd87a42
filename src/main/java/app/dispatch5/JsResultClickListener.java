/*
 * Forwards a dialog button click, with its `JsResult`, to one of three static handlers. Mode 0
 * picks `wa_2.a`, 1 picks `wa_2.b` and any other value picks `wa_2.c`, each called with the
 * result, dialog and button index.
 */
package app.dispatch5;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa_2;

public final class JsResultClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final JsResult target;

    public JsResultClickListener(JsResult jsResult, int mode) {
        this.mode = mode;
        this.target = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                wa_2.a(this.target, dialogInterface, i);
                return;
            case 1:
                wa_2.b(this.target, dialogInterface, i);
                return;
            default:
                wa_2.c(this.target, dialogInterface, i);
                return;
        }
    }
}
