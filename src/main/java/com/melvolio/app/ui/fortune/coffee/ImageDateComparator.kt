package com.melvolio.app.ui.fortune.coffee

// Orders images newest first by their date-added value
class ImageDateComparator : Comparator<Image> {
    /**
     * Swapped arguments put newest first; a missing or non-numeric date counts as 0 and sorts
     * last.
     */
    override fun compare(first: Image, second: Image): Int {
        return compareValues(
            second.imageDateAdded?.toLongOrNull() ?: 0L,
            first.imageDateAdded?.toLongOrNull() ?: 0L
        )
    }
}
