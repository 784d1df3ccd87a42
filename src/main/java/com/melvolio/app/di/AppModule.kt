package com.melvolio.app.di

import android.content.Context
import android.os.PowerManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melvolio.app.BuildConfig
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.data.config.RemoteConfigDataSource
import com.melvolio.app.data.json.MessageDeserializer
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.model.api.ServerMessage
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.util.SocialDataManager
import com.melvolio.app.social.util.SocialLiveDataCallAdapterFactory
import com.melvolio.app.util.CoreLiveDataCallAdapterFactory
import com.melvolio.app.util.LiveDataCallAdapterFactory
import com.melvolio.app.util.analytics.AnalyticsHelper
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Application-wide providers. Each provider builds a new instance on every call; the generated
 * component keeps the ones it shares. The REST services go to BuildConfig.API_BASE_URL and the
 * social ones to BuildConfig.SOCIAL_API_URL, both settings the build writes.
 */
class AppModule {

    fun provideAdsManager(
        context: Context,
        preferenceStorage: PreferenceStorage,
        firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    ): AdsManager {
        return AdsManager(context, preferenceStorage, firebaseRemoteConfigDataSource, firebaseAnalyticsHelper)
    }

    fun provideFirebaseRemoteConfig(configSettings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        return remoteConfig
    }

    fun provideFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
    }

    fun provideGsonConvertorFactory(): Converter.Factory {
        return GsonConverterFactory.create(provideGson())
    }

    /**
     * Server messages come either as plain text or as an object with one text per language.
     */
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(ServerMessage::class.java, MessageDeserializer())
            .create()
    }

    fun provideMelvolioCoreService(
        context: Context,
        preferenceStorage: PreferenceStorage,
        gsonConverterFactory: Converter.Factory
    ): MelvolioCoreService {
        return restApi(preferenceStorage, gsonConverterFactory, CoreLiveDataCallAdapterFactory()).create(MelvolioCoreService::class.java)
    }

    fun provideMelvolioService(
        context: Context,
        preferenceStorage: PreferenceStorage,
        gsonConverterFactory: Converter.Factory
    ): MelvolioService {
        return restApi(preferenceStorage, gsonConverterFactory, LiveDataCallAdapterFactory()).create(MelvolioService::class.java)
    }

    fun provideRemoteConfigDataSource(
        remoteConfig: FirebaseRemoteConfig,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): RemoteConfigDataSource {
        return FirebaseRemoteConfigDataSource(remoteConfig, ioDispatcher)
    }

    /**
     * The social part's calls on the core API (its user's core profile, subscription reports) go
     * to the REST API with the core session.
     */
    fun provideSocialCoreService(
        context: Context,
        preferenceStorage: PreferenceStorage,
        gsonConverterFactory: Converter.Factory
    ): com.melvolio.app.social.data.api.MelvolioCoreService {
        return restApi(preferenceStorage, gsonConverterFactory, CoreLiveDataCallAdapterFactory())
            .create(com.melvolio.app.social.data.api.MelvolioCoreService::class.java)
    }

    fun provideSocialDataManager(preferenceStorage: PreferenceStorage): SocialDataManager {
        return SocialDataManager(preferenceStorage)
    }

    fun provideSocialService(
        context: Context,
        preferenceStorage: PreferenceStorage,
        gsonConverterFactory: Converter.Factory
    ): SocialService {
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                preferenceStorage.socialUserApiKey?.let { request.header("Authorization", "Bearer $it") }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(BuildConfig.SOCIAL_API_URL)
            .client(client)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(SocialLiveDataCallAdapterFactory())
            .build()
            .create(SocialService::class.java)
    }

    fun providesAnalyticsHelper(context: Context, preferenceStorage: PreferenceStorage): AnalyticsHelper {
        return FirebaseAnalyticsHelper(context, preferenceStorage)
    }

    fun providesPowerManager(context: Context): PowerManager {
        return context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Every call carries the session key of the signed-in user (when there is one), the app's
     * language, the app key and the device id, read from the preferences at the time of the call.
     * Each service gets the call adapter of its own response wrapper: a LiveData adapter rejects
     * the other wrapper instead of passing it on.
     */
    private fun restApi(
        preferenceStorage: PreferenceStorage,
        gsonConverterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("X-appAuth_Key", MelvolioService.APP_AUTH_KEY)
                preferenceStorage.userApiKey?.let { request.header("Authorization", "Bearer $it") }
                preferenceStorage.appLang?.let { request.header("Accept-Language", it) }
                preferenceStorage.deviceId?.let { request.header("deviceID", it) }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(client)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }
}
