/*
 * Callback a banner's host implements to react when the banner's close control is tapped.
 */
package com.melvolio.app.ui.main

interface BannerCloseClickListener {
    fun onClose()

}
