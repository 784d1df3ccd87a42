package com.melvolio.app.UIObjects;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The older screens' text view, used by their layouts under this name.
 */
public class FTextView extends AppCompatTextView {

    public FTextView(Context context) {
        super(context);
    }

    public FTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
