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
        // Kinds 0 to 2 choose the first three emoji. Every other value, negatives included, falls
        // through to the fourth.
        switch (kind) {
            case 0 -> EmojiPicker.onEmoji1Click(picker, view);
            case 1 -> EmojiPicker.onEmoji2Click(picker, view);
            case 2 -> EmojiPicker.onEmoji3Click(picker, view);
            default -> EmojiPicker.onEmoji4Click(picker, view);
        }
    }
}
