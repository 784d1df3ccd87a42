/*
 * Holds the selected and unselected color values for a bottom menu icon.
 */
package com.melvolio.app.theme

data class BottomMenuIconTheme(
    val selectedColor: Int,
    val unSelectedColor: Int,
)
