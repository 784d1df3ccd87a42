/*
 * Keeps the last permission answer for camera and gallery requests in process-wide state, stored
 * by request code, and reads it back using the first permission of a list.
 */
package com.melvolio.app.ui.custom

object PermissionUtils {
    private var isCameraPermission = -2
    private var isGalleryPermission = -2

    private val GALLERY: Int = 1000
    private val CAMERA: Int = 1001

    /**
     * Any other request code, including the -3 that getRequestCode returns for unknown modes,
     * changes nothing.
     */
    fun doDeniedPermission(requestCode: Int, answer: Int) {
        if (requestCode == CAMERA) {
            isCameraPermission = answer
        } else if (requestCode == GALLERY) {
            isGalleryPermission = answer
        }
    }

    fun getRequestCode(coffeeMode: Int): Int {
        return when (coffeeMode) {
            0 -> CAMERA
            1 -> GALLERY
            else -> -3
        }
    }
    fun hasPermissionsAnswered(perms: List<String>): Boolean {
        // This throws on an empty list, and any first permission other than CAMERA reads the
        // gallery answer.
        return if (perms.first()==android.Manifest.permission.CAMERA){
            getPermissionAnswer(isCameraPermission)
        }else{
            getPermissionAnswer(isGalleryPermission)
        }
    }

    fun getPermissionAnswer(answer: Int):Boolean{
        // Only -1 gives false, so the starting value of -2 counts as answered.
        return when (answer) {
            -1 -> {
                false
            }
            else -> {
                true
            }
        }
    }
}
