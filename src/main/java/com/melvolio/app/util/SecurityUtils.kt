package com.melvolio.app.util

import android.content.Context
import com.melvolio.app.data.PreferenceStorage
import java.util.UUID

/** The device id the app sends to its API with every login and registration. */
object SecurityUtils {

    /** The stored device id; at the first start a new random one is made and stored. */
    fun getUniqueDeviceId(context: Context, mPreferenceStorage: PreferenceStorage): String {
        mPreferenceStorage.deviceId?.let { return it }
        val deviceId = UUID.randomUUID().toString()
        mPreferenceStorage.deviceId = deviceId
        return deviceId
    }

    /** Replaces the stored device id with a new one, so the API sees this device as new. */
    fun deviceReset(context: Context, preferenceStorage: PreferenceStorage) {
        preferenceStorage.deviceId = null
        getUniqueDeviceId(context, preferenceStorage)
    }
}
