package com.melvolio.app.util

import androidx.lifecycle.LiveData
import com.melvolio.app.data.api.CoreApiResponse
import com.melvolio.app.data.api.CoreApiResponseBody
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Retrofit adapter that converts the Call into a LiveData of CoreApiResponse.
 */
class CoreLiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // Check if return type is LiveData
        if (getRawType(returnType) != LiveData::class.java) {
            // Returning null lets Retrofit try the next factory for return types that are not
            // LiveData.
            return null
        }

        // Check if type parameter is CoreApiResponse
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) !=
            CoreApiResponse::class.java) {
                // This is thrown while Retrofit builds the service method, not on each call.
                throw IllegalArgumentException("type must be a CoreApiResponse")
            }

        // Check if CoreApiResponse type is parameterized
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("CoreApiResponse must be parameterized")
        }

        // Create CoreLiveDataCallAdapter with type parameter R
        val type = getParameterUpperBound(0, observableType)
        // The generic argument is erased at runtime. Only `type` decides how the body is
        // converted.
        return CoreLiveDataCallAdapter<CoreApiResponseBody>(type)
    }
}
