/*
 * Service task that reports a failed session to the AssetPackService. It sends a Bundle with only
 * the session id and passes a ServiceCallback built with the client, the result
 * TaskCompletionSource and the number 3.
 */
package oblanex.transfer;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import core.AssetPackService;
import core.ServiceCallTask;

public final class NotifySessionFailedTask extends ServiceCallTask {
    public final AssetPackServiceClient manager;
    public final int sessionId;
    public final TaskCompletionSource taskSource;

    /**
     * The first TaskCompletionSource is handed to the superclass, and resultSource is the one the
     * callback gets.
     */
    public NotifySessionFailedTask(AssetPackServiceClient manager, TaskCompletionSource source, int sessionId, TaskCompletionSource resultSource) {
        super(source);
        this.sessionId = sessionId;
        this.taskSource = resultSource;
        this.manager = manager;
    }

    @Override
    public final void execute() {
        try {
            AssetPackServiceClient client = this.manager;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            ((AssetPackService) client.connection.service).notifySessionFailed(client.packageName, bundle, AssetPackServiceClient.defaultOptions(), new ServiceCallback(client, this.taskSource, 3));
        } catch (RemoteException e) {
            // On RemoteException the call is only logged, and this method leaves taskSource
            // untouched.
            AssetPackServiceClient.logger.logException(e, "notifySessionFailed");
        }
    }
}
