/*
 * Service task that makes one AssetPackService call about a single chunk, named by session id,
 * module name, slice id and chunk number. The operation code picks the call: 0 reports the chunk
 * as transferred, and any other value asks for the chunk's file descriptor. Both calls send the
 * same four-key Bundle, the client's package name and default options. Both also pass a
 * ServiceCallback built with the second TaskCompletionSource, not the one given to the superclass.
 */
package oblanex.transfer;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import core.AssetPackService;
import core.ServiceCallTask;

public final class ChunkTransferTask extends ServiceCallTask {
    public final AssetPackServiceClient manager;
    public final int operation;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskCompletionSource taskSource;

    /**
     * taskSource goes to the superclass, while tagTotaleTask is the source stored and given to the
     * callback. The trailing int becomes the operation code.
     */
    public ChunkTransferTask(AssetPackServiceClient manager, TaskCompletionSource taskSource, int sessionId, String moduleName, String sliceId, int chunkNumber, TaskCompletionSource tagTotaleTask, int i) {
        super(taskSource);
        this.operation = i;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.taskSource = tagTotaleTask;
        this.manager = manager;
    }

    @Override
    public final void execute() {
        AssetPackServiceClient client = this.manager;
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        String sliceId = this.sliceId;
        int chunkNumber = this.chunkNumber;
        TaskCompletionSource resultSource = this.taskSource;
        // Operation 0 reports a transferred chunk, any other value requests the chunk's file descriptor.
        switch (this.operation) {
            case 0:
                try {
                    // ServiceCallback gets 2 here, 1 in the descriptor branch and 3 in
                    // NotifySessionFailedTask, so each call site passes its own number.
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", sessionId);
                    bundle.putString("module_name", moduleName);
                    bundle.putString("slice_id", sliceId);
                    bundle.putInt("chunk_number", chunkNumber);
                    ((AssetPackService) client.connection.service).notifyChunkTransferred(client.packageName, bundle, AssetPackServiceClient.defaultOptions(), new ServiceCallback(client, resultSource, 2));
                    return;
                } catch (RemoteException e) {
                    AssetPackServiceClient.logger.logException(e, "notifyChunkTransferred");
                    return;
                }
            default:
                try {
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", sessionId);
                    bundle.putString("module_name", moduleName);
                    bundle.putString("slice_id", sliceId);
                    bundle.putInt("chunk_number", chunkNumber);
                    ((AssetPackService) client.connection.service).getChunkFileDescriptor(client.packageName, bundle, AssetPackServiceClient.defaultOptions(), new ServiceCallback(client, resultSource, 1));
                    return;
                } catch (RemoteException e2) {
                    // On failure the descriptor request logs all four identifiers. It then fails
                    // resultSource with the RemoteException wrapped in a RuntimeException, so
                    // anything waiting on that source sees the error.
                    Object[] args = {moduleName, sliceId, Integer.valueOf(chunkNumber), Integer.valueOf(sessionId)};
                    AssetPackServiceClient.logger.logError("getChunkFileDescriptor(%s, %s, %d, session=%d)", args);
                    resultSource.trySetException(new RuntimeException(e2));
                    return;
                }
        }
    }
}
