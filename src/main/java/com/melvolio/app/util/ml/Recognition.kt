/*
 * Holds one label with its confidence and formats the confidence as a percentage.
 */
package com.melvolio.app.util.ml

/**
 * Single recognition result with its label and confidence
 */
data class Recognition(
    val label: String,
    val confidence: Float
) {
    /**
     * Computed once from confidence, so 0.8734 gives "87.3%", and the default locale picks the
     * decimal separator.
     */
    val probabilityString = String.format("%.1f%%", confidence * 100f)

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + confidence.hashCode()
        return result
    }

    override fun toString(): String {
        return "$label / $probabilityString"
    }
}
