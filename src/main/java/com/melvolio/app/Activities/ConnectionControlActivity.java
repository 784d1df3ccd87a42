/*
 * Full-screen "no connection" screen that retries on its own. A countdown shows the seconds left;
 * when it ends, pingServer checks the network and, if connected, calls APIPing and finishes on
 * success, otherwise starts a longer countdown. The try-again button skips the wait, and the
 * activity also finishes whenever it is paused.
 */
package com.melvolio.app.Activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.R;
import com.melvolio.app.UIObjects.FTextView;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.NetworkUtils;

public class ConnectionControlActivity extends BaseActivity {

    int attempt = 1;
    int retryDelaySeconds = 5;

    FTextView messageView;

    /**
     * If the device is connected but the ping does not succeed, no new countdown starts, so the
     * screen stays as it is until the user taps try again.
     */
    void pingServer() {

        if(NetworkUtils.isConnected(this)) {
            ApiConnection.ApiCall(ApiName.APIPing, null, "PING", new ApiResponseHandler() {
                @Override
                public void didGetResponse(ApiResponse apiResponse) {

                    if(apiResponse.isSuccess) {
                        finish();
                    }
                }
            });
        }
        else {
            startCountdown();
        }
    }

    CountDownTimer retryTimer;

    void startCountdown() {


        // The wait grows with each attempt, attempt × 1000 × retryDelaySeconds ms, ticking each
        // second: attempt 1 gives 5 s, 2 gives 10 s, 3 gives 15 s.
        retryTimer = new CountDownTimer(attempt * 1000 * retryDelaySeconds, 1000) {

            public void onTick(long millisUntilFinished) {
                messageView.setText(String.format(getString(R.string.internet_error_message), millisUntilFinished / 1000));
            }

            public void onFinish() {
                attempt = attempt + 1;
                // attempt has already been raised, so the text shows the next wait; after the
                // first 5 s countdown it shows 10.
                messageView.setText(String.format(getString(R.string.internet_error_message), attempt * retryDelaySeconds));

                pingServer();
            }
        };
        retryTimer.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection);

        messageView = (FTextView) findViewById(R.id.tvMessage);
        messageView.setText(String.format(getString(R.string.internet_error_message), retryDelaySeconds));
        startCountdown();

        FTextView btnTryAgain = (FTextView) findViewById(R.id.btnTryAgain);
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling stops the running timer so its onFinish does not fire a second ping;
                // retryTimer is set because onCreate started a countdown.
                retryTimer.cancel();
                pingServer();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
