/*
 * LinearLayout that repaints its background with the theme's viewGroupTheme color whenever
 * ThemeManager calls onThemeChanged. It registers after inflation and on attach and unregisters on
 * detach.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.melvolio.app.theme.Theme
import com.melvolio.app.theme.ThemeManager

class MyLinearLayout @JvmOverloads constructor(
    context: Context,
     attrs: AttributeSet? = null,
     defStyleAttr: Int = 0
) : LinearLayout(context,attrs,defStyleAttr), ThemeManager.ThemeChangedListener {


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThemeManager.removeListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this)
    }
    override fun onThemeChanged(theme: Theme) {
        // The theme holds a color resource id, which is resolved through ContextCompat before use.
        this.setBackgroundColor(ContextCompat.getColor(context,theme.viewGroupTheme.backgroundColor))
    }
}
