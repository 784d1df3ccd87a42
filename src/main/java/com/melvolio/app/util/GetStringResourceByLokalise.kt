/*
 * Resolves a string resource by its resource name at runtime. It returns "" when the name is null
 * or no matching resource exists, and null when context is null.
 */
package com.melvolio.app.util

import android.content.Context

class GetStringResourceByLokalise {
    companion object {
        fun getString(
            context: Context?,
            lokalisationString: String?,
        ): String? {
            if (lokalisationString == null) return ""
            val id: Int? =
                context?.resources?.getIdentifier(
                    lokalisationString, "string",
                    context.packageName
                )
            // getIdentifier returns 0 when nothing matches, which gives "". A null context makes
            // id null, so the result is null.
            return if (id != 0) id?.let { context?.getString(it) } else ""
        }

    }
}
