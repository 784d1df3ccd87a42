package com.melvolio.app.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.melvolio.app.BuildConfig
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.domain.login.LoginTokenUseCase
import com.melvolio.app.domain.login.MagicLoginUseCase
import com.melvolio.app.util.CoreLiveDataCallAdapterFactory
import com.melvolio.app.util.LiveDataCallAdapterFactory
import com.melvolio.app.util.NetworkUtils
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPackageManager
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.RestServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger

/**
 * The REST layer of the app, built as di/AppModule builds it (base URL BuildConfig.API_BASE_URL,
 * session, language and device headers from the preferences, one call adapter per service),
 * talking to the replacement server. One server serves the whole test JVM, because BuildConfig
 * reads its setting once; each test signs in as a user of its own.
 */
class RestApiRule : ExternalResource() {

    lateinit var preferences: PreferenceStorage
    lateinit var networkUtils: NetworkUtils
    lateinit var coreService: MelvolioCoreService
    lateinit var service: MelvolioService

    /** Requests this test's services sent. */
    val requests = AtomicInteger()

    override fun before() {
        server
        // BuildConfig reads both servers' URLs at once: the social one is set before it loads too.
        com.melvolio.app.social.SocialTestServer.server
        val app = RuntimeEnvironment.getApplication()
        startFirebase(app)
        preferences = SharedPreferenceStorage(app)
        networkUtils = NetworkUtils(app, preferences)
        coreService = retrofit(CoreLiveDataCallAdapterFactory()).create(MelvolioCoreService::class.java)
        service = retrofit(LiveDataCallAdapterFactory()).create(MelvolioService::class.java)
    }

    /**
     * Dismisses the popups the test left open (a tooltip's balloon): the next test's display settings
     * lay the windows out again while no application is set, and a popup follows its anchor's layout.
     */
    override fun after() {
        val windows = android.view.WindowManagerGlobal.getInstance()
        windows.viewRootNames.mapNotNull { windows.getRootView(it) }
            .filter { it.javaClass.name == "android.widget.PopupWindow\$PopupDecorView" }
            .forEach { (it.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(it) as android.widget.PopupWindow).dismiss() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun retrofit(callAdapterFactory: CallAdapter.Factory): Retrofit {
        val client = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                requests.incrementAndGet()
                val request = chain.request().newBuilder()
                    .header("X-appAuth_Key", MelvolioService.APP_AUTH_KEY)
                preferences.userApiKey?.let { request.header("Authorization", "Bearer $it") }
                preferences.appLang?.let { request.header("Accept-Language", it) }
                preferences.deviceId?.let { request.header("deviceID", it) }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    /** Signs in as a new user through the app's magic-link use cases; the session key lands in the preferences. */
    fun signIn(email: String) = runBlocking {
        val users = CoreUserRepository(coreService, networkUtils)
        MagicLoginUseCase(users).magicLogin(email)
        LoginTokenUseCase(users, preferences)(server.magicToken(email)).first()
    }

    fun goOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    /**
     * Firebase as the merged manifest of an Android build would start it: the core LiveData call
     * adapter writes to Crashlytics, the view models read Remote Config.
     */
    private fun startFirebase(app: Application) {
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        val discovery = ServiceInfo()
        discovery.packageName = app.packageName
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService"
        discovery.metaData = Bundle().apply {
            listOf(
                "com.google.firebase.FirebaseCommonKtxRegistrar",
                "com.google.firebase.crashlytics.CrashlyticsRegistrar",
                "com.google.firebase.datatransport.TransportRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                "com.google.firebase.sessions.FirebaseSessionsRegistrar",
                // Remote config, which AdsManager reads (di/AppModule builds it from getInstance()).
                "com.google.firebase.remoteconfig.RemoteConfigRegistrar",
                "com.google.firebase.abt.component.AbtRegistrar"
            ).forEach { putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar") }
        }
        Shadow.extract<ShadowPackageManager>(app.packageManager).addOrUpdateService(discovery)
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build()
        )
    }

    companion object {
        val server: RestServer by lazy {
            RestServer(60).start(0).also { System.setProperty("melvolio.api.baseUrl", it.baseUrl()) }
        }

        /** Runs the main looper while the app's calls come back, until [what] gives a value (30 s at most). */
        fun <T : Any> waitFor(what: () -> T?): T {
            val end = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < end) {
                what()?.let { return it }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return what() ?: throw AssertionError("not within 30 s")
        }

        /** [waitFor] a condition. */
        fun waitUntil(condition: () -> Boolean) {
            waitFor { true.takeIf { condition() } }
        }

        /** Moves the main looper's clock 100 ms at a time while [condition] is false (30 s at most). */
        fun idleUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(10)
            }
        }

        /** Runs the main looper until the LiveData holds a value (the call runs on OkHttp's threads). */
        fun <T> LiveData<T>.await(): T {
            val values = mutableListOf<T>()
            observeForever { values.add(it) }
            val deadline = System.currentTimeMillis() + 30_000
            while (values.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return values.firstOrNull() ?: throw AssertionError("no value within 30 s")
        }
    }
}
