package com.melvolio.app.util

import android.content.Context
import android.net.ConnectivityManager
import com.melvolio.app.data.PreferenceStorage

/**
 * Connectivity check used before each network-bound request, and the preferences the
 * network-bound resources write their header flags to.
 */
class NetworkUtils(private val context: Context, val preferenceStorage: PreferenceStorage) {

    @Suppress("DEPRECATION")
    fun hasNetworkConnection(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
