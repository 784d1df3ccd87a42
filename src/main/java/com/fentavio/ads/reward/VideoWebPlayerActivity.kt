/*
 * Hosts a web-based video ad in a full-screen WebView and runs a two-way message protocol with the
 * page. The page calls the injected JavaScript interface with an event name and a JSON string;
 * each call is parsed and routed through dispatchEvent to a handler. Handlers reply to the page by
 * running handleNativeMessage(cmd, data) in the WebView and broadcast numbered event types
 * locally. Three Handler timers limit how long page load, ad readiness and video start may take,
 * and any one that fires closes the ad.
 */
package com.fentavio.ads.reward

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fentavio.ads.R
import com.fentavio.ads.data.HTML
import com.fentavio.ads.logging.ASLog
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

import kotlinx.android.synthetic.main.activity_video_web_player.*

import org.json.JSONObject

/**
 * Expects the intent extras VIDEO_DATA_OBJECT (an HTML with markup) and optionally IS_REWARDED;
 * the WebView comes from the activity_video_web_player layout through synthetic view access.
 */
class VideoWebPlayerActivity : AppCompatActivity() {

    private var adData : HTML? = null
    /**
     * Created with the activity, so its timeout runnables run on the thread that built the
     * activity.
     */
    val handler = Handler()
    /**
     * All three timeout runnables are assigned in onCreate, and clearTimers reads every one of
     * them, so finish depends on onCreate having run first.
     */
    lateinit var pageLoadTimeoutRunnable : Runnable
    private lateinit var adReadyTimeoutRunnable : Runnable
    private lateinit var videoPlayTimeoutRunnable : Runnable

    /**
     * Read from IS_REWARDED; it is sent to the page in ad_init and gates the reward broadcast.
     */
    private var isRewarded = false
    private var isSkippable = false

    companion object {
        const val DEBUG_MODE = false

        /**
         * Name under which WebAppInterface is exposed to page scripts.
         */
        const val JS_INTERFACE_NAME = "Native"
        /**
         * Appended to the WebView user agent so the page can see it is running inside the native
         * host.
         */
        const val NATIVE_APP_UA_SUFFIX = "ASADSDK"
        const val DEBUG_MODE_UA_SUFFIX = "DEBUGMODE"

        /**
         * Command strings shared with the page; only some are handled in dispatchEvent, and the
         * rest are either sent to the page or not used here.
         */
        const val CMD_AD_INIT = "ad_init"
        const val CMD_AD_READY = "ad_ready"
        const val CMD_AD_CLOSED = "ad_closed"
        const val CMD_AD_ERROR = "ad_error"
        const val CMD_AD_CLICKED = "ad_clicked"
        const val CMD_VIDEO_CAN_PLAY = "video_canplay"
        const val CMD_VIDEO_CAN_PLAY_THR = "video_canplaythrough"
        const val CMD_VIDEO_ENDED = "video_ended"
        const val CMD_VIDEO_ERROR = "video_error"
        const val CMD_VIDEO_LOAD_START = "video_loadstart"
        const val CMD_VIDEO_MUTE = "video_mute"
        const val CMD_VIDEO_MUTED = "video_muted"
        const val CMD_VIDEO_PAUSE = "video_pause"
        const val CMD_VIDEO_PLAY = "video_play"
        const val CMD_VIDEO_PLAYING = "video_playing"
        const val CMD_VIDEO_SKIP = "video_skip"
        const val CMD_VIDEO_SKIPPABLE = "video_skippable"
        const val CMD_VIDEO_SKIPPED = "video_skipped"
        const val CMD_VIDEO_TIME_UPDATE = "video_timeupdate"
        const val CMD_VIDEO_UNMUTE = "video_unmute"
        const val CMD_VIDEO_UNMUTED = "video_unmuted"
        const val CMD_VIDEO_VOLUME_CHANGE = "video_volumechange"
        const val CMD_VIDEO_WAITING = "video_waiting"
        const val CMD_ORIENTATION_CHANGED = "orientation_changed"
        const val CMD_BACK_BTN_PRESSED = "back_btn_pressed"

        /**
         * The page-load and ad-ready limits both count from onCreate, so the page must load and
         * report ad_ready within five seconds of creation.
         */
        const val PAGE_LOAD_TIMEOUT = 5000L // 5 seconds
        const val AD_READY_TIMEOUT = 5000L // 5 seconds
        const val VIDEO_PLAY_TIMEOUT = 5000L // 5 seconds

        const val SCREEN_ORIENTATION_PORTRAIT = "PORTRAIT"
        const val SCREEN_ORIENTATION_LANDSCAPE = "LANDSCAPE"
        const val SCREEN_ORIENTATION_UNKNOWN = "UNKNOWN"
    }

    /**
     * Latch that keeps the reward broadcast to one per activity instance.
     */
    private var isRewardEventSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // By default if adData is null activity will be closed
        setContentView(R.layout.activity_video_web_player)

        val extras : Bundle? = intent.extras
        if(extras != null) {
            // With no extras, adData stays null and nothing is loaded; after 5000 ms the page-load
            // timer, posted first, closes the ad, and finish removes the ad-ready timer, so only
            // one closed event goes out.
            adData = extras.getSerializable("VIDEO_DATA_OBJECT") as HTML
            isRewarded = extras.getBoolean("IS_REWARDED",false)
        }

        // Set timeout for page to load
        pageLoadTimeoutRunnable = Runnable {
            ASLog.e("Page not loaded on time, closing the ad ...")
            closeAd()
        }

        adReadyTimeoutRunnable = Runnable {
            ASLog.e("Ad not ready on time, closing the ad ...")
            closeAd()
        }

        videoPlayTimeoutRunnable = Runnable {
            ASLog.e("Video didn't started to play on time, closing the ad ...")
            closeAd()
        }

        // The video-play timer is not armed here; it starts only when the page reports
        // video_canplay.
        handler.postDelayed(pageLoadTimeoutRunnable, PAGE_LOAD_TIMEOUT)
        handler.postDelayed(adReadyTimeoutRunnable, AD_READY_TIMEOUT)

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                ASLog.d("Page load finished")
                // Cancels only the page-load limit; the ad-ready limit keeps running until
                // ad_ready arrives.
                handler.removeCallbacks(pageLoadTimeoutRunnable)

                view?.visibility = View.VISIBLE

                super.onPageFinished(view, url)
            }

            // This overload and the deprecated one below are each gated on API 23, so an error is
            // logged once whatever the platform version.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (error != null) {
                        ASLog.e("WebView received error " + error.description)
                    }else {
                        ASLog.e("WebView received error")
                    }

                }
            }

            @Suppress("OVERRIDE_DEPRECATION")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ASLog.e("WebView received error $description")
                }
            }

        }

        // Let the video start without a user gesture (setting available from API level 17)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webView.settings.mediaPlaybackRequiresUserGesture = false
        }

        webView.settings.javaScriptEnabled = true

        // Keeps the default user agent and adds the suffix after a space.
        webView.settings.userAgentString = "${webView.settings.userAgentString} $NATIVE_APP_UA_SUFFIX "

        adData?.let {
            // The markup is loaded as a string with a fixed base URL, so relative references in it
            // resolve against that base.
            webView.loadDataWithBaseURL("http://ads-sdk.example", it.markup, "text/html", "UTF-8", null)
        }

        if (DEBUG_MODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Page scripts reach eventReceived through the object named Native.
        webView.addJavascriptInterface(WebAppInterface(this), JS_INTERFACE_NAME)

        // Disable scrolling of the player page
        webView.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_MOVE
        }
    }

    // Impression tracking is not implemented
    private fun sendImpressionEvent() {
    }

    /**
     * Sends nothing unless the ad was opened as rewarded; the latch makes repeated skippable
     * events produce at most one broadcast.
     */
    private fun sendRewardedEvent() {
        if(isRewarded && !isRewardEventSent) {
            isRewardEventSent = true
            ASLog.d("Sending Rewarded Event")
            sendEvent(2)
        }
    }

    private fun sendAdClosedEvent() {
        ASLog.d("Sending Ad Closed Event")
        sendEvent(4)
    }

    private fun sendVideoStartedEvent() {
        ASLog.d("Sending Video Started Event")
        sendEvent(3)
    }

    private fun sendVideoCompletedEvent() {
        ASLog.d("Sending Video Completed Event")
        sendEvent(6)
    }

    private fun sendLeftApplicationEvent() {
        ASLog.d("Sending Left Application Event")
        sendEvent(5)
    }

    /**
     * Every path that closes the ad, whether timeout, page request or forced error, broadcasts
     * event type 4 before finishing.
     */
    private fun closeAd() {
        sendAdClosedEvent()
        finish()
    }

    /**
     * Cancels every pending timer so that none fires after the activity has finished.
     */
    override fun finish() {
        clearTimers()
        super.finish()
    }

    private fun clearTimers() {
        handler.removeCallbacks(pageLoadTimeoutRunnable)
        handler.removeCallbacks(adReadyTimeoutRunnable)
        handler.removeCallbacks(videoPlayTimeoutRunnable)
    }

    /**
     * Broadcasts within the app only, on action REWARDED_VIDEO_EVENT with the integer type under
     * REWARDED_VIDEO_EVENT_TYPE; receivers decide what each number means.
     */
    private fun sendEvent(eventType : Int) {
        val intent = Intent("REWARDED_VIDEO_EVENT")
        intent.putExtra("REWARDED_VIDEO_EVENT_TYPE", eventType)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Back is forwarded to the page instead of closing the activity, so closing is left to the
     * page through ad_closed.
     */
    override fun onBackPressed() {
        sendMessageToWebView(CMD_BACK_BTN_PRESSED)
    }

    /**
     * Unrecognised event names are ignored.
     */
    fun dispatchEvent(eventType: String, jsonParams: JsonObject) {

        if(eventType ==  CMD_VIDEO_CAN_PLAY) {
            handleVideoCanPlayEvent()
        } else if(eventType ==  CMD_AD_ERROR) {
            handleAdError(jsonParams)
        } else if(eventType ==  CMD_AD_READY) {
            handleAdReadyEvent()
        } else if(eventType ==  CMD_VIDEO_SKIPPABLE) {
            handleVideoSkippableEvent()
        } else if(eventType ==  CMD_AD_CLOSED) {
            handleAdClosedEvent()
        } else if(eventType ==  CMD_AD_CLICKED) {
            handleAdClickedEvent(jsonParams)
        } else if(eventType ==  CMD_VIDEO_ENDED) {
            handleVideoEndedEvent()
        } else if(eventType ==  CMD_VIDEO_PLAYING) {
            handleVideoPlayingEvent()
        }
    }

    /**
     * Arms the five-second play limit that video_playing cancels, tells the page to play, and
     * broadcasts event type 3.
     */
    private fun handleVideoCanPlayEvent() {
        handler.postDelayed(videoPlayTimeoutRunnable, VIDEO_PLAY_TIMEOUT)
        playVideo()
        sendVideoStartedEvent()
    }

    /**
     * A missing message logs as empty and a missing forceToExit counts as false, so an error
     * closes the ad only when the page asks for it.
     */
    private fun handleAdError(jsonParams: JsonObject) {
        var message = ""
        var forceToExit = false
        if(jsonParams.get("message") != null) {
            message = jsonParams.get("message").asString ?: ""
        }

        if(jsonParams.get("forceToExit") != null) {
            forceToExit = jsonParams.get("forceToExit").asBoolean
        }
        ASLog.e("Ad Error message: $message forceToExit: $forceToExit")

        if(forceToExit) {
            closeAd()
        }
    }
    /**
     * Stops the ad-ready timer, then sends ad_init with isRewarded and the current
     * screenOrientation.
     */
    private fun handleAdReadyEvent() {
        handler.removeCallbacks(adReadyTimeoutRunnable)
        initAd()
        sendImpressionEvent()
    }

    private fun handleVideoSkippableEvent() {
        setSkippable()
    }

    private fun handleAdClosedEvent() {
        closeAd()
    }

    /**
     * The URL is opened natively only when click_url is non-empty and nativeHandles is true;
     * otherwise the click is left to the page.
     */
    private fun handleAdClickedEvent(jsonParams: JsonObject) {
        var adUrl = ""
        var handleWithNative = false

        if(jsonParams.get("click_url") != null) {
            adUrl = jsonParams.get("click_url").asString ?: ""
        }

        if(jsonParams.get("nativeHandles") != null) {
            handleWithNative = jsonParams.get("nativeHandles").asBoolean
        }

        if(adUrl.isNotEmpty() && handleWithNative) {
            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(adUrl))
            myIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing component and selector and adding CATEGORY_BROWSABLE makes the URL resolve
            // only to activities that accept browsable links.
            myIntent.component = null
            myIntent.selector = null
            startActivity(myIntent)
            // Event type 5 is broadcast right after the external activity is started.
            sendLeftApplicationEvent()
        }
    }

    private fun handleVideoEndedEvent() {
        sendVideoCompletedEvent()
    }

    private fun handleVideoPlayingEvent() {
        handler.removeCallbacks(videoPlayTimeoutRunnable)
    }

    /**
     * Builds a javascript: URL for handleNativeMessage with both values in single quotes, and
     * posts the load to the WebView's thread so this can be called from the JavaScript bridge
     * thread.
     */
    private fun sendMessageToWebView(cmd : String, data: JSONObject? = null) {
        val dataStr = data?.toString() ?: ""
        // For example, a play command gives javascript:handleNativeMessage('video_play', ''),
        // since data is null and becomes an empty string.
        val messageStr = "javascript:handleNativeMessage('$cmd', '$dataStr')"

        webView.post {
            webView.loadUrl(messageStr)
        }
    }


    private fun initAd() {
        val data = JSONObject()
        data.put("isRewarded", isRewarded)
        data.put("screenOrientation", getOrientation())
        sendMessageToWebView(CMD_AD_INIT, data)
    }

    private fun playVideo() {
        sendMessageToWebView(CMD_VIDEO_PLAY)
    }

    fun pauseVideo() {
        sendMessageToWebView(CMD_VIDEO_PAUSE)
    }

    private fun unmuteVideo() {
        sendMessageToWebView(CMD_VIDEO_UNMUTE)
    }

    private fun muteVideo() {
        sendMessageToWebView(CMD_VIDEO_MUTE)
    }

    private fun sendOrientationChange(orientation : String) {
        val data = JSONObject()
        data.put("screenOrientation", orientation )
        sendMessageToWebView(CMD_ORIENTATION_CHANGED, data)
    }

    /**
     * Maps the configuration orientation to the page's strings, with UNKNOWN for any other value.
     */
    private fun getOrientation() : String {
        return when(resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> SCREEN_ORIENTATION_LANDSCAPE
            Configuration.ORIENTATION_PORTRAIT -> SCREEN_ORIENTATION_PORTRAIT
            else -> SCREEN_ORIENTATION_UNKNOWN
        }
    }

    /**
     * A skippable video is the point at which a rewarded ad pays out.
     */
    private fun setSkippable() {
        isSkippable = true
        sendRewardedEvent()
    }

    private fun skipVideo() {
        sendMessageToWebView(CMD_VIDEO_SKIP)
    }

    /**
     * Only landscape and portrait are forwarded, so other orientation values send nothing to the
     * page.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when(newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> sendOrientationChange(SCREEN_ORIENTATION_LANDSCAPE)
            Configuration.ORIENTATION_PORTRAIT -> sendOrientationChange(SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    /**
     * Its methods are called by page scripts, so eventReceived is the single entry point for every
     * page event.
     */
    inner class WebAppInterface(private val mContext: Context) {
        @JavascriptInterface
        fun eventReceived(eventType: String, params: String) {

            // Time updates are left out of the debug log.
            if(eventType != CMD_VIDEO_TIME_UPDATE) {
                ASLog.d("Event received from player: $eventType params: $params")
            }

            // Malformed JSON yields null instead of an exception.
            val jsonElement = try { JsonParser().parse(params) } catch (e: JsonParseException) { null }
            // Non-object JSON or a parse failure is replaced by an empty object, so the handlers
            // always receive a JsonObject, even when it has no fields.
            val jsonObj = if (jsonElement != null && jsonElement.isJsonObject) jsonElement.asJsonObject else JsonObject()

            dispatchEvent(eventType, jsonObj)
        }
    }
}
