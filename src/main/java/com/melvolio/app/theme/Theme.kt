/*
 * Defines the fixed dark and light themes, each bundling color resource IDs from R.color for text,
 * view group background and bottom menu icons. Both entries use the same icon colors, so only the
 * text and background colors differ between them.
 */
package com.melvolio.app.theme

import com.melvolio.app.R

/**
 * bottomMenuIconTheme is a var, so reassigning it on an entry changes that entry everywhere it is
 * used.
 */
enum class Theme(
    val textViewTheme: TextViewTheme,
    val viewGroupTheme: ViewGroupTheme,
    var bottomMenuIconTheme: BottomMenuIconTheme
) {
    DARK(
        textViewTheme = TextViewTheme(
            textColor = R.color.colorWhite
        ),
        viewGroupTheme = ViewGroupTheme(
            backgroundColor = R.color.colorPrimary
        ),
        bottomMenuIconTheme = BottomMenuIconTheme(
            selectedColor = R.color.colorAccent,
            unSelectedColor = R.color.bottom_unselected_color
        )
    ),
    LIGHT(
        textViewTheme = TextViewTheme(
            textColor = R.color.colorPrimary
        ),
        viewGroupTheme = ViewGroupTheme(
            backgroundColor = R.color.oldDays
        ),
        bottomMenuIconTheme = BottomMenuIconTheme(
            selectedColor = R.color.colorAccent,
            unSelectedColor = R.color.bottom_unselected_color
        )
    )
}
