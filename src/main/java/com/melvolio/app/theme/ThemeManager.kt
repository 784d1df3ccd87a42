/*
 * Holds the current theme in one global object, starting at DARK, and pushes each change to the
 * registered listeners.
 */
package com.melvolio.app.theme

object ThemeManager {
    private val listeners: MutableSet<ThemeChangedListener> = mutableSetOf()

    var theme: Theme = Theme.DARK
        set(value) {
            field = value
            listeners.forEach { it.onThemeChanged(value)}
        }

    fun addListener(listener: ThemeChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ThemeChangedListener) {
        listeners.remove(listener)
    }

    interface ThemeChangedListener {
        fun onThemeChanged(newTheme: Theme)
    }

}
