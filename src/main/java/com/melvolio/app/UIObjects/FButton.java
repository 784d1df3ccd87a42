/*
 * A button that adds no behaviour to AppCompatButton. Each of its three constructors passes its
 * arguments straight to the matching superclass constructor, so layouts can inflate it.
 */
package com.melvolio.app.UIObjects;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The older screens' button, used by their layouts under this name.
 */
public class FButton extends AppCompatButton {

    public FButton(Context context) {
        super(context);
    }

    public FButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
