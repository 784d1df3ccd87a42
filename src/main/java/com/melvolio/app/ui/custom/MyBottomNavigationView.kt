/*
 * Bottom navigation bar that recolors its background, item icons and item text whenever
 * ThemeManager reports a theme change. It registers as a listener after inflation and again on
 * attach, and unregisters on detach.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.melvolio.app.theme.Theme
import com.melvolio.app.theme.ThemeManager
import com.google.android.material.bottomnavigation.BottomNavigationView

class MyBottomNavigationView @JvmOverloads constructor(context:Context,attributeSet: AttributeSet?=null):
    BottomNavigationView(context,attributeSet),ThemeManager.ThemeChangedListener {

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
        // The theme fields hold color resource ids, which ContextCompat resolves to colors. The
        // same color is used for both the background and its tint.
        setBackgroundColor(ContextCompat.getColor(context,theme.viewGroupTheme.backgroundColor))
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context,theme.viewGroupTheme.backgroundColor))
        // Order matters because a ColorStateList uses the first state set that matches. Unchecked
        // items come first, then checked items, and the empty set last as the fallback that
        // matches any state.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val colors = intArrayOf(
            ContextCompat.getColor(context,theme.bottomMenuIconTheme.unSelectedColor),
            ContextCompat.getColor(context,theme.bottomMenuIconTheme.selectedColor),
            ContextCompat.getColor(context,theme.bottomMenuIconTheme.selectedColor) // Default color
        )
        val unselectedColor = Color.parseColor("#747474")
        val selectedColor = Color.parseColor("#007f42")
        val defaultColor = Color.parseColor("#747474")
        val tintList = ColorStateList(states, colors)

        // Simge ve metin renklerini ayarla
        itemIconTintList = tintList
        // Icons and labels share one tint list, so both switch between the unselected and selected
        // theme colors together.
        itemTextColor = tintList
    }
}
