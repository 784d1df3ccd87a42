/*
 * Runs one deferred task, chosen by an integer kind, against an untyped target, so one Runnable
 * class serves many posted callbacks. The constructor fixes both values, and run switches on kind
 * and casts target to the type that branch expects, so a mismatched pair fails with
 * ClassCastException only when it runs. Most branches pass target to a static helper or call one
 * method on it. The inline branches release a surface, load emoji font metadata and report the
 * result to a callback, or dispatch lifecycle pause and stop events.
 */
package app.dispatch2

import android.os.Trace

import androidx.activity.ComponentActivity
import androidx.camera.view.s_2
import androidx.emoji2.text.r_2
import androidx.lifecycle.t0_2

import buffers.BufferMapper

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.appevents.i_2
import com.facebook.appevents.p_2
import com.facebook.internal.t_2
import com.melvolio.app.databinding.FragmentSocialHomeBinding
import com.melvolio.app.manager.`AdsManager$createInterstitialAd$1$onResult$1$2`
import com.melvolio.app.manager.`AdsManager$createRewardedAd$1$2`
import com.melvolio.app.social.ui.chat.ChatFragment
import com.melvolio.app.social.ui.chat.ChatViewModel
import com.melvolio.app.social.ui.home.SocialHomeFragment
import com.melvolio.app.social.ui.home.inbox.InboxFragment
import com.melvolio.app.ui.astrology.NatalInfoAstrologyFragment
import com.melvolio.app.ui.astrology.PaywallAstrologyFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageLoadingFragment
import com.melvolio.app.ui.fortune.palmreading.PalmReadingFragment

import metadata.MetadataReader

import progress.ProgressViews

import safety.CrashGuard

import tracing.TraceState

import typefaces.TypefaceBuilder

/**
 * Runnable that performs one of several deferred tasks on [target], chosen by [kind].
 */
class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> with(target as ConfigRequest) {
                val currentSurface = surface
                // Each listener's owner gets a null surface before the surface is released, and
                // this happens only when a surface exists.
                if (currentSurface != null) {
                    listeners.forEach {
                        it.owner.setSurface(null)
                    }
                }
                surfaceTexture?.release()
                currentSurface?.release()
                // Clearing both fields after release means a later run finds nothing to release,
                // because both release calls use safe calls.
                surfaceTexture = null
                surface = null
            }

            1 -> {
                (target as ComponentActivity).invalidateMenu()
            }

            2 -> with(target as androidx.activity.m_2) {
                // The stored action runs at most once: it is cleared after running, so a repeat
                // run with c already null does nothing.
                c?.let { action ->
                    action.run()
                    c = null
                }
            }

            3 -> {
                androidx.activity.o_2.a(target as androidx.activity.o_2)
            }

            4 -> {
                val target = (target as s_2)
                // Like kind 2, c() is called at most once because f is nulled right after it.
                target.f?.let { resources ->
                    resources.c()
                    target.f = null
                }
            }

            5 -> with(target as r_2) {
                // If j is null under the lock on f, nothing is fetched and a() is not called
                // either, since the return skips the whole try.
                synchronized(this.f) {
                    if (this.j == null) {
                        return@with
                    }
                }
                try {
                    val fontResult = d()
                    val resultCode = fontResult.resultCode
                    if (resultCode == 2) {
                        synchronized(this.f) {
                        }
                    }
                    // Any non-zero code throws here and lands in the outer catch, which reports it
                    // through j's onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Two nested trace sections are opened. Each catch ends one section before
                    // rethrowing, so a failure in the inner block closes both sections and a
                    // failure in the outer block closes only its own.
                    val metadataRepo = try {
                        TraceState.level
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = this.b
                        val typeface =
                            TypefaceBuilder.instance.build(context, arrayOf(fontResult), 0)
                        val mappedByteBuffer =
                            BufferMapper.map(this.b, fontResult.source)
                        if (mappedByteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        val created = try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            com.google.firebase.messaging.n_2(typeface, MetadataReader.read(mappedByteBuffer))
                        } catch (error: Throwable) {
                            TraceState.level
                            Trace.endSection()
                            throw error
                        }
                        Trace.endSection()
                        created
                    } catch (error: Throwable) {
                        TraceState.level
                        Trace.endSection()
                        throw error
                    }
                    // Closes the outer section on success; the inner one was already closed after
                    // the repo was created.
                    Trace.endSection()
                    // j is read again under the lock, so a callback that was cleared during
                    // loading is not called.
                    synchronized(this.f) {
                        val callback = this.j
                        if (callback != null) {
                            callback.onLoaded(metadataRepo)
                        }
                    }
                    // a() runs on both the success and failure paths, after the callback has been
                    // notified.
                    a()
                } catch (failure: Throwable) {
                    synchronized(this.f) {
                        val callback = this.j
                        if (callback != null) {
                            callback.onFailed(failure)
                        }
                    }
                    a()
                }
            }

            6 -> with(target as t0_2) {
                // Worked case: with c and b both 0, ON_PAUSE is sent, d becomes true and ON_STOP
                // follows in the same run. With c at 1, the stop step still fires, but only if d
                // was already true and b is 0.
                if (this.c == 0) {
                    this.d = true
                    this.h.e(androidx.lifecycle.n_2.ON_PAUSE)
                }
                if (this.b == 0 && this.d) {
                    this.h.e(androidx.lifecycle.n_2.ON_STOP)
                    this.f = true
                }
            }

            7 -> with(target as ProgressViews) {
                progressBar?.progress = 0
            }

            // Kinds 8 to 15 each pass target to a static method of the library class named in the
            // cast.
            8 -> {
                AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            }

            9 -> {
                com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            }

            10 -> {
                MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            }

            11 -> {
                com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            }

            12 -> {
                com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            }

            13 -> {
                com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2)
            }

            14 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }

            15 -> {
                MaxAdPlacer.c(target as MaxAdPlacer)
            }

            16 -> {
                (target as com.facebook.e_2).a()
            }

            17 -> with(target as p_2) {
                // This return leaves run entirely when CrashGuard blocks i_2; otherwise any error
                // from i_2.d goes to CrashGuard.handle instead of propagating.
                if (CrashGuard.isBlocked(i_2::class.java)) return
                try {
                    i_2.d(this)
                } catch (error: Throwable) {
                    CrashGuard.handle(i_2::class.java, error)
                }
            }

            18 -> {
                com.facebook.internal.p_2.g(target as com.facebook.internal.p_2)
            }

            19 -> {
                val request = target as com.facebook.internal.s_2
                t_2.a
                // The value from t_2.b for the request's b is passed straight to request.a.d.
                val available = t_2.b(request.b)
                request.a.d(available)
            }

            20 -> {
                // Kinds 20 and 21 pass the ad object itself to the generated helpers.
                `AdsManager$createInterstitialAd$1$onResult$1$2`.a(target as MaxInterstitialAd)
            }

            21 -> {
                `AdsManager$createRewardedAd$1$2`.a(target as MaxRewardedAd)
            }

            22 -> {
                ChatFragment.runPostedTask(target as ChatFragment)
            }

            23 -> {
                ChatViewModel.runPostedTask(target as ChatViewModel)
            }

            24 -> {
                // Unlike the other fragment kinds, this target is the binding, not the fragment.
                SocialHomeFragment.runPostedTask(target as FragmentSocialHomeBinding)
            }

            25 -> {
                InboxFragment.runPostedTask(target as InboxFragment)
            }

            26 -> {
                NatalInfoAstrologyFragment.runPostedTask(target as NatalInfoAstrologyFragment)
            }

            27 -> {
                PaywallAstrologyFragment.runPostedTask(target as PaywallAstrologyFragment)
            }

            28 -> {
                FortuneImageLoadingFragment.runPostedTask(target as FortuneImageLoadingFragment)
            }

            else -> {
                // Catches every kind not matched above, including negative values, so an
                // unexpected kind casts target to PalmReadingFragment.
                PalmReadingFragment.runPostedTask(target as PalmReadingFragment)
            }
        }
    }
}
