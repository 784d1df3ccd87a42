/*
 * Service task that tells the AssetPackService a module in a session is complete. It sends a
 * Bundle holding only the session id and module name. The session id, module name, chunk count and
 * result TaskCompletionSource go to a ModuleCompletedCallback for the reply.
 */
package oblanex.transfer;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import core.AssetPackService;
import core.ServiceCallTask;

public final class NotifyModuleCompletedTask extends ServiceCallTask {
    public final AssetPackServiceClient manager;
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletionSource taskSource;
    public final int chunkCount;

    /**
     * source goes to the superclass and resultSource is kept for the callback. The final int is
     * stored as chunkCount.
     */
    public NotifyModuleCompletedTask(AssetPackServiceClient manager, TaskCompletionSource source, int sessionId, String moduleName, TaskCompletionSource resultSource, int i) {
        super(source);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.taskSource = resultSource;
        this.chunkCount = i;
        this.manager = manager;
    }

    @Override
    public final void execute() {
        try {
            AssetPackServiceClient client = this.manager;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            // chunkCount is not put in the Bundle and reaches only the callback.
            bundle.putString("module_name", this.moduleName);
            ((AssetPackService) client.connection.service).notifyModuleCompleted(client.packageName, bundle, AssetPackServiceClient.defaultOptions(), new ModuleCompletedCallback(this.manager, this.taskSource, this.sessionId, this.moduleName, this.chunkCount));
        } catch (RemoteException e) {
            // A RemoteException is only logged, and taskSource is not completed here.
            AssetPackServiceClient.logger.logException(e, "notifyModuleCompleted");
        }
    }
}
