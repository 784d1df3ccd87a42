/*
 * Caches typefaces by font name; when create throws, a bold or normal default is chosen from the
 * name and not cached, so later calls retry.
 */
package app.ui

import android.graphics.Typeface

object TypefaceLoader{
    val cache = HashMap<String, Typeface>()

    fun loadTypeface(font: String): Typeface {
        var typeface = cache[font]
        if(typeface == null) {
            try {
                typeface = Typeface.create(font, Typeface.NORMAL)
                cache[font] = typeface
            } catch(e: Exception){
                typeface = if(font.contains("medium") || font.contains("bold")) Typeface.DEFAULT_BOLD
                else Typeface.DEFAULT
            }

        }
        return typeface
    }
}
