/*
 * Acts on a tapped photo option by finding its position in the fragment's photoChooseList.
 * Positions 0 and 1 go to the permission request, 2 clears the current photo, and anything else
 * only closes the dialog.
 */
package com.melvolio.app.ui.profile.edit

import android.view.View
import com.melvolio.app.R

internal class ChooseImageDialogCallback(private val fragment: ProfileEditFragment) : (String) -> Unit {
        override fun invoke(title: String) {
            // 0 and 1 request gallery/camera access, 2 removes the current photo
            val whichOptions = fragment.photoChooseList?.withIndex()?.filter { option ->
                option.value == title
            }?.map(IndexedValue<String>::index)?.firstOrNull()
            // If two options share a title, the first match wins. A null list or an unknown title
            // gives null, which falls to the else branch.
            when (whichOptions) {
                0 -> {
                    // This branch leaves the dialog open, and the index tells the fragment which
                    // source was picked.
                    fragment.permissionGalleryAndCamera(whichOptions)
                }
                1 -> {
                    fragment.permissionGalleryAndCamera(whichOptions)
                }
                2 -> {
                    // Clearing the path and the bitmap and restoring the mask background and
                    // short-name label puts the avatar back in its empty state.
                    fragment.photoPath = ""
                    fragment.binding.circleImageProfile.setImageBitmap(null)
                    fragment.binding.circleImageProfile.background = fragment.requireContext().getDrawable(R.drawable.bg_mask)
                    fragment.binding.tvShortNameProfileEdit.visibility = View.VISIBLE
                    fragment.materialDialog?.dismiss()
                }
                else -> {
                    fragment.materialDialog?.dismiss()
                }
            }
        }
    }
