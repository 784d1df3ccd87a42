/*
 * Adapts a Retrofit call into LiveData of ApiResponse, enqueuing the call the first time the
 * LiveData becomes active. Each outcome, failure or response, is wrapped by ApiResponse.create and
 * posted to observers.
 */
package com.melvolio.app.util

import androidx.lifecycle.LiveData
import com.melvolio.app.data.api.ApiResponse
import com.melvolio.app.data.api.ApiResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Retrofit call adapter that turns a call into LiveData of ApiResponse; the call starts when the
 * LiveData first becomes active.
 */
class LiveDataCallAdapter<R : ApiResponseBody>(
    private val responseType: Type
) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)
            override fun onActive() {
                // onActive fires again whenever observers return, and a call can be enqueued only
                // once; compareAndSet lets only the first activation start it.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            // postValue is used because Retrofit callbacks may run off the main
                            // thread.
                            postValue(ApiResponse.create(throwable))
                        }

                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            postValue(ApiResponse.create(response))
                        }
                    })
                }
            }
        }
    }
}
