package com.fentavio.ads.data;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fentavio.ads.common.MobileAds;
import com.fentavio.ads.logging.ASLog;

/**
 * Get location information of the device.
 *
 */

// Singleton class
public class LocationService {
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile LocationService sInstance;

    /**
     * Measured with SystemClock.elapsedRealtime, which keeps counting through sleep and ignores
     * wall-clock changes.
     */
    long lastLocationTime;
    Location lastLocation;

    private LocationService() {
    }

    static LocationService getInstance() {
        // Reads the volatile field once on the fast path. The lock is taken only while no instance
        // exists.
        LocationService instance = sInstance;
        if (null == instance) {
            synchronized (LocationService.class) {
                instance = sInstance;
                if (instance == null) {
                    instance = new LocationService();
                    sInstance = instance;
                }
            }
        }

        return instance;
    }

    /**
     * Gets the last known Location of the device.
     * The location will be retrieved from either the GPS or network provider, and the most
     * up-to-date measurement will be selected. A cached Location will be returned if
     * {@link #isLocationFreshEnough()} returns true.
     *
     * @param context
     *            the application context.
     * @return the system's cached Location object, or null if a location cannot be acquired.
     */
    public static Location getLastKnownLocation(final Context context) {
        LocationService locationService = getInstance();
        // A cache hit returns without checking permissions again.
        if (isLocationFreshEnough()) {
            return locationService.lastLocation;
        }

        Location gpsLocation = getLocationFromProvider(context, ValidLocationProvider.GPS);
        Location networkLocation = getLocationFromProvider(context, ValidLocationProvider.NETWORK);
        Location bestRecentLocation = pickBetterLocation(gpsLocation, networkLocation);

        // Even a null result is stored. isLocationFreshEnough treats null as stale, so a failed
        // lookup is retried on the next call.
        locationService.lastLocation = bestRecentLocation;
        // Records when the lookup ran, not when the fix was taken.
        locationService.lastLocationTime = SystemClock.elapsedRealtime();

        return bestRecentLocation;
    }

    /**
     * Check if the last known Location is recent enough to be used for the update.
     * This limits the frequency of active location requests.
     *
     * @return true if the last known location is more recent than the allowed time delta.
     */
    private static boolean isLocationFreshEnough() {
        LocationService locationInfo = LocationService.getInstance();
        // If this is the first time we've grabbed Location, it has not yet been initialized
        if (locationInfo.lastLocation == null) {
            // A null location is always stale. This covers the first call and every failed lookup.
            return false;
        }

        long timeSinceLastUpdate = SystemClock.elapsedRealtime() - locationInfo.lastLocationTime;
        // The bound is inclusive. With a 60000 ms window and a lookup at 100000, a call at 150000
        // gets the cache (50000 <= 60000), and a call at 170000 looks up again.
        return timeSinceLastUpdate <= MobileAds.getMinimumLocationRefreshTimeMillis();
    }

    /**
     * Selects the more recent of two Locations, or null if they are both invalid.
     *
     * @param locationA
     *            a Location to compare. May be null.
     * @param locationB
     *            another Location to compare. May be null.
     * @return the more recent Location (locationB on equal times), or null if both are invalid.
     */
    static Location pickBetterLocation(@Nullable final Location locationA, @Nullable final Location locationB) {
        // If one location is null the other is returned, which may itself be null.
        if (locationA == null) {
            return locationB;
        } else if (locationB == null) {
            return locationA;
        }

        // Compares fix times only, ignoring accuracy. A tie picks locationB, which is the network
        // fix in getLastKnownLocation.
        if (locationB.getTime() >= locationA.getTime()) {
            return locationB;
        } else {
            return locationA;
        }
    }

    /**
     * Attempts to retrieve location from the specified provider.
     * This method will return null if the application does not have the necessary permissions
     * for the specified provider.
     *
     * @param serviceContext
     *            the context which contains the Location Service.
     * @param locationProvider
     *            the location provider from which to request the location. Must be either
     *            NETWORK or GPS.
     * @return the last known device location returned by the specified provider, or null if the location
     *      cannot be acquired, the provided context is invalid, or the provider is not valid.
     */
    static Location getLocationFromProvider(@NonNull final Context serviceContext,
                                                    @NonNull final ValidLocationProvider locationProvider) {

        // Checked first so LocationManager is never queried without the needed permission.
        if (!locationProvider.hasRequiredPermissions(serviceContext)) {
            return null;
        }
        LocationManager locationManager =
                (LocationManager)serviceContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Returns null when the provider has no cached fix. An unknown provider name throws
            // IllegalArgumentException, caught below.
            Location fetchedLocation = locationManager.getLastKnownLocation(locationProvider.toString());
            return fetchedLocation;
        } catch (SecurityException e) {
            ASLog.d("Failed to retrieve location from " + locationProvider.toString() +
                            " provider: access appears to be disabled.");
        } catch (IllegalArgumentException | NullPointerException e) {
            ASLog.d("Failed to retrieve location: device has no " +
                            locationProvider.toString() + " location provider.");
        }

        return null;
    }

    /**
     * Valid Location Provider values.
     */
    public enum ValidLocationProvider {

        NETWORK(LocationManager.NETWORK_PROVIDER),
        GPS(LocationManager.GPS_PROVIDER);

        @NonNull final String name;

        ValidLocationProvider(@NonNull final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns the LocationManager provider name, which getLocationFromProvider passes to
            // getLastKnownLocation as is.
            return name;
        }

        /**
         * Check if the application contains the necessary permissions to use the Location Provider.
         *
         * @param context
         *            the application context.
         * @return true if all required permissions for this provider are present, false otherwise.
         */
        private boolean hasRequiredPermissions(@NonNull final Context context) {
            switch (this) {
                case NETWORK:
                    // The network provider accepts either fine or coarse location permission.
                    return com.fentavio.ads.util.Helper.isPermissionGranted(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                            || com.fentavio.ads.util.Helper.isPermissionGranted(context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                case GPS:
                    // The GPS provider requires fine location permission.
                    return com.fentavio.ads.util.Helper.isPermissionGranted(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
                default:
                    // Both constants are handled above. This branch lets the method compile
                    // without a return after the switch.
                    return false;
            }
        }
    }
}
