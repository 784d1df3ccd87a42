/*
 * Lets Retrofit service methods return LiveData<SocialApiResponse<T>>. Return types that are not
 * LiveData get null, so Retrofit tries its other factories. LiveData of anything other than a
 * parameterized SocialApiResponse is rejected with an exception. For an accepted type it unwraps T
 * and passes it to SocialLiveDataCallAdapter as the body type.
 */
package com.melvolio.app.social.util

import androidx.lifecycle.LiveData
import com.melvolio.app.social.data.api.SocialApiResponse
import com.melvolio.app.social.data.api.SocialApiResponseBody
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class SocialLiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // Takes the LiveData type argument; a LiveData declared without one fails this cast.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        if (rawObservableType != SocialApiResponse::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        // For LiveData<SocialApiResponse<Foo>> this yields Foo, the type the converter
        // deserializes.
        val bodyType = getParameterUpperBound(0, observableType)
        return SocialLiveDataCallAdapter<SocialApiResponseBody>(bodyType)
    }

}
