/*
 * Forwards each GoogleApiClient connection failure, with its ConnectionResult, to the static
 * handler e6_2.a and does nothing else.
 */
package app.dispatch5;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.e6_2;

public final class ConnectionFailedHandler implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) { e6_2.a(connectionResult); }

}
