/*
 * Describes one gallery item that carries a mutable selection flag.
 */
package com.melvolio.app.social.model.uncategorized

class GalleryPhotoModel(
    private val rowId: Long,
    var path: String,
    var orientation: Int,
    private val dateAdded: Long,
    var isTakePhoto: Boolean
) {
    var isSelected: Boolean = false

    /**
     * Sets rowId, orientation and dateAdded to -1 and path to "".
     */
    constructor(isTakePhoto: Boolean) : this(-1L, "", -1, -1L, isTakePhoto)
}
