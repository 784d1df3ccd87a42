/*
 * Defers many unrelated calls through one Runnable class, chosen by an integer selector and two
 * untyped arguments. run() picks the branch for type, casts first and second to what that branch
 * expects, and either forwards them to a static helper or runs inline logic. The inline branches
 * report which kit classes are present, post an install activity once per application id, rebuild
 * access tokens from refresh results, replace a texture surface, and count down pending codec
 * flushes. Any type without its own branch falls through to restarting a shine animation.
 */
package app.dispatch

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.os.Bundle
import android.util.Pair
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.animation.Animation
import android.webkit.WebView
import androidx.camera.view.PreviewView
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.adview.a_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.facebook.AccessToken
import com.melvolio.app.databinding.FragmentSocialOnboardingBinding
import com.melvolio.app.model.api.MotivationalReadingListData
import com.melvolio.app.ui.astrology.AstrologyFragment
import com.melvolio.app.ui.astrology.PaywallAstrologyFragment
import com.melvolio.app.ui.astrology.TransitFortuneFragment
import com.melvolio.app.ui.fortune.coffee.CoffeeSendFragment
import com.melvolio.app.ui.fortune.dailymoon.DailyMoonFragment
import com.melvolio.app.ui.fortune.palmreading.PalmReadingManager
import com.melvolio.app.ui.horoscope.biorhytm.BiorhytmFragment
import com.melvolio.app.ui.motivational.DailyMotivationFragment
import com.melvolio.app.ui.popup.SocialOnBoardingFragment
import com.melvolio.app.ui.reading.ReadingFortuneActivity
import com.melvolio.app.ui.reading.`ReadingFortuneActivity$shineEffectAnimation$1`
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.ProductType
import app.callback.ResultCallback
import app.camera.CameraSurfaceRequest
import app.crash.CrashShieldTracker
import app.events.AppEventsSettings
import app.graphapi.ActivityParamsBuilder
import app.graphapi.ActivityType
import app.preview.PreviewHolder
import app.request.RequestHelper
import app.texture.TextureSurfaceProvider
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Nothing checks first and second against type when the object is built, so a mismatched pair
 * fails only inside run() with a ClassCastException.
 */
class TaskRunnable(
	val type: Int,
	val first: Any?,
	val second: Any?
) : Runnable {
	/**
	 * Each call runs exactly one branch; a return inside the synchronized block of branch 0 leaves
	 * run() itself.
	 */
	override fun run() {
		when (type) {
			// Branches 28 through 19 only cast and forward; argument order differs per helper,
			// e.g. branch 26 passes the data first and the fragment second.
			28 -> {
				SocialOnBoardingFragment.runAction(
					first as SocialOnBoardingFragment,
					second as Runnable
				)
			}

			27 -> {
				SocialOnBoardingFragment.bindViews(
					first as SocialOnBoardingFragment,
					second as FragmentSocialOnboardingBinding
				)
			}

			26 -> {
				DailyMotivationFragment.showReading(
					first as MotivationalReadingListData,
					second as DailyMotivationFragment
				)
			}

			25 -> {
				BiorhytmFragment.bindList(
					first as BiorhytmFragment,
					second as ArrayList<*>
				)
			}

			24 -> {
				PalmReadingManager.notifyCallback(
					first as ResultCallback,
					second as PalmReadingManager
				)
			}

			23 -> {
				DailyMoonFragment.onViewReady(
					first as DailyMoonFragment,
					second as View
				)
			}

			22 -> {
				CoffeeSendFragment.notifyCallback(
					first as ResultCallback,
					second as CoffeeSendFragment
				)
			}

			21 -> {
				TransitFortuneFragment.startAnimation(
					first as TransitFortuneFragment,
					second as Animation
				)
			}

			20 -> {
				PaywallAstrologyFragment.runAction(
					first as PaywallAstrologyFragment,
					second as Runnable
				)
			}

			19 -> {
				AstrologyFragment.openDeeplink(
					first as ProductType,
					second as Deeplink
				)
			}

			18 -> {
				val logger = first as com.facebook.login.u_2
				val data = second as Bundle
				// The call is skipped while the tracker reports the class as shielded, and any
				// Throwable it throws goes to the tracker instead of escaping run().
				if (!CrashShieldTracker.isShielded(com.facebook.login.u_2::class.java)) {
					try {
						logger.b.p(data, "fb_mobile_login_heartbeat")
					} catch (th: Throwable) {
						CrashShieldTracker.reportCrash(com.facebook.login.u_2::class.java, th)
					}
				}
			}

			17 -> {
				val context = first as Context
				val eventLogger = second as com.facebook.appevents.l_2
				val bundle = Bundle()
				// names and keys are parallel arrays: when names[i] loads, keys[i] is put as 1 and
				// bit i is set, so a new entry must go at the same index in both.
				val names = arrayOf(
					"com.facebook.core.Core",
					"com.facebook.login.Login",
					"com.facebook.share.Share",
					"com.facebook.places.Places",
					"com.facebook.messenger.Messenger",
					"com.facebook.applinks.AppLinks",
					"com.facebook.marketing.Marketing",
					"com.facebook.gamingservices.GamingServices",
					"com.facebook.all.All",
					"com.android.billingclient.api.BillingClient",
					"com.android.vending.billing.IInAppBillingService"
				)
				val keys = arrayOf(
					"core_lib_included",
					"login_lib_included",
					"share_lib_included",
					"places_lib_included",
					"messenger_lib_included",
					"applinks_lib_included",
					"marketing_lib_included",
					"gamingservices_lib_included",
					"all_lib_included",
					"billing_client_lib_included",
					"billing_service_lib_included"
				)
				var bitmask = 0
				var idx = 0
				val length = names.size
				while (idx < length) {
					val className = names[idx]
					try {
						Class.forName(className)
						bundle.putInt(keys[idx], 1)
						// Example: if only the first two names load, bitmask becomes 1 or 2 = 3.
						bitmask = bitmask or (1 shl idx)
					} catch (e: ClassNotFoundException) {
						// do nothing
					}
					idx++
				}
				val sharedPrefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
				// With the stored default of 0, the event is sent on the first run unless no class
				// loads, and afterwards only when the set of loaded classes changes.
				if (sharedPrefs.getInt("kitsBitmask", 0) != bitmask) {
					sharedPrefs.edit().putInt("kitsBitmask", bitmask).apply()
					eventLogger.g(bundle, "fb_sdk_initialize")
				}
			}

			16 -> {
				val accessTokenAppId = first as com.facebook.appevents.b_2
				val cache = second as com.facebook.appevents.t_2
				// Same guard as branch 18: skipped while shielded, failures reported rather than
				// thrown.
				if (!CrashShieldTracker.isShielded(com.facebook.appevents.i_2::class.java)) {
					try {
						com.facebook.appevents.j_2.Q(accessTokenAppId, cache)
					} catch (th: Throwable) {
						CrashShieldTracker.reportCrash(com.facebook.appevents.i_2::class.java, th)
					}
				}
			}

			15 -> {
				addEvent()
			}

			14 -> {
				val pairs = first as ArrayList<Pair<com.facebook.y_2, com.facebook.e0_2>>
				val results = second as com.facebook.d0_2
				// Every pair's first receives its second before any refresh entry is processed.
				for (pair in pairs) {
					pair.first.a(pair.second)
				}
				for (more in results.f as ArrayList<com.facebook.b_2>) {
					val original = more.b
					val refreshAttempt = more.a
					val granted = more.c
					val permissions = more.d
					val declinedPermissions = more.e
					val expiredPermissions = more.f
					val accessTokenState = more.g
					val timer = accessTokenState.d
					// Each value read from refreshAttempt may be absent, and each absent one falls
					// back to the matching value of original below.
					var token = refreshAttempt.a_5 as String?
					val expiredTime = refreshAttempt.c
					val expiredTimeSec = refreshAttempt.e as Long?
					var graphDomain = refreshAttempt.b as String?
					try {
						val refreshingInstance = com.facebook.e_2.f
						// The token is replaced only when a current token exists and its k is the
						// same instance (===) as original.k, not merely equal.
						if (refreshingInstance.getInstance().c != null &&
							refreshingInstance.getInstance().c!!.k === original.k
						) {
							// Nothing is rebuilt unless permissions were granted, a new token
							// string arrived, or an absolute expiry is nonzero.
							if (granted.get() || token != null || expiredTime != 0) {
								var expiredTime1 = original.b
								// Expiry precedence: absolute seconds in c, else d seconds from
								// now, else the original; e.g. d = 3600 gives now plus one hour.
								if (refreshAttempt.c != 0) {
									expiredTime1 = Date(refreshAttempt.c * 1000L)
								} else if (refreshAttempt.d != 0) {
									expiredTime1 = Date(refreshAttempt.d * 1000L + Date().time)
								}
								val newToken = AccessToken(
									token ?: original.g,
									original.j,
									original.k,
									if (granted.get()) permissions else original.c,
									if (granted.get()) declinedPermissions else original.d,
									if (granted.get()) expiredPermissions else original.f,
									original.h,
									expiredTime1,
									Date(),
									if (expiredTimeSec != null) {
										// Seconds are converted to milliseconds for Date.
										Date(expiredTimeSec * 1000L)
									} else original.l,
									graphDomain ?: original.m
								)
								refreshingInstance.getInstance().c(newToken, true)
							}
						}
					} finally {
						// The flag is cleared in finally, so it resets whether the token was
						// rebuilt, skipped, or the rebuild threw.
						timer.set(false)
					}
				}
			}

			13 -> {
				val context = first as Context
				val applicationId = second as String
				val sdk = com.facebook.u_2.a
				if (!CrashShieldTracker.isShielded(sdk)) {
					try {
						val attributionIdentifiers = com.facebook.internal.j_2.b(context)
						val preferences = context.getSharedPreferences(
							"com.facebook.sdk.attributionTracking",
							Context.MODE_PRIVATE
						)
						// The key includes the application id, so each id keeps its own last ping
						// time.
						val pingKey = "ping$applicationId"
						val lastPing = preferences.getLong(pingKey, 0L)
						val activityParameters: JSONObject
						try {
							// The parameters are built on every run, even when a ping was already
							// saved.
							activityParameters = ActivityParamsBuilder.build(
								ActivityType.MOBILE_INSTALL_EVENT,
								attributionIdentifiers,
								com.facebook.appevents.j_2.B(context),
								com.facebook.u_2.h(context),
								context
							)
						} catch (e: JSONException) {
							// A JSON failure is rethrown wrapped with a message, so it ends the
							// branch before any request is made.
							throw com.facebook.p_2("An error occurred while publishing install.", e)
						}

						// The install referrer is added only when one is available.
						val referrerData = AppEventsSettings.getInstallReferrer()
						if (referrerData != null) {
							activityParameters.put("install_referrer", referrerData)
						}
						// Example: applicationId "123" gives the path "123/activities".
						val requestPath = String.format(
							"%s/activities",
							applicationId
						)

						// The install is only posted and recorded when no earlier ping was saved
						val postAnyway = lastPing == 0L
						val postRequest = RequestHelper.newPostRequest(
							null,
							requestPath,
							activityParameters,
							null
						)
						// The && short-circuits, so c() runs only when no ping was saved, and the
						// ping time is stored only if the result's c is null.
						if (postAnyway && postRequest.c().c == null) {
							val editor = preferences.edit()
							editor.putLong(pingKey, System.currentTimeMillis())
							editor.apply()
							RequestHelper.log(
								com.facebook.g0_2.APP_EVENTS,
								"com.facebook.u",
								"MOBILE_APP_INSTALL has been logged"
							)
						}
					} catch (e: Exception) {
					} catch (th: Throwable) {
						// Exceptions are caught by the earlier clause and end the branch with
						// nothing recorded; only other Throwables reach the tracker.
						CrashShieldTracker.reportCrash(sdk, th)
					}
				}
			}

			12 -> {
				// Branches 12 through 6 cast and forward to static members; branches 11 and 7 pass
				// a possibly null first or second through.
				val adapter = first as AppLovinAdapterAdViewListener
				val ad = second as AppLovinAd
				AppLovinAdapterAdViewListener.a(adapter, ad)
			}

			11 -> {
				val listener = first as com.applovin.impl.sdk.nativeAd.b_2
				val nativeAdImpl = second as AppLovinNativeAdImpl?
				com.applovin.impl.sdk.nativeAd.b_2.e(listener, nativeAdImpl)
			}

			10 -> {
				val listener = first as a_2
				val webView = second as WebView
				a_2.t(listener, webView)
			}

			9 -> {
				val adView = first as a_2
				val event = second as MotionEvent
				a_2.a(adView, event)
			}

			8 -> {
				val adView = first as a_2
				val ad = second as AppLovinAd
				a_2.o(adView, ad)
			}

			7 -> {
				val activity = first as AppLovinFullscreenActivity?
				val millis = second as Long
				AppLovinFullscreenActivity.b(activity, millis)
			}

			6 -> {
				val interstitialActivity = first as com.amazon.aps.ads.util.adview.h

				val UUID = second as String
				com.amazon.aps.ads.util.adview.h.b(interstitialActivity, UUID)
			}

			5 -> {
				val messageQueue = first as androidx.lifecycle.g_2
				val nextTask = second as Runnable
				// offer returns false when the queue refuses the task, which throws; a() is called
				// only after a successful enqueue.
				if (!messageQueue.d.offer(nextTask)) throw IllegalStateException("cannot enqueue any more runnables")
				messageQueue.a()
			}

			4 -> {
				// g and f are cleared only when g is the very request passed in, so a different
				// stored request is left as is; k is released and cleared regardless of that
				// match.
				val frameServer = first as androidx.camera.view.w

				val surfaceRequest = second as CameraSurfaceRequest?
				if (frameServer.g != null && frameServer.g === surfaceRequest) {
					frameServer.g = null
					frameServer.f = null
				}
				val pipeline = frameServer.k
				if (pipeline != null) {
					pipeline.c()
					frameServer.k = null
				}
			}

			3 -> {
				val surfaceViewImpl = first as androidx.camera.view.s_2

				val surfaceRequest = second as CameraSurfaceRequest
				// a() is called before the new request and size are stored on the same object, and
				// f is then reset to false.
				surfaceViewImpl.e.a()
				val surfaceInitializer = surfaceViewImpl.e
				surfaceInitializer.c = surfaceRequest
				val size = surfaceRequest.resolution as Size
				surfaceInitializer.b = size
				surfaceInitializer.f = false
				// When b() returns false, the holder's fixed size is set to the requested
				// resolution, e.g. 1920 by 1080.
				if (!surfaceInitializer.b()) {
					com.facebook.appevents.j_2.v("SurfaceViewImpl", "Wait for new Surface creation.", null)
					surfaceInitializer.g.d.holder.setFixedSize(
						size.width, size.height
					)
				}
			}

			2 -> {
				val previewView = first as PreviewHolder

				val surfaceRequest = second as CameraSurfaceRequest
				(previewView.view as PreviewView).j.u(surfaceRequest)
			}

			1 -> {
				val textureViewImpl1 = first as TextureSurfaceProvider

				val surfaceTexture = second as SurfaceTexture
				// The old texture and surface are captured before the fields are overwritten, so
				// the releases below hit the previous pair; on a first call both may be null and
				// are skipped.
				val oldSurfaceTexture = textureViewImpl1.surfaceTexture
				val oldSurface = textureViewImpl1.surface

				// Swap in a surface for the new texture, hand it to every output, then release the old pair
				val newSurface = Surface(surfaceTexture)
				textureViewImpl1.surfaceTexture = surfaceTexture
				textureViewImpl1.surface = newSurface
				for (pair in textureViewImpl1.outputs) {
					pair.consumer.setSurface(newSurface)
				}
				oldSurfaceTexture?.release()
				oldSurface?.release()
			}

			0 -> {
				// Each run consumes one pending flush under the lock; a shut-down processor
				// ignores it.
				val processor = first as AsyncCodecCallback
				val codec = second as MediaCodec?
				synchronized(processor.lock) {
					if (processor.isShutdown) {
						return
					}
					// Example: with two flushes pending, the first run goes 2 to 1 and returns,
					// the second goes 1 to 0 and proceeds; a drop below zero means more runs than
					// flushes and is reported as an error.
					processor.pendingFlushCount = processor.pendingFlushCount - 1
					if (processor.pendingFlushCount > 0) {
						return
					} else if (processor.pendingFlushCount < 0) {
						processor.onError(IllegalStateException())
						return
					}
					processor.flush()
					// A null codec skips start(); an IllegalStateException is passed on as is,
					// while any other exception is wrapped in one.
					try {
						codec?.start()
					} catch (e: IllegalStateException) {
						processor.onError(e)
					} catch (e2: Exception) {
						processor.onError(IllegalStateException(e2))
					}
				}
			}

			else -> {
				// Reached for every type outside 0 through 28, including negative values.
				`ReadingFortuneActivity$shineEffectAnimation$1`.restartAnimation(
					first as ReadingFortuneActivity,
					second as Animation
				)
			}
		}
	}

	/**
	 * Runs the shielded add for branch 15, with any Throwable sent to the tracker.
	 */
	private fun addEvent() {
		val appId = first as com.facebook.appevents.b_2
		val event = second as com.facebook.appevents.e_2
		if (!CrashShieldTracker.isShielded(com.facebook.appevents.i_2::class.java)) {
			try {
				// The event is added under the lock on i_2.a; when d(appId) returns null, nothing
				// is added.
				synchronized(com.facebook.appevents.i_2.a) {
					com.facebook.appevents.i_2.a.d(appId)?.a(event)
				}
				// Example: with flush behavior not EXPLICIT_ONLY, c() returning 101 takes this
				// path, while 100 falls to the scheduling branch.
				if (AppEventsSettings.getFlushBehavior() != com.facebook.appevents.k_2.EXPLICIT_ONLY &&
					com.facebook.appevents.i_2.a.c() > 100
				) {
					com.facebook.appevents.i_2.d(com.facebook.appevents.p_2.EVENT_THRESHOLD)
				} else if (com.facebook.appevents.i_2.c == null) {
					// A run is scheduled 15 seconds ahead only when c is null; once the returned
					// future is stored, later events schedule nothing new.
					com.facebook.appevents.i_2.c = com.facebook.appevents.i_2.b.schedule(
						com.facebook.appevents.i_2.d, 15L, TimeUnit.SECONDS
					)
				}
			} catch (th: Throwable) {
				CrashShieldTracker.reportCrash(com.facebook.appevents.i_2::class.java, th)
			}
		}
	}
}
