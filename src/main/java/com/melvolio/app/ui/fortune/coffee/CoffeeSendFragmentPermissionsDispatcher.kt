@file:JvmName("CoffeeSendFragmentPermissionsDispatcher")

package com.melvolio.app.ui.fortune.coffee

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTGALERYPİCK = 0

private val PERMISSION_STARTGALERYPİCK = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES")


/**
 * Opens the gallery immediately when both listed permissions are already held. Otherwise it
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
