/*
 * Shows the manager's current interstitial ad full screen from its cached files and gates closing
 * behind an optional countdown. onCreate reads the ad from the SADManager singleton, sends a
 * report with type 0, and shows the video first when there is one. A close or the video's end then
 * swaps the video for the image, and a second close finishes. onStart calls SADManager.didShowAd,
 * which clears the manager's current interstitial, so the ad must be read in onCreate before
 * onStart runs. openAd sends a report with type 1 and opens the ad's target URL. closeAd, openAd
 * and videoControl each take a View, the form of click handlers.
 */
package com.melvolio.app.SAD;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.R;
import com.melvolio.app.SAD.DataModels.SAdInterstitial;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.CrashlyticsReporter;

import java.io.File;

public class SADActivity extends AppCompatActivity {

    SAdInterstitial interstitial;
    VideoView videoView;
    ImageView adImageView;
    RelativeLayout closeButton;
    ImageView playPauseButton,soundButton;
    FTextView timerText;
    CountDownTimer closeTimer;
    int remainingSeconds;
    boolean canClose = false;
    boolean hasVideo,hasImage;
    private MediaPlayer mediaPlayer;
    int videoPosition = 0;
    boolean muted =false;
    /**
     * With a video and an image, the first close only swaps to the image and the next one
     * finishes. The swap happens only while the image is still INVISIBLE, the marker onCreate sets
     * when a video is present. Without a video, or once the swap has cleared hasVideo, the
     * activity finishes straight away.
     */
    public void closeAd(View view){
        if(hasVideo){
            videoView.pause();
            if(hasImage && adImageView.getVisibility() == View.INVISIBLE){
                closeVideoOpenImageComponents();
            }else {
                finish();
            }
        }else {
            finish();
        }
    }

    /**
     * Clearing hasVideo sends the next closeAd straight to finish. Setting canClose enables the
     * back key even if the countdown is still running.
     */
    public void closeVideoOpenImageComponents(){
        videoView.setVisibility(View.GONE);
        adImageView.setVisibility(View.VISIBLE);
        playPauseButton.setVisibility(View.GONE);
        soundButton.setVisibility(View.GONE);
        canClose = true;
        hasVideo = false;
    }

    @Override
    public void onBackPressed() {
        if(canClose){
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sad);

        closeButton = findViewById(R.id.btnClose);
        timerText = findViewById(R.id.tvTimerClose);
        adImageView = findViewById(R.id.adImageView);
        videoView = findViewById(R.id.adVideoView);
        playPauseButton = findViewById(R.id.btnVideoPlayPause);
        soundButton = findViewById(R.id.btnVideoSound);

        // Calling getmInstance also triggers SADManager.fetchAdsFromServer. The value is null when
        // no ad was chosen, or on a re-created activity, because didShowAd in the earlier onStart
        // already cleared it.
        interstitial = SADManager.getmInstance().currentInterstitial;
        if(interstitial == null){
            finish();
            return;
        }
        reportAd(0);
        // The image loads from its local cached file even when a video plays first, so it is ready
        // by the time of the swap.
        if(interstitial.adImgURL!=null){
            hasImage = true;
            Glide.with(this)
                    .load(new File(interstitial.getImageFilePath()))
                    .into(adImageView);
            canClose = false;
        }
        if(interstitial.adVideoURL!=null){
            hasVideo = true;
            // INVISIBLE rather than GONE is deliberate: closeAd checks for INVISIBLE to decide
            // between swapping to the image and finishing.
            adImageView.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.VISIBLE);
            String fileUrl = "file://"+interstitial.getVideoPath();
            Uri videoUri = Uri.parse(fileUrl);
            Log.d("Video Player", fileUrl);
            videoView.setVideoURI(videoUri);
            videoView.start();
            videoView.requestFocus();
            videoView.setKeepScreenOn(true);
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    return false;
                }
            });
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The prepared player is kept for videoControl's sound toggle, which does
                    // nothing until this has run.
                    SADActivity.this.mediaPlayer = mediaPlayer;
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    closeVideoOpenImageComponents();
                    canClose = true;
                }
            });
            playPauseButton.setVisibility(View.VISIBLE);
            soundButton.setVisibility(View.VISIBLE);
        }else {
            videoView.setVisibility(View.GONE);
            adImageView.setVisibility(View.VISIBLE);
        }
        // The timer runs one second longer than minDuration, so the integer division in onTick
        // starts at minDuration. For example, with minDuration 5 the timer lasts 6000 ms, and a
        // tick at about 5999 ms shows 5.
        if(interstitial.minDuration>0){
            closeButton.setEnabled(false);
            remainingSeconds = interstitial.minDuration;
            timerText.setText(""+remainingSeconds);
            canClose = false;
            remainingSeconds++;
            closeTimer = new CountDownTimer((interstitial.minDuration*1000)+1000, 1000) {

                @Override
                public void onFinish() {
                    closeButton.setEnabled(true);
                    canClose = true;
                    timerText.setText("X");
                }

                @Override
                public void onTick(final long millisUntilFinished) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            long seconds = millisUntilFinished/1000;

                            // When the truncated seconds reach 0 before onFinish, the button is
                            // enabled and shows X. The back key still waits for onFinish to set
                            // canClose.
                            if(seconds == 0){
                                closeButton.setEnabled(true);
                                timerText.setText("X");
                            }else {
                                timerText.setText("" + seconds);
                            }
                        }
                    });

                }
            }.start();
        }else {
            // With no minimum duration the ad can be closed at once, including with the back key.
            canClose = true;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if(interstitial !=null){
            SADManager.getmInstance().didShowAd(interstitial.id,true);
        }
    }

    /**
     * finish runs only if startActivity succeeds. A null or unparseable target, or no app to view
     * it, is logged and the ad stays open.
     */
    public void openAd(View view) {
        try {
            reportAd(1);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(interstitial.targetURL));
            startActivity(i);
            finish();
        } catch (Exception e) {
           CrashlyticsReporter.logException(e);
        }
    }

    /**
     * Pausing stores the position, and resuming seeks back to it before start.
     */
    public void videoControl(View v){
        float log1;
        switch (v.getId()){
            case R.id.btnVideoPlayPause:
                if(videoView.isPlaying()){
                    videoPosition = videoView.getCurrentPosition();
                    videoView.pause();
                    playPauseButton.setImageResource(R.drawable.ic_ad_v_play);
                }else {
                    videoView.seekTo(videoPosition);
                    videoView.start();
                    playPauseButton.setImageResource(R.drawable.ic_ad_v_pause);
                }
                break;
            case R.id.btnVideoSound:
                if(mediaPlayer !=null){
                    // The volume is 1 - ln(100 - counter) / ln(100). Unmuting sets counter to 100,
                    // giving 0 levels; the guard uses 0 instead of ln(0), so the volume is 1
                    // (full). Muting leaves counter at 0, giving ln(100)/ln(100) = 1, so the
                    // volume is 0 (silent).
                    int counter = 0;
                    if(muted){
                        muted = false;
                        soundButton.setImageResource(R.drawable.ic_ad_v_sound_on);
                        counter = 100;
                    }else {
                        muted = true;
                        soundButton.setImageResource(R.drawable.ic_ad_v_sound_off);
                    }
                    // logarithmic volume scale
                    int numberOfLevels = 100;
                    int numberOfLevelsFinal = numberOfLevels-counter;
                    double log2 = numberOfLevelsFinal>0 ? Math.log(numberOfLevelsFinal) : 0;
                    log1 = (float) (1 - (log2 / Math.log(numberOfLevels)));
                    mediaPlayer.setVolume(log1,log1);
                }


                break;

        }
    }

    /**
     * Sends adId and type to the ad report API under the tag "AdReport". The response has no
     * effect.
     */
    void reportAd(int type){
        RequestParams params = new RequestParams();
        params.addParam("adId",interstitial.id);
        params.addParam("type",type);

        ApiConnection.ApiCall(ApiName.APIAdReport, params, "AdReport", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse response) {
                if(response.isSuccess){

                }
            }
        });
    }

}
