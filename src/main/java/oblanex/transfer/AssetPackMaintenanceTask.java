/*
 * Runs one of two background jobs over the pack storage held by the manager, chosen by the mode
 * fixed at construction. Mode 0 hands the packs listed by the manager's SdkConfig to a
 * PackSyncClient and attaches success and failure listeners on an Executor. Every other mode
 * cleans up the disk in three phases. First it deletes version directories whose stale.tmp marker
 * has outlived SdkConfig.staleMarkerMaxAge, then it prunes each pack and marks its latest version
 * when that is not the current version, and last it clears old entries under _tmp. Expiry is
 * checked before marking, so a marker made in one run can only cause a deletion in a later run.
 */
package oblanex.transfer;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executor;

import codecs.PlatformAdapter;
import ui.BottomSheetTracker;

public final class AssetPackMaintenanceTask implements Runnable {
    /**
     * Any value other than 0 selects the cleanup branch, and no value is rejected as unknown.
     */
    public final int mode;
    public final com.google.android.play.core.oblanex.a_2 manager;

    public AssetPackMaintenanceTask(com.google.android.play.core.oblanex.a_2 manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The sync outcome is handled only by the two listeners, both dispatched on the
                // Executor cast from the manager, and run() returns without waiting for the sync.
                com.google.android.play.core.oblanex.a_2 maint = this.manager;
                ((PackSyncClient) maint.j.get()).syncPacks(maint.a.listPacks()).addOnSuccessListener((Executor) maint.k.get(), new BottomSheetTracker(maint.a, 24)).addOnFailureListener((Executor) maint.k.get(), new PlatformAdapter(27));
                return;
            default:
                SdkConfig clean = this.manager.a;
                // Delete version directories whose staleness marker has expired.
                Iterator<File> it = clean.listPackDirectories().iterator();
                while (true) {
                    // index is reset to 0 on every outer pass, so each pack directory's version
                    // list is scanned from its first entry.
                    int index = 0;
                    if (!it.hasNext()) {
                        break;
                    }
                    File packDir = (File) it.next();
                    // File.listFiles returns null when packDir is not a directory or cannot be
                    // read, so such entries are skipped instead of failing the whole run.
                    if (packDir.listFiles() != null) {
                        File[] listFiles = packDir.listFiles();
                        int length = listFiles.length;
                        while (true) {
                            if (!(index < length)) {
                                break;
                            }
                            File versionDir = listFiles[index];
                            File staleMarker = new File(versionDir, "stale.tmp");
                            // Age is now minus the marker's last-modified time, and the test is
                            // strictly greater-than: a marker 5 units old against a max age of 5
                            // units is kept.
                            if (staleMarker.exists() && System.currentTimeMillis() - staleMarker.lastModified() > SdkConfig.staleMarkerMaxAge) {
                                // The whole version directory is removed, not only its marker.
                                SdkConfig.deleteRecursively(versionDir);
                            }
                            index++;
                        }
                    }
                }
                // Mark the latest version as stale when it differs from the current one.
                Iterator<File> it2 = clean.listPackDirectories().iterator();
                while (it2.hasNext()) {
                    File packDir = (File) it2.next();
                    if (packDir.listFiles() != null) {
                        SdkConfig.prune(packDir);
                        long latestVersion = SdkConfig.latestVersion(packDir, false);
                        if (clean.versionProvider.currentVersion() != latestVersion) {
                            File staleMarker = new File(new File(packDir, String.valueOf(latestVersion)), "stale.tmp");
                            try {
                                // createNewFile leaves an existing file untouched, so a marker
                                // keeps its first creation time and ages across runs until phase
                                // one deletes the directory.
                                staleMarker.createNewFile();
                            } catch (IOException e) {
                                Object[] objArr = new Object[0];
                                // A failed marker write is only logged, and the loop goes on with
                                // the next pack.
                                SdkConfig.logger.logError("Could not write staleness marker.", objArr);
                            }
                        }
                        // listFiles is read again after the prune calls above, so it sees the
                        // directory as those calls left it.
                        for (File versionDir : packDir.listFiles()) {
                            SdkConfig.prune(versionDir);
                        }
                    }
                }
                // Delete expired temporary files.
                if (new File(clean.rootDirectory(), "_tmp").exists()) {
                    for (File tempFile : new File(clean.rootDirectory(), "_tmp").listFiles()) {
                        if (System.currentTimeMillis() - tempFile.lastModified() > SdkConfig.tempFileMaxAge) {
                            SdkConfig.deleteRecursively(tempFile);
                        } else {
                            SdkConfig.prune(tempFile);
                        }
                    }
                    return;
                }
        }
    }
}
