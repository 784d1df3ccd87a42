package com.melvolio.app.UIObjects;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The older screens' text field, used by their layouts under this name.
 */
public class FEditText extends AppCompatEditText {

    public FEditText(Context context) {
        super(context);
    }

    public FEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
