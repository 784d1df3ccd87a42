/*
 * Turns a Retrofit Call into a LiveData that starts its request once and publishes the result
 * wrapped by CoreApiResponse.create. The network call starts only when the LiveData first gains an
 * active observer, not when adapt is called. Failures and HTTP responses are both logged to
 * Crashlytics before a value is posted. Later observers receive the last posted value and do not
 * trigger a second request.
 */
package com.melvolio.app.util

import androidx.lifecycle.LiveData
import com.melvolio.app.data.api.CoreApiResponse
import com.melvolio.app.data.api.CoreApiResponseBody
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A Retrofit adapter that converts the Call into a LiveData of CoreApiResponse.
 */
class CoreLiveDataCallAdapter<R : CoreApiResponseBody>(
    private val responseType: Type
) : CallAdapter<R, LiveData<CoreApiResponse<R>>> {

    /**
     * Returns the body type given to the constructor, which Retrofit uses to pick a converter for
     * R.
     */
    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<CoreApiResponse<R>> {
        return object : LiveData<CoreApiResponse<R>>() {
            /**
             * The flag belongs to each LiveData instance, so going inactive and active again never
             * enqueues the same call twice.
             */
            private val started = AtomicBoolean(false)
            override fun onActive() {
                // The call is enqueued only once, on the first active observer
                if (started.compareAndSet(false, true)) {
                    // enqueue is asynchronous, and postValue is used because it works from
                    // whichever thread runs the callback.
                    call.enqueue(object : Callback<R> {
                        override fun onFailure(call: Call<R>, throwable: Throwable) {

                            // Log the failure to Crashlytics
                            FirebaseCrashlytics.getInstance().log("API Call failed: ${call.request().url} - Error: ${throwable.message}")
                            // Records the throwable as a non-fatal event in addition to the log
                            // line above.
                            FirebaseCrashlytics.getInstance().recordException(throwable)

                            postValue(CoreApiResponse.create(throwable))
                        }

                        override fun onResponse(call: Call<R>, response: Response<R>) {

                            // Log the response information
                            if(response.raw().isSuccessful) {
                                FirebaseCrashlytics.getInstance().log("API Response: ${call.request().url} - Success")
                            } else {
                                // For a non-2xx status, the error body text, or null if there is
                                // none, is written into the log line.
                                FirebaseCrashlytics.getInstance().log("API Response: ${call.request().url} - Error: ${response.errorBody()?.string()}")
                            }
                            // Every HTTP response, successful or not, goes through this path; only
                            // transport-level errors go through onFailure.
                            postValue(CoreApiResponse.create(response))
                        }
                    })
                }
            }
        }
    }
}
