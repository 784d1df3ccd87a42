/*
 * Checks whether any file in a list of keys exists, and reports a single boolean to the listener.
 * With an S3 client, a background task reads each object's ACL under the "example_app/" prefix.
 * Without a client, or when the task finds its checker gone, it requests each file's URL in turn
 * and stops at the first 200. One shared instance is kept: getInstance swaps in new files, context
 * and listener, and deAllocate drops it.
 */
package com.melvolio.app.Utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.AccessControlList;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.Interfaces.S3CheckUploadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class S3UploadChecker {

    /**
     * currentIndex is used only by the URL checks.
     */
    ArrayList<String> pendingFiles = new ArrayList<>();
    AmazonS3Client s3Client;
    S3CheckUploadListener listener;
    Context context;
    int currentIndex = 0;
    private static S3UploadChecker mInstance = null;

    public static void deAllocate() {
        mInstance = null;
    }

    /**
     * A reused instance keeps the S3 client built from the context of the first call.
     */
    public static S3UploadChecker getInstance(ArrayList<String> pf, Context con, S3CheckUploadListener listener) {
        if (mInstance == null) {
            mInstance = new S3UploadChecker(pf, con, listener);
        } else {
            mInstance.context = con;
            mInstance.pendingFiles = pf;
            mInstance.listener = listener;
        }
        return mInstance;
    }

    public S3UploadChecker(ArrayList<String> pf, Context context, S3CheckUploadListener listener) {
        pendingFiles = pf;
        s3Client = S3Utils.getS3Client(context);
        this.listener = listener;
        this.context = context;
    }

    /**
     * The listener is called once, either from the task's onPostExecute or from the URL chain.
     */
    public void checkIfImagesDidUpload() {

        if (s3Client != null)
            new FileCheckerTask(this).execute();
        else
            checkFilesWithUrl();
    }

    public void checkFilesWithUrl() {
        // Starting at -1 makes the first checkNextFile look at index 0.
        currentIndex = -1;
        checkNextFile();
    }

    public void checkNextFile() {
        currentIndex++;
        // With two files that both return non-200, indexes 0 and 1 are checked, then 2 >= 2
        // reports false; an empty list reports false at once.
        if (currentIndex >= pendingFiles.size()) {
            listener.onResult(false);
            return;
        }
        checkImageFileExist(pendingFiles.get(currentIndex));
    }

    /**
     * Any status other than 200 moves on to the next file, and the first 200 ends the chain with
     * true.
     */
    public void checkImageFileExist(String url) {
        String filePath = "http://example-bucket.s3.example/example_app/" + url;
        ApiConnection.CheckStatusCode(filePath, new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse) {
                if (apiResponse.statusCode == 200) {
                    listener.onResult(true);
                } else {
                    checkNextFile();
                }
            }
        });
    }

    /**
     * Static, and holds the checker only through a WeakReference, so a running task does not keep
     * it alive.
     */
    public static class FileCheckerTask extends AsyncTask<Void, Void, Integer> {
        private WeakReference<S3UploadChecker> reference;

        FileCheckerTask(S3UploadChecker context) {
            reference = new WeakReference<S3UploadChecker>(context);
        }

        // 0 when none of the files exists, 1 otherwise, -1 when the checker is gone
        @Override
        protected Integer doInBackground(Void... voids) {
            S3UploadChecker instance = reference.get();
            if (instance != null) {
                int errorCount = 0;
                // A 404 counts the file as missing. Any other S3 error or exception returns 1 at
                // once. With three files, two 404s and one success leave errorCount 2, not 3, so
                // the result is 1. An empty list gives 0 == 0, so the result is 0.
                for (String s : instance.pendingFiles) {
                    try {

                        AccessControlList acl = instance.s3Client.getObjectAcl(S3Constants.BUCKET_NAME, "example_app/" + s);
                        String aclText = acl.toString();
                        Log.e("CONTROL", aclText);

                    } catch (AmazonS3Exception e) {
                        if (e.getStatusCode() == 404) {
                            errorCount++;
                            continue;
                        } else {
                            return 1;
                        }
                    } catch (Exception e) {
                        return 1;
                    }
                }
                if (errorCount == instance.pendingFiles.size())
                    return 0;
                else
                    return 1;
            } else
                return -1;
        }

        /**
         * Runs on the main thread: -1 falls back to URL checks through the shared instance, and
         * otherwise 1 reports true and 0 reports false.
         */
        @Override
        protected void onPostExecute(Integer status) {
            S3UploadChecker instance = reference.get();
            if (instance != null) {
                if (status == -1) {
                    mInstance.checkFilesWithUrl();
                } else {
                    instance.listener.onResult(status == 1 ? true : false);
                }
            }
        }
    }
}
