/*
 * Turns a Retrofit Call into a LiveData that enqueues the request the first time it gains an
 * active observer. The result is posted as a SocialApiResponse built from either the HTTP response
 * or the failure throwable. Later observers get the posted value and do not trigger a new request.
 */
package com.melvolio.app.social.util

import androidx.lifecycle.LiveData
import com.melvolio.app.social.data.api.SocialApiResponse
import com.melvolio.app.social.data.api.SocialApiResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

class SocialLiveDataCallAdapter<R : SocialApiResponseBody>(
    private val responseType: Type
) : CallAdapter<R, LiveData<SocialApiResponse<R>>> {

    /**
     * The body type given by the factory, which Retrofit uses to choose the converter for the
     * response.
     */
    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<SocialApiResponse<R>> {
        return object : LiveData<SocialApiResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // onActive runs each time the observer count goes from zero to one; the flag
                // ensures the call is enqueued at most once per adapted LiveData.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue can be called from any thread the callback runs on, and
                            // observers receive the value on the main thread.
                            postValue(SocialApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(SocialApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }

}
