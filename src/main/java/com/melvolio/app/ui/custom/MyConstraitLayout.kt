/*
 * ConstraintLayout whose background follows the current theme's viewGroupTheme color. It joins
 * ThemeManager's listeners after inflation and on attach, leaves them on detach, and repaints on
 * each onThemeChanged call.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvolio.app.theme.Theme
import com.melvolio.app.theme.ThemeManager

class MyConstraitLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),ThemeManager.ThemeChangedListener {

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
        // backgroundColor is a color resource id, so it is resolved before it is applied.
        this.setBackgroundColor(ContextCompat.getColor(context,theme.viewGroupTheme.backgroundColor))
    }
}
