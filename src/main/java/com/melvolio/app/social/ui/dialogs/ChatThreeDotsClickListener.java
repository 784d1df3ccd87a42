/*
 * Routes a click on a chat three-dots sheet to one of two static handlers on the dialog, chosen by
 * the integer fixed when the listener was built.
 */
package com.melvolio.app.social.ui.dialogs;

import android.view.View;

public final class ChatThreeDotsClickListener implements View.OnClickListener {
    public final int actionId;
    public final ChatThreeDotsBottomSheetDialog dialog;

    public ChatThreeDotsClickListener(ChatThreeDotsBottomSheetDialog chatThreeDotsBottomSheetDialog, int i) {
        this.actionId = i;
        this.dialog = chatThreeDotsBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects reporting; every other value, such as 1 or -1, falls to blocking.
        switch (this.actionId) {
            case 0:
                ChatThreeDotsBottomSheetDialog.onReportProfileClick(this.dialog, view);
                return;
            default:
                ChatThreeDotsBottomSheetDialog.onBlockProfileClick(this.dialog, view);
                return;
        }
    }
}
