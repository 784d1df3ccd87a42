package com.fentavio.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentavio.ads.R;
import com.fentavio.ads.api.AdServerService;
import com.fentavio.ads.common.MobileAds;
import com.fentavio.ads.data.Video;
import com.fentavio.ads.logging.ASLog;
import com.fentavio.ads.util.Helper;
import com.fentavio.ads.util.OmidUtil;
import com.iab.omid.library.appsamurai.adsession.AdEvents;
import com.iab.omid.library.appsamurai.adsession.AdSession;
import com.iab.omid.library.appsamurai.adsession.AdSessionConfiguration;
import com.iab.omid.library.appsamurai.adsession.AdSessionContext;
import com.iab.omid.library.appsamurai.adsession.Owner;
import com.iab.omid.library.appsamurai.adsession.Partner;
import com.iab.omid.library.appsamurai.adsession.video.Position;
import com.iab.omid.library.appsamurai.adsession.video.VastProperties;
import com.iab.omid.library.appsamurai.adsession.video.VideoEvents;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VideoAdActivity extends Activity implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener {

    // Video Player
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private Video videoAdDataObject;
    private boolean isRewarded = false;
    /**
     * Ensures the reward broadcast goes out only once.
     */
    private boolean isRewardEventSent = false;
    private boolean isSkippable = false;
    private ProgressBar progressIndicator;

    // Set once the media player has been set up on the first created surface
    boolean isSurfaceCreated = false;
    /**
     * Set in onPause and read in onResume.
     */
    boolean isPlayingBeforePause = false;

    // Omid
    private AdSession adSession;
    private VideoEvents videoEvents;

    // Volume
    private boolean isMuted = false;

    // Video duration
    private int videoDuration;

    // Video Tracking Events
    private boolean isFirstQuartileEventSend = false;
    private boolean isMidPointEventSend = false;
    private boolean isThirdQuartileEventSend = false;
    private boolean isVideoCompleteEventSend = false;
    private boolean impressionSent = false;

    //UI elements
    private AlertDialog videoSkipDialog;
    private TextView timerTextView;
    private ImageView videoToggleBtn;
    private ImageView videoCloseBtn;
    private ImageView volumeBtn;

    // Activity creation time
    private long activityStartTime;

    // Custom Video Events Service
    private AdServerService service;

    // At what time you can close the video
    private int skipTime;

    // Video Player Timer
    private Timer timer;

    private void fadeInPlayButton(boolean delay) {
        ASLog.d("Fading In Play Button");
        this.videoToggleBtn.setVisibility(View.VISIBLE);
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(250);
        // Keeps the button at full opacity after the animation ends. The fade-out below has no
        // fill and relies on GONE instead.
        anim.setFillAfter(true);

        if (delay)
            anim.setStartOffset(1000);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                videoToggleBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        videoToggleBtn.startAnimation(anim);
    }

    private void fadeOutPlayButton(boolean delay) {
        ASLog.d("Fading Out Play Button");

        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(250);

        // With delay, the button stays visible for one second before the 250 ms fade, as used
        // after resuming.
        if (delay)
            anim.setStartOffset(1000);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                videoToggleBtn.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        videoToggleBtn.startAnimation(anim);
    }

    /**
     * Omid takes the volume as 0 or 1, following only the mute toggle.
     */
    private int getVolume() {
        return isMuted ? 0 : 1;
    }

    private void hideProgressIndicator() {
        progressIndicator.setVisibility(View.GONE);
    }

    /**
     * Order matters. The complete tracking URL is read from videoAdDataObject first. Then the
     * player and timer are released so no further ticks run. Completion (6) and reward (2) are
     * broadcast before releaseAd finishes the activity, and the reward goes out only if it was not
     * already sent at the skip time.
     */
    private void onVideoCompleted() {
        ASLog.d("Video completed");
        sendVideoCompleteTrackingEvent();
        releaseMediaPlayer();
        releaseTimer();
        sendVideoCompletedEvent();
        sendRewardedEvent();
        releaseAd();
    }

    private void releaseAd() {
        ASLog.d("Releasing Ad");
        sendCustomCloseEvents();
        finish();
    }

    /**
     * Every step checks for null and clears the reference, so calling this again from onDestroy
     * after a skip or completion does nothing. Removing the holder callback keeps later surface
     * events from reaching the released player.
     */
    private void releaseMediaPlayer() {
        ASLog.d("Releasing Media Player");

        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
            surfaceHolder = null;
        }

        if (surfaceView != null) {
            surfaceView.setOnClickListener(null);
        }
    }

    private void releaseTimer() {
        ASLog.d("Releasing Timer");

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void resizeSurfaceView() {
        if (mediaPlayer == null) {
            return;
        }

        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();

        ASLog.d("Video size width : " + videoWidth + " height : " + videoHeight);

        // Fits the video inside the screen while keeping its aspect ratio. A 1920x1080 video
        // (1.78) on a 1080x1920 screen (0.5625) is the wider of the two, so width becomes 1080 and
        // height 1080 / 1.78 = 607.
        float videoProportion = (float) videoWidth / (float) videoHeight;

        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;

        android.view.ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();

        if (videoProportion > screenProportion) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenHeight);
            lp.height = screenHeight;
        }

        surfaceView.setLayoutParams(lp);
    }

    private void sendAdClosedEvent() {
        ASLog.d("Sending Ad Closed Event");
        sendEvent(4);
    }

    private void sendBufferingEndEvents() {
        if (videoEvents != null) {
            videoEvents.bufferFinish();
        }

        sendCustomBufferEndEvents();
    }

    private void sendBufferingStartEvents() {
        if (videoEvents != null) {
            videoEvents.bufferStart();
        }

        sendCustomBufferStartEvents();
    }

    private void sendClosedMessage() {

        ASLog.d("Sending Closed Message");

        Intent intent = new Intent("REWARDED_VIDEO_EVENT");

        intent.putExtra("REWARDED_VIDEO_EVENT_TYPE", 1);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendCustomBufferEndEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getBufferEndUrls(), "buffer end");
        }
    }

    private void sendCustomBufferStartEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getBufferStartUrls(), "buffer start");
        }
    }

    private void sendCustomCloseEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getCloseUrls(), "close");
        }
    }

    private void sendCustomCompleteEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getCompleteUrls(), "complete");
        }
    }

    private void sendCustomCreativeViewEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getCreativeViewUrls(), "creative view");
        }
    }

    private void sendCustomEventTo(String trackingUrl, final String eventType) {

        this.service.get(trackingUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                ASLog.d("Custom video " + eventType + " event sent successfully!");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                ASLog.e("Failed to sent custom video " + eventType + " event!");
            }
        });
    }

    /**
     * Each URL gets its own fire-and-forget GET, and results are only logged. A null or empty list
     * sends nothing.
     */
    private void sendCustomEvents(ArrayList<String> eventUrls, final String eventType) {

        if (eventUrls != null && eventUrls.size() > 0) {

            for (String trackingUrl : eventUrls) {

                ASLog.d("Sending custom video " + eventType + " event to " + trackingUrl);
                sendCustomEventTo(trackingUrl, eventType);
            }
        }
    }

    private void sendCustomFirstQuartileEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getFirstQuartileUrls(), "first quartile");
        }
    }

    private void sendCustomImpressionEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getImpressionUrls(), "impression");
        }
    }

    private void sendCustomMidPointEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getMidpointUrls(), "mid point");
        }
    }

    private void sendCustomMuteEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getMuteUrls(), "mute");
        }
    }

    private void sendCustomPauseEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getPauseUrls(), "pause");
        }
    }

    private void sendCustomResumeEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getResumeUrls(), "resume");
        }
    }

    private void sendCustomStartEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getStartUrls(), "start");
        }
    }

    private void sendCustomThirdQuartileEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getThirdQuartileUrls(), "third quartile");
        }
    }

    private void sendCustomUnmuteEvents() {

        if (this.videoAdDataObject != null && this.videoAdDataObject.getCustomEvents() != null && this.videoAdDataObject.getCustomEvents().getTrackingEvents() != null) {
            sendCustomEvents(this.videoAdDataObject.getCustomEvents().getTrackingEvents().getUnmuteUrls(), "unmute");
        }
    }

    /**
     * Local broadcast of REWARDED_VIDEO_EVENT. The type codes used here are 2 rewarded, 3 started,
     * 4 ad closed and 6 completed.
     */
    private void sendEvent(int eventType) {
        Intent intent = new Intent("REWARDED_VIDEO_EVENT");
        intent.putExtra("REWARDED_VIDEO_EVENT_TYPE", eventType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Fires at most one quartile per call because of the else-if chain. When several thresholds
     * are crossed at once, the rest follow on later one-second ticks. videoDuration must be
     * positive, which the timer checks before calling.
     */
    private void sendEventsIfNeed(int currentPosition) {

        // Percent is position times 100 divided by duration, in whole numbers. With videoDuration
        // 30000 and position 8000: 800000 / 30000 = 26, above 25, so the first quartile fires. At
        // 7500 the result is exactly 25 and nothing fires. The product stays within int up to a
        // position of 21,474,836 ms.
        int currentWatchedPercent = (currentPosition * 100);

        if (currentWatchedPercent / videoDuration > 25 && !isFirstQuartileEventSend)
            sendFirstQuartileTrackingEvent();
        else if (currentWatchedPercent / videoDuration > 50 && !isMidPointEventSend)
            sendMidPointTrackingEvent();
        else if (currentWatchedPercent / videoDuration > 75 && !isThirdQuartileEventSend)
            sendThirdQuartileTrackingEvent();
    }

    /**
     * The flag is set first, so this milestone is sent once whatever the request outcome. The Omid
     * call is posted to the UI thread because this runs from the timer thread.
     */
    private void sendFirstQuartileTrackingEvent() {
        ASLog.d("Send First Quartile Tracking Event");

        isFirstQuartileEventSend = true;
        sendVideoTrackingEvent(videoAdDataObject.getTracking().getFirstQuartile());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoEvents != null)
                    videoEvents.firstQuartile();
            }
        });

        sendCustomFirstQuartileEvents();
    }

    /**
     * The flag is set before the request, so a failed impression is not retried. A null impression
     * URL also skips the Omid impression, which is sent only from here.
     */
    private void sendImpressionEvent() {

        String impressionURL = videoAdDataObject.getImpressionURL();

        if (impressionURL == null || impressionSent) {
            return;
        }

        ASLog.d("Sending Impression Event to Ad Network... elapsed time " + (System.currentTimeMillis() - activityStartTime));
        impressionSent = true;

        Call<ResponseBody> call = service.sendImpression(impressionURL);

        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Helper.logImpressionResponse(response);
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ASLog.e("Failed to Sent Impression Event! ", t);
            }
        });

        sendOmidImpression();
    }

    private void sendMidPointTrackingEvent() {
        ASLog.d("Send Mid Point Tracking Event");

        isMidPointEventSend = true;
        sendVideoTrackingEvent(videoAdDataObject.getTracking().getMidPoint());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoEvents != null)
                    videoEvents.midpoint();
            }
        });

        sendCustomMidPointEvents();
    }

    private void sendMuteEvents() {
        sendCustomMuteEvents();
    }

    private void sendOmidImpression() {
        // Omid Impression
        if (adSession != null) {
            ASLog.d("Sending Omid Impression");
            AdEvents adEvents = AdEvents.createAdEvents(adSession);
            adEvents.impressionOccurred();
        }
    }

    /**
     * Reached both from the timer at the skip time and from completion, so isRewardEventSent keeps
     * the reward broadcast to at most once.
     */
    private void sendRewardedEvent() {
        if (isRewarded && !isRewardEventSent) {
            isRewardEventSent = true;
            ASLog.d("Sending Rewarded Event");
            sendEvent(2);
        }
    }

    private void sendThirdQuartileTrackingEvent() {
        ASLog.d("Send Third Quartile Tracking Event");

        isThirdQuartileEventSend = true;
        sendVideoTrackingEvent(videoAdDataObject.getTracking().getThirdQuartile());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoEvents != null)
                    videoEvents.thirdQuartile();
            }
        });

        sendCustomThirdQuartileEvents();
    }

    private void sendUnmuteEvents() {

        sendCustomUnmuteEvents();
    }

    /**
     * Reached only through onVideoCompleted. The Omid call goes through runOnUiThread like the
     * quartile events.
     */
    private void sendVideoCompleteTrackingEvent() {
        ASLog.d("Send Video Complete Tracking Event");

        isVideoCompleteEventSend = true;
        sendVideoTrackingEvent(videoAdDataObject.getTracking().getComplete());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoEvents != null)
                    videoEvents.complete();
            }
        });

        sendCustomCompleteEvents();
    }

    private void sendVideoCompletedEvent() {
        ASLog.d("Sending Video Completed Event");
        sendEvent(6);
    }

    private void sendVideoPauseEvents() {

        // Send Omid related Events
        if (videoEvents != null) {
            videoEvents.pause();
        }

        // Send Custom Events
        sendCustomPauseEvents();
    }

    private void sendVideoResumeEvents() {

        // Send Omid related Events
        if (videoEvents != null) {
            videoEvents.resume();
        }

        // Send Custom Events
        sendCustomResumeEvents();
    }

    private void sendVideoStartEvents() {

        sendImpressionEvent();

        // Send Custom Events
        sendCustomImpressionEvents();
        sendCustomCreativeViewEvents();
        sendCustomStartEvents();
    }

    private void sendVideoStartedEvent() {
        ASLog.d("Sending Video Started Event");

        sendEvent(3);
    }

    /**
     * A null or empty URL is logged and not requested.
     */
    private void sendVideoTrackingEvent(String url) {
        if (url != null && !url.isEmpty()) {

            Call<ResponseBody> call = service.sendVideoTrackingEvent(url);

            call.enqueue(new Callback<ResponseBody>() {
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ASLog.d("Video Tracking Sent Event Successfully! ");
                }

                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ASLog.e("Failed to Sent Impression Event!");
                }
            });

        } else {
            ASLog.e("Invalid Video Tracking URL");
        }
    }

    /**
     * skipTime is in milliseconds. A zero or negative backend value falls back to the SDK
     * defaults, and rewarded ads use the reward time.
     */
    private void setSkipTime() {

        skipTime = videoAdDataObject.getSkipTime();

        if(skipTime <= 0) {

            if(isRewarded) {
                skipTime = MobileAds.getInstance().getVideoDefaultRewardTime();
            } else {
                skipTime = MobileAds.getInstance().getVideoDefaultSkipTime();
            }
        }

        ASLog.d("Video skip time set to " + skipTime);
    }

    private void setSkippable(final boolean isSkippable) {
        this.isSkippable = isSkippable;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For rewarded ads the button is never hidden, because tapping it before the skip
                // time shows the confirm dialog instead of closing.
                if (isSkippable) {
                    ASLog.d("Setting video as skippable");
                    videoCloseBtn.setVisibility(View.VISIBLE);
                } else if(!isRewarded) {
                    videoCloseBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setVideoToggleBtnSource() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                videoToggleBtn.setImageResource(R.drawable.pause);
            else
                videoToggleBtn.setImageResource(R.drawable.play);
        }
    }

    private void showProgressIndicator() {
        progressIndicator.setVisibility(View.VISIBLE);
    }

    private void showVideoSkipDialog() {
        ASLog.d("Showing Video Skip Dialog");

        videoSkipDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.close_video_title)
                .setMessage(R.string.losing_reward)
                .setPositiveButton(R.string.resume_video, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        resumeVideo();
                    }
                })
                .setNegativeButton(R.string.close_video, new DialogInterface.OnClickListener() {
                    // Confirms closing, so the ad ends as closed and no reward is sent.
                    public void onClick(DialogInterface dialog, int whichButton) {
                         skipVideo(true);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Dismissing the dialog without choosing, such as with back, resumes playback
                    // like the resume button.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        resumeVideo();
                    }
                })
                .show();
    }

    private void startOmidSession() {
        ASLog.d("Starting Omid Ad Session");

        AdSessionConfiguration adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(Owner.NATIVE, Owner.NATIVE, false);

        Context applicationContext = this.getApplicationContext();

        AdSessionContext adSessionContext = AdSessionContext.createNativeAdSessionContext(
                Partner.createPartner("com.example.adsdk", "1.3.1"),
                OmidUtil.getOmidJs(applicationContext),
                OmidUtil.getVerificationScriptResources(videoAdDataObject.getVerificationResources()),
                "");

        this.adSession = AdSession.createAdSession(adSessionConfiguration, adSessionContext);

        if (this.adSession != null) {

            this.videoEvents = VideoEvents.createVideoEvents(adSession);

            // Register active view
            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            // Registers the first child of the content root, so setContentView must already have
            // run.
            this.adSession.registerAdView(rootView.getChildAt(0));

            // Start the session
            this.adSession.start();

            // Tell Open Measurement that a video ad has loaded
            if (videoEvents != null) {
                // skipTime is in milliseconds and Omid takes seconds, so 5000 becomes 5.0.
                VastProperties vastProperties = VastProperties.createVastPropertiesForSkippableVideo((float) skipTime / 1000.0F, true, Position.STANDALONE);
                videoEvents.loaded(vastProperties);
            }
        }
    }

    private void startTimer() {
        ASLog.d("Starting Timer");

        timer = new Timer();

        // Runs on the Timer thread, not the UI thread, so every view or Omid call reached from
        // here is posted with runOnUiThread.
        timer.scheduleAtFixedRate(new TimerTask() {                     //schedule a task to execute after 0ms, repeating every 1000ms
            public void run() {
                if (videoDuration > 0 && mediaPlayer != null) {
                    // Any exception is swallowed because an exception escaping a TimerTask would
                    // end the Timer and stop all later ticks, including the skip and reward
                    // checks.
                    try {

                        int currentPosition = mediaPlayer.getCurrentPosition();

                        sendEventsIfNeed(currentPosition);

                        // Update Timer Text
                        updateTimer(currentPosition);

                        // skipTime and currentPosition are both milliseconds. Passing skipTime
                        // shows the close button and, for rewarded ads, grants the reward before
                        // the video ends. isSkippable limits this to the first tick past it.
                        if (!isSkippable && (currentPosition > skipTime)) {

                            setSkippable(true);

                            if (isRewarded) {
                                sendRewardedEvent();
                            }
                        }
                    }catch (Exception e) {}
                }
            }
        }, 0, 1000);
    }

    /**
     * Clears the session after finishing, so a second call does nothing.
     */
    private void stopOmitSession() {
        if (this.adSession != null) {
            ASLog.d("Stopping Omid Ad Session");
            this.adSession.finish();
            this.adSession = null;
        }
    }

    private void toggleVideoPlay() {
        ASLog.d("Toggling Video Play");

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                pauseVideo();
            else
                resumeVideo();
        }
    }

    private void toggleVolumeButton() {
        ASLog.d("Toggling Volume Button");
        // Does nothing before the player exists. The Omid volume change is sent after the flag
        // flips, so it reports the new state.
        if (mediaPlayer != null) {
            if (isMuted) {
                mediaPlayer.setVolume(1.0f, 1.0f);
                isMuted = false;
                volumeBtn.setImageResource(R.drawable.volume_on);
                sendUnmuteEvents();
            } else {
                mediaPlayer.setVolume(0.0f, 0.0f);
                isMuted = true;
                volumeBtn.setImageResource(R.drawable.volume_off);
                sendMuteEvents();
            }

            if (videoEvents != null) {
                videoEvents.volumeChange(getVolume());
            }
        }
    }

    private void toogleVisibilityOfPlayButton() {
        if (videoToggleBtn.getVisibility() == View.VISIBLE) {
            fadeOutPlayButton(false);
        } else {
            fadeInPlayButton(false);
        }
    }

    private void updateTimer(final int position) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (position > skipTime) {
                    if (timerTextView.getVisibility() == View.VISIBLE) {
                        timerTextView.setVisibility(View.GONE);
                    }
                } else {
                    // Whole seconds left, rounded down. The value is shown as at least 1, so the
                    // label never reads zero while the position is still at or below skipTime.
                    // With skipTime 5000, position 1000 shows 4, and position 4300 gives 0 and
                    // shows 1.
                    int cdTime = (skipTime - position) / 1000;

                    if (cdTime == 0)
                        cdTime = 1;

                    if (timerTextView.getVisibility() != View.VISIBLE) {
                        timerTextView.setVisibility(View.VISIBLE);
                    }

                    timerTextView.setText(getResources().getQuantityString(R.plurals.seconds_remaining, cdTime, cdTime));
                }
            }
        });
    }

    /**
     * A rewarded video that is not yet skippable is paused and the user is asked, since closing
     * now forfeits the reward. A non-rewarded video that is not yet skippable ignores the request.
     */
    public void handleSkip() {

        if (isRewarded) {

            if (isSkippable) {
                ASLog.d("Skipping rewarded video");
                skipVideo(false);
            } else {
                if (mediaPlayer.isPlaying()) {
                    pauseVideo();
                }

                // Display Video Close Dialog
                showVideoSkipDialog();
            }

        } else if(isSkippable) {
            ASLog.d("Skipping non-rewarded video");
            skipVideo(false);
        }
    }

    @Override
    public void onBackPressed() {
        ASLog.d("Back Button Pressed");
        handleSkip();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_ad);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Without extras, videoAdDataObject stays null and isRewarded stays false.
            this.videoAdDataObject = (Video) extras.getSerializable("VIDEO_DATA_OBJECT");
            this.isRewarded = extras.getBoolean("IS_REWARDED");
        }

        // Must come before startOmidSession below, which passes skipTime to VastProperties.
        setSkipTime();

        this.surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        this.videoCloseBtn = (ImageView) findViewById(R.id.video_close_btn);
        this.timerTextView = (TextView) findViewById(R.id.timer_textview);
        this.volumeBtn = (ImageView) findViewById(R.id.volume_btn);
        this.videoToggleBtn = (ImageView) findViewById(R.id.video_toggle_btn);
        this.progressIndicator = (ProgressBar) findViewById(R.id.progressIndicator);

        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);

        this.videoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ASLog.d("Video Close Button Clicked");
                handleSkip();
            }
        });

        this.volumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleVolumeButton();
            }
        });

        this.videoToggleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mediaPlayer != null) {
                    toggleVideoPlay();
                }
            }
        });

        this.surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ASLog.d("Surface View Clicked");

                // The play/pause control can be shown only once playback has moved past 0.
                if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0) {

                    setVideoToggleBtnSource();
                    toogleVisibilityOfPlayButton();
                }
            }
        });

        // isSkippable is still false here, so non-rewarded ads start with the close button hidden
        // until the skip time. Rewarded ads keep it visible so the user can open the lose-reward
        // dialog early.
        if(!isRewarded && !isSkippable) {
            videoCloseBtn.setVisibility(View.GONE);
        }

        // Set timer text view background opacity 50%
        timerTextView.getBackground().setAlpha(127);

        // Creating Ad Server Service
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://adserver.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.service = retrofit.create(AdServerService.class);

        // Starting Omid Session
        try {
            // A failure here is logged and the ad still plays. Omid calls elsewhere check
            // adSession or videoEvents for null first.
            startOmidSession();
        } catch (Exception e) {
            ASLog.e("Can't start omid session", e);
        }

        ASLog.d("Video Ad Activity created");
        activityStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseMediaPlayer();
        releaseTimer();
        stopOmitSession();

        // The dialog is cancelled so it does not outlive the activity. Cancelling also runs its
        // cancel listener, and that resumeVideo does nothing because the player was released just
        // above.
        if (this.videoSkipDialog != null) {
            ASLog.d("Canceling video skip dialog");
            this.videoSkipDialog.cancel();
            this.videoSkipDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Records whether the video was playing, so onResume restarts it only in that case and a
        // video the user paused stays paused.
        if (mediaPlayer != null) {
            isPlayingBeforePause = mediaPlayer.isPlaying();
        }

        pauseVideo();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        ASLog.d("Video prepared");

        if (mediaPlayer == null) {
            return;
        }

        mediaPlayer.start();
        resizeSurfaceView();

        // Quartile math uses the backend duration, converted from seconds to ms, not the player's
        // own duration; 30.0 seconds gives 30000. The Omid start call below uses the player's
        // duration instead.
        videoDuration = (int) (videoAdDataObject.getDuration() * 1000);
        ASLog.d("Video duration from backend : " + videoAdDataObject.getDuration() + " seconds exact : " + mediaPlayer.getDuration() + " ms");

        startTimer();
        sendVideoStartedEvent();

        this.volumeBtn.setVisibility(View.VISIBLE);

        if (mediaPlayer.getDuration() > 0) {

            // Tell Open Measurement that a video ad has started
            if (videoEvents != null) {
                // Omid takes the player's duration in seconds, so 30500 ms becomes 30.5. The call
                // is skipped when the player reports no positive duration.
                videoEvents.start((float) mediaPlayer.getDuration() / 1000.0f, getVolume());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0 && this.isPlayingBeforePause)
            resumeVideo();
    }

    public void pauseVideo() {
        ASLog.d("Pausing Video");

        // While the position is still 0 nothing is paused and no pause events are sent.
        if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0) {
            mediaPlayer.pause();
            videoToggleBtn.setImageResource(R.drawable.play);
            sendVideoPauseEvents();
        }
    }

    public void resumeVideo() {
        ASLog.d("Resuming Video");

        // Uses the same position guard as pauseVideo. The play button fades out after a one-second
        // delay.
        if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0) {
            mediaPlayer.start();
            videoToggleBtn.setImageResource(R.drawable.pause);
            fadeOutPlayButton(true);
            sendVideoResumeEvents();
        }
    }

    /**
     * forceSkip is true only from the dialog's close button, and it broadcasts ad closed (4)
     * without a reward. Otherwise the skip counts as a completed view (6). For rewarded ads the
     * reward was already broadcast when the skip time passed.
     */
    public void skipVideo(boolean forceSkip) {
        ASLog.d("Skipping Video");

        if(forceSkip)
            sendAdClosedEvent();
        else
            sendVideoCompletedEvent();

        releaseMediaPlayer();
        releaseTimer();
        releaseAd();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        // The player is built and prepared only on the first surface. A later surface only gets
        // the existing player attached to it.
        if (isSurfaceCreated) {
            ASLog.d("Surface Already Created");

            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }

        } else {
            ASLog.d("Surface Created");
            isSurfaceCreated = true;

            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setDisplay(surfaceHolder);

            // If setting the data source throws, the error is only printed. The player never
            // prepares, so onPrepared, the timer and the start events never run.
            try {
                mediaPlayer.setDataSource(videoAdDataObject.getMediaURL());

                ASLog.d("Preparing video player");
                mediaPlayer.prepareAsync();

                mediaPlayer.setOnPreparedListener(VideoAdActivity.this);

                mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {

                    }
                });

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        onVideoCompleted();
                    }
                });

                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {

                        switch (what) {

                            case MediaPlayer.MEDIA_INFO_BUFFERING_START:

                                ASLog.d("Info Received : Buffering start");
                                showProgressIndicator();
                                sendBufferingStartEvents();
                                break;

                            case MediaPlayer.MEDIA_INFO_BUFFERING_END:

                                ASLog.d("Info Received : Buffering end");
                                hideProgressIndicator();
                                sendBufferingEndEvents();
                                break;

                            // Impression, creative view and start events wait for the first
                            // rendered frame, not for onPrepared.
                            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:

                                ASLog.d("Info Received : Video rendering start");
                                hideProgressIndicator();
                                sendVideoStartEvents();
                                break;

                            case MediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH:

                                ASLog.d("Info Received : Network bandwidth");
                                break;

                            default:

                                ASLog.d("Info Received : " + what + " " + extra);
                                break;
                        }
                        // Returning false leaves the info unhandled; here it only drives the
                        // progress indicator and tracking.
                        return false;
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }

            ASLog.d("Surface Created Done");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }
}
