package oblanex.transfer;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executor;

import codecs.PlatformAdapter;
import ui.BottomSheetTracker;

/**
 * Mode 0 syncs the pack list; any other mode cleans up pack directories on disk.
 */
public final class AssetPackMaintenanceTask implements Runnable {
    public final int mode;
    public final com.google.android.play.core.oblanex.a_2 manager;

    public AssetPackMaintenanceTask(com.google.android.play.core.oblanex.a_2 manager, int i) {
        this.mode = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.google.android.play.core.oblanex.a_2 maint = this.manager;
                ((PackSyncClient) maint.j.get()).syncPacks(maint.a.listPacks()).addOnSuccessListener((Executor) maint.k.get(), new BottomSheetTracker(maint.a, 24)).addOnFailureListener((Executor) maint.k.get(), new PlatformAdapter(27));
                return;
            default:
                SdkConfig clean = this.manager.a;
                // Delete version directories whose staleness marker has expired.
                Iterator<File> it = clean.listPackDirectories().iterator();
                // Expired markers are deleted before new ones are written, so a marker written in
                // this run is only removed by a later run, once it is older than
                // staleMarkerMaxAge.
                while (true) {
                    // Reset for each pack directory, since the inner loop walks that pack's
                    // version subdirectories.
                    int index = 0;
                    if (!it.hasNext()) {
                        break;
                    }
                    File file = (File) it.next();
                    // listFiles returns null for non-directories or on I/O errors, and such
                    // entries are skipped.
                    if (file.listFiles() != null) {
                        File[] listFiles = file.listFiles();
                        int length = listFiles.length;
                        while (true) {
                            if (!(index < length)) {
                                break;
                            }
                            File file2 = listFiles[index];
                            File file3 = new File(file2, "stale.tmp");
                            if (file3.exists() && System.currentTimeMillis() - file3.lastModified() > SdkConfig.staleMarkerMaxAge) {
                                SdkConfig.deleteRecursively(file2);
                            }
                            index++;
                        }
                    }
                }
                // Mark the latest version as stale when it differs from the current one.
                Iterator<File> it2 = clean.listPackDirectories().iterator();
                while (it2.hasNext()) {
                    File file4 = (File) it2.next();
                    if (file4.listFiles() != null) {
                        SdkConfig.prune(file4);
                        long b = SdkConfig.latestVersion(file4, false);
                        if (clean.versionProvider.currentVersion() != b) {
                            // Version directories are named by number, so version 7 of a pack gets
                            // <pack>/7/stale.tmp.
                            File file5 = new File(new File(file4, String.valueOf(b)), "stale.tmp");
                            try {
                                // createNewFile leaves an existing marker untouched, so its age
                                // counts from the first marking.
                                file5.createNewFile();
                            } catch (IOException e) {
                                Object[] objArr = new Object[0];
                                SdkConfig.logger.logError("Could not write staleness marker.", objArr);
                            }
                        }
                        for (File g : file4.listFiles()) {
                            SdkConfig.prune(g);
                        }
                    }
                }
                // Delete expired temporary files.
                if (new File(clean.rootDirectory(), "_tmp").exists()) {
                    for (File file6 : new File(clean.rootDirectory(), "_tmp").listFiles()) {
                        // Younger temporary entries are kept and only pruned.
                        if (System.currentTimeMillis() - file6.lastModified() > SdkConfig.tempFileMaxAge) {
                            SdkConfig.deleteRecursively(file6);
                        } else {
                            SdkConfig.prune(file6);
                        }
                    }
                    return;
                }
        }
    }
}
