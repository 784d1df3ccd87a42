package com.melvolio.app.social

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.melvolio.app.BuildConfig
import com.melvolio.app.data.RestApiRule
import com.melvolio.app.data.SharedPreferenceStorage
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.user.signin.RegisterWithMelvolioUseCase
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.UserAttributes
import com.melvolio.app.social.model.api.user.UserInfo
import com.melvolio.app.util.NetworkUtils
import com.melvolio.app.social.data.api.AuthorizationInterceptor
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.util.SocialLiveDataCallAdapterFactory
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import socialserver.SocialServer

/** One social API stand-in per test JVM; the app's URL settings point at it before first use. */
object SocialTestServer {
    val server: SocialServer by lazy {
        // BuildConfig reads both servers' URLs at once: the REST one is set before it loads too.
        RestApiRule.server
        SocialServer().also {
            it.start(0)
            System.setProperty("melvolio.social.apiUrl", it.apiUrl())
            System.setProperty("melvolio.social.wsUrl", it.wsUrl())
            // As the start wires them: the chat socket asks this server about chat tokens, this server the REST one about session keys.
            RestApiRule.server.chatAuth(it::melvolioUserIdOf)
            it.coreAuth(RestApiRule.server::userIdOfKey)
        }
    }

    /** The app's SocialService as a device signed in with token would have it. */
    fun service(token: String?): SocialService {
        server
        return Retrofit.Builder()
            .baseUrl(BuildConfig.SOCIAL_API_URL)
            .client(OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(token)).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(SocialLiveDataCallAdapterFactory())
            .build()
            .create(SocialService::class.java)
    }
}

/** Waits, running the main looper, until the LiveData holds a value that passes accept. */
fun <T> LiveData<T>.await(accept: (T) -> Boolean = { true }): T {
    var value: T? = null
    val observer = Observer<T> { if (it != null && accept(it)) value = it }
    observeForever(observer)
    val end = System.currentTimeMillis() + 30_000
    while (value == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    removeObserver(observer)
    return value ?: throw AssertionError("no answer in time")
}

/** Registers [nick] on the social replacement through the app's use case; the key it gave, which [prefs] now holds. */
fun registerOnSocial(nick: String, gender: Int, prefs: SharedPreferenceStorage, network: NetworkUtils): String {
    val register = RegisterWithMelvolioUseCase(DefaultSocialUserRepository(SocialTestServer.service(null), network), prefs)
    register.execute(
        Register(
            UserInfo(null, "TRY", "$nick@mail.example", nick, null, 2, null, nick, null, "UTC"),
            UserAttributes(null, "1994-03-03", null, null, null, gender, 60, 60, 60, 0, 0)
        )
    )
    register.observe().await()
    return prefs.socialUserApiKey!!
}
