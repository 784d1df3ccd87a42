/*
 * Recolors its text from the current theme's text color whenever ThemeManager reports a theme
 * change. It registers as a listener after inflation and again on attach, and unregisters on
 * detach.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.melvolio.app.theme.Theme
import com.melvolio.app.theme.ThemeManager

class MyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ThemeManager.ThemeChangedListener {


    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(theme: Theme) {
        // The theme supplies a color resource id, which is resolved against this view's context.
        setTextColor(ContextCompat.getColor(context, theme.textViewTheme.textColor))
    }
}
