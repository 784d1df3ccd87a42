@file:JvmName("CoffeeSendFragmentPermissionsDispatcher")

package com.melvolio.app.ui.fortune.coffee

import android.os.Build
import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTGALERYPİCK = 0

// Android 13 (API 33) and later use the media-images permission; earlier releases use write-storage.
private val PERMISSION_STARTGALERYPİCK = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.READ_MEDIA_IMAGES") else arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")


/**
 * Opens the gallery immediately when the permission for this release is already held. Otherwise it
 * requests them, and picking resumes in onRequestPermissionsResult.
 */
fun CoffeeSendFragment.startGaleryPickWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTGALERYPİCK)) {
        startGaleryPick()
    } else {
        requestPermissions(PERMISSION_STARTGALERYPİCK, REQUEST_STARTGALERYPİCK)
    }
}

fun CoffeeSendFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTGALERYPİCK -> {
            // The picker starts only when every requested permission was granted. A denial or an
            // unknown request code does nothing.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startGaleryPick()
            }
        }
    }
}
