/*
 * Wraps FileOutputStream construction. It logs the call, opens the file with the standard
 * constructor, then returns whatever CreativeInfoManager.a yields for the fixed package string,
 * the file's path and that stream.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AndroidViewBadgerFilesBridge {
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("AndroidViewBadgerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AndroidViewBadgerFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        // The file is opened first, so a missing directory or unwritable path throws
        // FileNotFoundException before any handoff.
        FileOutputStream result = new FileOutputStream(file);
        return CreativeInfoManager.a("com.readystatesoftware", file.getPath(), result);
    }
}
