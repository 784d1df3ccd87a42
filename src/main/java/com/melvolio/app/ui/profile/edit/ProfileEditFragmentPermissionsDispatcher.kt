/*
 * Puts gallery picking and photo taking behind runtime permission checks. Each entry point runs
 * its action at once if EasyPermissions reports that every needed permission is held. Otherwise it
 * asks the fragment to request them under its own request code. onRequestPermissionsResult then
 * maps that code back to the action.
 */
@file:JvmName("ProfileEditFragmentPermissionsDispatcher")

package com.melvolio.app.ui.profile.edit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import pub.devrel.easypermissions.EasyPermissions

private const val REQUEST_STARTGALERYPİCK = 1

private const val REQUEST_TAKEAPHOTO = 2

// Android 13 (API 33) and later use the media-images permission; earlier releases use storage.
private val PERMISSION_STARTGALERYPİCK = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * Photo taking needs the same storage or media permissions as gallery picking, with CAMERA added
 * as the last entry.
 */
private val PERMISSION_TAKEAPHOTO = PERMISSION_STARTGALERYPİCK + Manifest.permission.CAMERA

fun ProfileEditFragment.startGaleryPickWithPermissionCheck() {
  if (EasyPermissions.hasPermissions(requireActivity(), *PERMISSION_STARTGALERYPİCK)) {
    startGaleryPick()
  } else {
    requestPermissions(PERMISSION_STARTGALERYPİCK, REQUEST_STARTGALERYPİCK)
  }
}

fun ProfileEditFragment.takeAPhotoWithPermissionCheck() {
  if (EasyPermissions.hasPermissions(requireActivity(), *PERMISSION_TAKEAPHOTO)) {
    takeAPhoto()
  } else {
    requestPermissions(PERMISSION_TAKEAPHOTO, REQUEST_TAKEAPHOTO)
  }
}

/**
 * Codes other than these two are ignored, and the action runs only if the result is non-empty and
 * every permission was granted.
 */
fun ProfileEditFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_STARTGALERYPİCK -> {
      if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
        startGaleryPick()
      }
    }
    REQUEST_TAKEAPHOTO -> {
      if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
        takeAPhoto()
      }
    }
  }
}
