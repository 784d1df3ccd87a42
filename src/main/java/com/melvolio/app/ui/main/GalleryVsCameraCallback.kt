package com.melvolio.app.ui.main

import args.ClickArgs
import com.melvolio.app.MainApplication

internal object GalleryVsCameraCallback : (ClickArgs) -> Unit {

    override fun invoke(p1: ClickArgs) {
        // Does nothing when the application instance or its ads manager is null; the click
        // argument is ignored.
        MainApplication.instance?.adsManager?.stopAutoRefresh()
    }
}
