/*
 * Forwards a click to one of four emoji handlers on the picker: kind 0, 1 and 2 choose the first
 * three, and any other value chooses the fourth.
 */
package com.melvolio.app.social.ui.chat;

import android.view.View;

public final class EmojiPickerClickListener implements View.OnClickListener {
    public final EmojiPicker picker;
    public final int kind;

    public EmojiPickerClickListener(EmojiPicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The handler is fetched from the picker on every click rather than stored.
            case 0 -> picker.onEmoji1Click().onClick(view);
            case 1 -> picker.onEmoji2Click().onClick(view);
            case 2 -> picker.onEmoji3Click().onClick(view);
            default -> picker.onEmoji4Click().onClick(view);
        }
    }
}
