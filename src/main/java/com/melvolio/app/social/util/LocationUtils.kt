/*
 * Shared singleton that tracks the GPS position and forwards meaningful changes to one optional
 * callback. Without fine-location permission, getLocation either asks for it or just returns;
 * otherwise it registers itself for GPS updates and reports the last known fix at once.
 * onLocationChanged then updates userLocation and calls locationListener for the first fix or for
 * any move beyond 50 metres. removeLocationUpdates unregisters and does nothing until getLocation
 * has run.
 */
package com.melvolio.app.social.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import pub.devrel.easypermissions.EasyPermissions

object LocationUtils : LocationListener {

    var userLocation: Location? = null

    /**
     * Single slot: assigning it replaces any earlier listener.
     */
    var locationListener: ((Location) -> Unit)? = null

    private lateinit var locationManager: LocationManager
    private const val LOCATION_PERMISSION_CODE = 2

    fun getLocation(context: Context, activity: Activity, requestPermissions: Boolean) {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Only fine location is checked here, whereas hasLocationPermissions also requires coarse.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (requestPermissions) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_CODE
                )
            }
            // The grant arrives in the activity's permission callback under code 2, and
            // getLocation must then be called again to start updates.
            return
        }

        // Asks for updates at most every 5 seconds and every 5 metres.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 5000, 5f, this
        )

        val lastKnownLocation = locationManager
            .getLastKnownLocation(LocationManager.GPS_PROVIDER)
        // The cached fix is reported however old it is, and it overwrites any stored position.
        if(lastKnownLocation != null) {
            userLocation = lastKnownLocation
            locationListener?.invoke(lastKnownLocation)
        }
    }

    // The screens that call getLocation on resume stop the updates here when they pause.
    fun removeLocationUpdates() {
        if (::locationManager.isInitialized) locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        // E.g. a fix 30 m from the stored one is ignored and the old fix stays, while one 60 m
        // away replaces it.
        userLocation?.let {
            if (it.distanceTo(location) > 50F) {
                userLocation = location
                locationListener?.invoke(location)
            }
        }
        // Covers the first fix; once a fix is stored, this is false after the block above.
        if (userLocation == null) {
            userLocation = location
            locationListener?.invoke(location)
        }

    }

    fun hasLocationPermissions(context: Context): Boolean {
        return EasyPermissions.hasPermissions(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
