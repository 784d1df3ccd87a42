/*
 * Plays a custom video ad and counts down a skip delay before the close button appears. The
 * constructor inflates the layout, finds the player, timer text and two buttons, then starts
 * playback and the countdown from the ad data. Close clicks go to the MelvolioAdViewClick
 * callback, and the other button opens the ad's target link. The host pauses and resumes through
 * videPause and videoResume, which pause the GL surface and stop the shared CountDownTimer, then
 * restart it from the last remaining count; detaching releases the ExoPlayer.
 */
package com.melvolio.app.ui.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.melvolio.app.R
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.util.CountDownTimer
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.Events
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource

class MelvolioAdView(
    context: Context,
    attrs: AttributeSet?,
    melvolioAdViewClick: MelvolioAdViewClick,
    customReklamData:CustomReklamData?
) : LinearLayout(context,attrs) {

    var videoView:PlayerView? = null
    var tvTimer:TextView? = null
    var imgBtnClose:ImageButton? = null
    var imgBtnClick:ImageButton? = null
    /**
     * Skip delay in seconds taken from the ad data, 5 when none is given, and left at 0 when no
     * video starts.
     */
    var duration = 0
    /**
     * Last count reported by the timer, so videoResume restarts from where videPause stopped
     * rather than from duration.
     */
    private var remainingSeconds:Long = 0

    init {
        // The views must be looked up after inflation, and startVideo uses them, so it runs after
        // the lookups.
        View.inflate(context, R.layout.layout_melvolio_ad_view, this)
        videoView = findViewById(R.id.playerView)
        tvTimer = findViewById(R.id.tvTimer)
        imgBtnClose = findViewById(R.id.imgBtnClose)
        imgBtnClick = findViewById(R.id.imgBtnClick)
        startVideo(customReklamData)
        imgBtnClose?.setOnClickListener {
            melvolioAdViewClick.buttonClick()
        }
        imgBtnClick?.setOnClickListener {
            // Only the rendering surface is paused before leaving for the link; the player keeps
            // its own state.
            videoView?.videoSurfaceView?.let {
                if(it is GLSurfaceView){
                    it.onPause()
                }
            }
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(customReklamData?.target_link)))
        }
    }

    private fun startVideo(customReklamData:CustomReklamData?){
        // With null data, a null link or a blank link, nothing plays, no timer starts and the
        // buttons and timer keep their layout state.
        customReklamData?.let { reklam ->
            reklam.video_link?.let{
                if(it.isNotBlank()){
                    val mediaSource = ProgressiveMediaSource
                        .Factory(DefaultDataSource.Factory(context), DefaultExtractorsFactory())
                        .createMediaSource(MediaItem.fromUri(Uri.parse(reklam.video_link)))
                    val player = ExoPlayer.Builder(context).build()
                    player.setMediaSource(mediaSource)
                    player.prepare()
                    player.playWhenReady = true
                    videoView?.player = player
                    // Example: a null skip_duration gives 5, so the timer shows 5 and counts down
                    // from 5.
                    duration = reklam.skip_duration?.toInt()?:5
                    imgBtnClick?.isVisible = true
                    tvTimer?.text = duration.toString()
                    remainingSeconds = duration.toLong()
                    startTimer()
                }
            }
        }
    }

    private fun startTimer(){
        // Each tick stores and shows the remaining count; on finish the close button appears and
        // the timer text hides.
        CountDownTimer.startCountDownTimer(remainingSeconds, { remainings ->
            remainingSeconds = remainings
            tvTimer?.text = remainingSeconds.toString()
        }, {
            imgBtnClose?.isVisible = true
            tvTimer?.isVisible = false
        })
    }

    private fun stopTimer(){
        CountDownTimer.stopCountDownTimer()
    }

    /**
     * Lets the host stop the countdown without touching the video surface.
     */
    fun timerDisable(){
        CountDownTimer.stopCountDownTimer()
    }

    fun sendEvent(firebaseAnalyticsHelper: FirebaseAnalyticsHelper?,nId:Int){
        // Only the rewarded and interstitial ids log an event; any other id, or a null helper,
        // logs nothing.
        if(nId == AdType.REWARDED.value){
            firebaseAnalyticsHelper?.let {
                it.logUiEventName(Events.CustomRewardedWatched.eventName,"MelvolioAdView",Events.CustomRewardedWatched.eventAdjustId)
            }
        }else if(nId == AdType.INTERSTITIAL.value){
            firebaseAnalyticsHelper?.let {
                it.logUiEventName(Events.CustomIntersititialWatched.eventName,"MelvolioAdView",Events.CustomIntersititialWatched.eventAdjustId)
            }
        }
    }
    fun videPause(){
        videoView?.let {player->
            player.videoSurfaceView?.let {
                if(it is GLSurfaceView){
                    it.onPause()
                }
            }
        }
        stopTimer()
    }
    fun videoResume(){
        videoView?.let {player->
            player.videoSurfaceView?.let {
                if(it is GLSurfaceView){
                    it.onResume()
                }
            }
        }
        // Starts a new countdown from remainingSeconds, so a timer paused at 3 resumes from 3.
        startTimer()
    }

    override fun onDetachedFromWindow() {
        // The player is released before its reference is cleared, because once it is set to null
        // it can no longer be reached from this view.
        videoView?.player?.release()
        videoView?.player = null
        super.onDetachedFromWindow()
    }
}
