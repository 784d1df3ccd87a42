/*
 * Runs one deferred task chosen by an integer opcode, treating the four captured values as untyped
 * arguments that each branch casts to the types its callee expects. Opcodes 0 to 22 each have
 * their own branch, and any other value falls through to a default branch. Most branches only cast
 * and forward to a static helper. A few do the work inline: scheduling a transport event (13),
 * posting event data over HTTPS (14), running a text prediction (19), feeding an image to an
 * analyzer (22) and releasing a surface (0, through releaseOpen). Callers must pair each opcode
 * with values of the right types in the right slots, because a mismatch surfaces only when run()
 * executes.
 */
package androidx.camera.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5_2
import com.applovin.impl.fc_2
import com.applovin.impl.ka_2
import com.applovin.impl.la_2
import com.applovin.impl.sb_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.l0_2
import com.melvolio.app.ui.fortune.question.QuestionAnswersActivity
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.C7
import com.inmobi.media.Mc
import com.inmobi.media.N4
import com.inmobi.media.Nc
import com.inmobi.media.f6_2
import com.inmobi.media.m6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.lq_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mq_2
import com.ironsource.sq_2
import com.vungle.ads.internal.m1_2
import com.vungle.ads.internal.util.y_2

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.Executor
import java.util.logging.Logger

import javax.net.ssl.HttpsURLConnection

import ka.b1_2

import org.json.JSONObject

import y.b0_2
import y.i1_2
import y.t0_2
import y.w0_2

import z.r0_2

/**
 * Runnable that carries out one of several deferred tasks, selected by [opcode],
 * using the four captured values as its arguments.
 */
class DispatchRunnable(
    val target: Any?,
    val payload: Any?,
    val host: Any?,
    val extra: Any?,
    val opcode: Int,
) : Runnable {

    /**
     * Takes no input and returns nothing, so every outcome is a side effect of the chosen branch.
     * Any cast to a non-null type throws ClassCastException or NullPointerException on the
     * runnable's thread if the captured value has the wrong type or is null.
     */
    override fun run() {

        // Opcode 0 is listed after 22 but matches like any other case, and the else branch catches
        // every unlisted value, including negatives and numbers above 22.
        when (opcode) {
            1 -> {
                val target = target as c5_2
                val payload = payload as com.applovin.impl.adview.a_2
                val activity = host as Activity
                val zone = extra as String
                // The four values reach the helper in the order they were captured.
                c5_2.b(target, payload, activity, zone)
            }

            2 -> {
                val target = target as AppLovinAdViewEventListener
                val payload = payload as AppLovinAd
                val parent = host as AppLovinAdView
                val errorCode = extra as AppLovinAdViewDisplayErrorCode
                fc_2.H(target, payload, parent, errorCode)
            }

            3 -> {
                val target = target as la_2
                val payload = payload as ka_2
                // The host value is passed on uncast, so any type, including null, reaches la_2.b
                // here.
                val timestamps = host
                val adGroupFrom = extra as List<*>
                la_2.b(target, payload, timestamps, adGroupFrom)
            }

            4 -> {
                val target = target as sb_2
                val payload = payload as ViewGroup
                val context = host as Context
                val listener = extra as AppLovinFullscreenAdViewObserver
                // The helper takes its arguments in a different order than they were captured: the
                // context and observer come before the view group, which is passed last.
                sb_2.a(target, context, listener, payload)
            }

            5 -> {
                val target = target as com.applovin.impl.sdk.c_2
                val payload = payload as File
                val imageUrl = host as com.applovin.impl.sdk.c_2.c_3
                val callback = extra as com.applovin.impl.sdk.c_2.a_2
                com.applovin.impl.sdk.c_2.b(target, payload, imageUrl, callback)
            }

            6 -> {
                val target = target as com.applovin.impl.sdk.j_2
                val payload = payload as String
                val imageView = host as ImageView
                val resourceUri = extra as Uri
                // The captured target, string, image view and URI are forwarded as they are to
                // ImageViewUtils.d.
                ImageViewUtils.d(target, payload, imageView, resourceUri)
            }

            7 -> {
                val target = target as com.applovin.impl.v_2
                val payload = payload as com.applovin.impl.v_2.b_2
                val missingFiles = host as String
                val moveType = extra as String
                com.applovin.impl.v_2.a(target, payload, missingFiles, moveType)
            }

            8 -> {
                // Only the outer list type is checked here, because the element type is erased at
                // runtime and stays unchecked.
                val target = target as ArrayList<*>
                val payload = payload as TextView
                val item = host as TextView
                val activity = extra as QuestionAnswersActivity
                // Arguments are forwarded in capture order: the list, two text views and then the
                // activity.
                QuestionAnswersActivity.u(target, payload, item, activity)
            }

            9 -> {
                val target = target as Context
                val payload = payload as lq_2
                val json = host as mq_2
                val instanceId = extra as Context
                // Both the target and extra slots must hold a Context, so the same object may
                // appear twice.
                sq_2.h(target, payload, json, instanceId)
            }
            10 -> {
                val target = target as Context
                val payload = payload as String
                val dispatchString = host as m1_2
                val wakeLockInfo = extra as rm.g_2
                // Dispatches through m1_2.c with the host value as the second-to-last argument.
                m1_2.c(target, payload, dispatchString, wakeLockInfo)
            }
            11 -> {
                val payload = payload as com.vungle.ads.internal.load.e_2
                val mHandler = host as com.vungle.ads.internal.downloader.n_2
                val mLoadRequest = extra as com.vungle.ads.internal.load.i_2
                // Here the target is cast inline at the call site rather than bound to a local
                // first.
                com.vungle.ads.internal.load.e_2.a(
                    target as File,
                    payload,
                    mHandler,
                    mLoadRequest
                )
            }
            12 -> {
                val payload = payload as y_2
                val mJobHandler =
                    host as com.vungle.ads.internal.downloader.p_2
                val mDownloaderDownloadListener =
                    extra as com.vungle.ads.internal.executor.l_2
                // As in opcode 11, the target is cast inline. The helper belongs to a different
                // class (o_2) than the cast target type (m_2).
                com.vungle.ads.internal.load.o_2.a(
                    target as com.vungle.ads.internal.load.m_2,
                    payload,
                    mJobHandler,
                    mDownloaderDownloadListener
                )
            }
            13 -> {
                val transportContext = payload as z9.i_2
                val transportInternalCallback =
                    host as w9.g_2
                val eventInternal = extra as z9.h
                val target = target as ea.a_2
                val logger: Logger = ea.a_2.f
                try {
                    // Looks up a backend by the transport context's key. A null result means
                    // nothing is registered under that key.
                    val backend: aa.h? = target.c.a(transportContext.a)
                    // An unregistered key is not thrown. It is logged and passed to the callback
                    // as an IllegalArgumentException, so the caller still gets exactly one
                    // callback call.
                    if (backend == null) {
                        val message = "Transport backend '" + transportContext.a + "' is not registered"
                        logger.warning(message)
                        transportInternalCallback.a(IllegalArgumentException(message))
                    } else {
                        // The backend transforms the incoming event. The transformed event, not
                        // the original, is what gets scheduled.
                        val decoratedEvent: z9.h = (backend as x9.b_2).a(eventInternal)
                        val guard: ha.c_2 = target.e
                        // Builds a task from the target, the transport context and the decorated
                        // event, and hands it to target.e through p. Success is then reported with
                        // a null argument, so a null callback argument means scheduled, not yet
                        // persisted.
                        val persistTask = c_2(target, transportContext, decoratedEvent, 5)
                        (guard as ga.j_2).p(persistTask)
                        transportInternalCallback.a(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    transportInternalCallback.a(e)
                }
            }
            14 -> {
                val url = payload as String
                val sdkVersion = host as String
                val eventData = extra as String
                var inputStream: BufferedInputStream? = null
                var outputStream: BufferedOutputStream? = null
                var connection: HttpsURLConnection? = null
                try {
                    // The cast assumes the URL uses https. Any other scheme makes the cast throw,
                    // and the RuntimeException handler below catches it.
                    connection = URL(url).openConnection() as HttpsURLConnection
                    // When this check returns false, nothing is sent. The finally block still runs
                    // on this early return.
                    if (!com.bumptech.glide.manager.v_2.U(connection, sdkVersion)) {
                        return
                    }
                    outputStream = BufferedOutputStream(connection.outputStream)
                    // The body is encoded with the platform default charset, not a fixed one, so
                    // its bytes can differ between devices.
                    outputStream.write(eventData.toByteArray(Charset.defaultCharset()))
                    outputStream.flush()
                    Log.d("v", "Sending the event data: " + eventData)
                    // Reading the response code completes the request. Only a 200 response goes on
                    // to have its body read and logged, and any other status ends the task
                    // quietly.
                    val responseCode = connection.responseCode
                    Log.d("v", "Response code received : " + responseCode)
                    if (responseCode != 200) {
                        return
                    }
                    val buffer = ByteArray(1024)
                    inputStream = BufferedInputStream(connection.inputStream)
                    // The body is read in chunks of at most 1024 bytes until the end of the stream,
                    // and only the bytes actually read are decoded and logged.
                    val response = ByteArrayOutputStream()
                    var count = inputStream.read(buffer)
                    while (count != -1) {
                        response.write(buffer, 0, count)
                        count = inputStream.read(buffer)
                    }
                    Log.d("v", "Response received: " + String(response.toByteArray(), Charset.defaultCharset()))
                } catch (e: RuntimeException) {
                    Log.e("v", "Error in sendData: ", e)
                } catch (e: IOException) {
                    Log.e("v", "Error in sendData: ", e)
                } finally {
                    // Runs on every exit path, including the two early returns, with whichever of
                    // the streams and connection were created. Streams that were never opened are
                    // passed as null.
                    com.bumptech.glide.manager.v_2.e(inputStream, outputStream, connection)
                }
            }

            15 -> {
                val purchaseDataJSON = target as String
                val payload = payload as C7
                val host = host as JSONObject
                val consume = extra as String
                // Forwards the string, the C7 instance, the JSON object and the extra string to
                // C7.a in capture order.
                C7.a(purchaseDataJSON, payload, host, consume)
            }

            16 -> {
                val target = target as com.inmobi.media.h
                val payload = payload as AdConfig
                val host = host as Nc
                val extra = extra as N4
                // The helper is on Mc while the first argument is com.inmobi.media.h, so the cast
                // type and the helper class differ.
                Mc.b(target, payload, host, extra)
            }
            17 -> {
                val target = target as m6_2
                val payload = payload as Context
                val host = host as String
                val extra = extra as f6_2
                m6_2.a(target, payload, host, extra)
            }
            18 -> {
                val target = target as Context
                val payload = payload as SdkInitializationListener
                val host = host as String
                val extra = extra as JSONObject
                // Passes the context, the initialization listener, a string and a JSON object to
                // InMobiSdk.a.
                InMobiSdk.a(target, payload, host, extra)
            }
            19 -> {
                val viewHierarchy = target as JSONObject
                val buttonText = payload as String
                val activity = host as t8.f_2
                val currentScreenName = extra as String

                // When this check on t8.f_2 returns true, the whole prediction is skipped and
                // nothing is recorded.
                if (z8.a_2.b(t8.f_2::class.java)) {
                    return
                }
                try {
                    try {
                        // The string from l0_2.n is lower-cased with the device's default locale
                        // before both feature helpers use it.
                        val appVersion = (l0_2.n(com.facebook.u_2.a()) as String).lowercase(
                            Locale.getDefault()
                        )
                        val textFeature =
                            t8.a_2.c(appVersion, viewHierarchy)
                        val langCode = t8.a_2.e(buttonText, activity.f, appVersion)
                        // A null text feature ends the branch with nothing recorded. The language
                        // code is computed beforehand even when it goes unused.
                        if (textFeature !== null) {
                            val predictionResults = q8.e_2.f(
                                q8.c_2.MTML_APP_EVENT_PREDICTION,
                                arrayOf(textFeature),
                                arrayOf(langCode)
                            )
                            if (predictionResults !== null) {
                                // Only the first prediction result is used, because the input
                                // arrays hold exactly one feature and one language code.
                                val event = predictionResults[0]
                                t8.b_2.a(currentScreenName, event)
                                // Every result is recorded against the current screen name, but
                                // only results other than "other" also go to t8.a_2.j together
                                // with the button text and the feature.
                                if (event != "other") {
                                    t8.a_2.j(event, buttonText, textFeature)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Prediction failures are ignored.
                    }
                } catch (t: Throwable) {
                    // The inner catch swallows every Exception, so this outer handler only sees
                    // Throwables that are not Exceptions, such as Errors, and reports them for
                    // t8.f_2.
                    z8.a_2.a(
                        t8.f_2::class.java,
                        t
                    )
                }
            }

            20 -> {
                val target = target as IronSourceNativeAdAdapter
                val payload = payload as JSONObject
                val adapterNativeAdListener = host as NativeAdSmashListener
                val instanceId = extra as String
                // Forwards the adapter, the JSON object, the listener and the instance id string
                // to the adapter's static a.
                IronSourceNativeAdAdapter.a(
                    target,
                    payload,
                    adapterNativeAdListener,
                    instanceId
                )
            }
            21 -> {
                val target = target as LevelPlayNativeAd
                val payload = payload as AdapterNativeAdData
                val binder = host as AdapterNativeAdViewBinder
                val adInfo = extra as AdInfo
                // Forwards the native ad, the adapter data, the view binder and the ad info to
                // LevelPlayNativeAd.b.
                LevelPlayNativeAd.b(target, payload, binder, adInfo)
            }

            22 -> {
                val target = target as b0_2
                val image = payload as w0_2
                val analyzer = host as y.w
                val callback = extra as k0.j_2

                // The flag on the target decides between analyzing and failing. When it is false,
                // the image goes untouched and the callback gets an exception with the message
                // "ImageAnalysis is detached".
                if (target.g) {
                    val tagBundle: r0_2 = image.n0().a()
                    val timestamp: Long = image.n0().getTimestamp()
                    val rotationDegrees: Int = target.c
                    // The image info combines the image's own tag bundle and timestamp with the
                    // rotation stored on the target at the moment this runs.
                    val imageInfo: y.d_2 =
                        y.d_2(tagBundle, timestamp, rotationDegrees)
                    // The image is wrapped together with its info before analysis. If analyze
                    // throws, the exception propagates and callback.a is never called.
                    analyzer.analyze(i1_2(image, null, imageInfo))
                    callback.a(null)
                } else {
                    callback.b(
                        b1.p_2(
                            "ImageAnalysis is detached"
                        )
                    )
                }
            }

            0 -> {
                val target = target as androidx.camera.view.w
                val payload = payload as Surface
                // Only this cast is nullable, so a null host is allowed. The extra value is not
                // used in this branch; releaseOpen reads the field directly.
                val surfaceRequest = host as wd.l_2?
                releaseOpen(target, payload, surfaceRequest)
            }
            else -> {
                val target = target as t0_2
                val payload = payload as xb.v_2
                val sensorToBufferTransform =
                    host as Executor
                val callback = extra as y.r0_2
                // The default branch passes the payload, executor and callback to the target's z
                // method.
                target.z(payload, sensorToBufferTransform, callback)
            }
        }
    }
    /**
     * Releases the surface and clears the target's references to it. The release callback runs
     * before surface.release() is called.
     */
    private fun releaseOpen(
        target: androidx.camera.view.w,
        surface: Surface,
        surfaceRequest: wd.l_2?
    ) {
        // Logs the release before any state changes.
        com.facebook.appevents.j_2.v(
            "TextureViewImpl",
            "Safe to release surface.",
            null
        )
        val releaseCallback = target.k
        // The callback is cleared after it runs, so a second call on the same target does not
        // invoke it again.
        if (releaseCallback != null) {
            releaseCallback.c()
            target.k = null
        }
        surface.release()
        // The field is compared by identity, not equality. If it already holds a different
        // request, that request stays in place and only the one captured with this task is
        // cleared.
        if (target.f === surfaceRequest) {
            target.f = null
        }
        // Uses the same identity rule for target.g, comparing it against the runnable's extra
        // value, which may be null. When extra is null, a null field stays null and a non-null
        // field is kept.
        if (target.g === extra as b1_2?) {
            target.g = null
        }
    }

}
