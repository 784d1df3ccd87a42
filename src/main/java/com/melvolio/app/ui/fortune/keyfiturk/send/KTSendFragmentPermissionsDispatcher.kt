/*
 * Puts the gallery pick behind storage permissions. startGaleryPickWithPermissionCheck either
 * calls startGaleryPick at once or requests both permissions under code 1. The fragment must
 * forward its permission result to onRequestPermissionsResult so the pick can run after the grant.
 */
package com.melvolio.app.ui.fortune.keyfiturk.send

import permissions.dispatcher.PermissionUtils

private const val REQUEST_STARTGALERYPİCK = 1

private val PERMISSION_STARTGALERYPİCK = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun KTSendFragment.startGaleryPickWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTGALERYPİCK)) {
        startGaleryPick()
    } else {
        requestPermissions(PERMISSION_STARTGALERYPİCK,REQUEST_STARTGALERYPİCK)
    }
}
fun KTSendFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
when (requestCode) {
    REQUEST_STARTGALERYPİCK -> {
        // Any denied entry skips the pick with no feedback, and other request codes fall through
        // the when unhandled.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
        startGaleryPick()
    }
        }
}
}
