/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>. get returns null for other return
 * types so Retrofit tries its next factory, rejects LiveData of anything but a parameterized
 * ApiResponse, and passes the inner T to LiveDataCallAdapter as the body type.
 */
package com.melvolio.app.util

import androidx.lifecycle.LiveData

import com.melvolio.app.data.api.ApiResponse
import com.melvolio.app.data.api.ApiResponseBody

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // A raw LiveData without a type argument fails this cast with ClassCastException.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<ApiResponseBody>(bodyType)
    }
}
