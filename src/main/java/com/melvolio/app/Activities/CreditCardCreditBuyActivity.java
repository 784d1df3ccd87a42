/*
 * Starts a card purchase for the "productId" extra: it requests a payment token from
 * APIGetPaymentToken and opens the payment page for that token in a Custom Tab. The page can
 * instead be loaded in the in-page WebView through prepareWebView, where it calls didStart,
 * didFail and didSuccess via CreditCardActivtyJSInterface. These toggle allowBack, and success
 * closes the screen and calls ApiConnection.getFalHakkiFromServer.
 */
package com.melvolio.app.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.melvolio.app.Datamodels.ApiName;
import com.melvolio.app.Datamodels.ApiResponse;
import com.melvolio.app.Datamodels.PaymentTokenResponse;
import com.melvolio.app.Datamodels.RequestParams;
import com.melvolio.app.FalApp;
import com.melvolio.app.Interfaces.ApiResponseHandler;
import com.melvolio.app.R;
import com.melvolio.app.Utils.ApiConnection;
import com.melvolio.app.Utils.Utils;

public class CreditCardCreditBuyActivity extends BaseActivity{

    String productId;

    static String paymentUrlPrefix = "https://login.example/wirecard/payment/PaymentProccess/";

    /**
     * False from didStart until didFail or didSuccess.
     */
    public boolean allowBack = true;

    public void didStart() {
        allowBack = false;
    }

    public void didFail() {
        allowBack = true;
    }

    public void didSuccess() {
        // finish only schedules closing, so the server request after it still runs.
        finish();
        ApiConnection.getFalHakkiFromServer(true, null);
        allowBack = true;
    }

    public void onBackPressed() {
        super.onBackPressed();

        if (allowBack) {

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_credit_buy);

        Intent intent = getIntent();

        if(intent == null || !intent.hasExtra("productId")) {
            finish();
        }
        else {
            productId = intent.getStringExtra("productId");
        }

        showMyPDialog(false);
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("product_id", productId);

        showMyPDialog(false);

        ApiConnection.ApiCall(ApiName.APIGetPaymentToken, requestParams, "APIGetPaymentToken", new ApiResponseHandler() {
            @Override
            public void didGetResponse(ApiResponse apiResponse) {
                dismissMyPDialog();
                // A successful response is parsed into PaymentTokenResponse; a token opens the
                // payment page and a missing token closes the screen. A failed response shows a
                // toast and leaves the activity open.
                if (apiResponse.isSuccess) {
                    PaymentTokenResponse response = Utils.getGson().fromJson(apiResponse.responseString, PaymentTokenResponse.class);
                    if (response != null && response.token != null) {
                        redirectUsingCustomTab(paymentUrlPrefix + response.token);
                    }
                    else {
                        finish();
                    }
                }
                else {
                    Utils.makeToastApiResponse(FalApp.getInstance(), apiResponse);
                }
            }
        });
    }

    /**
     * The Custom Tab is coloured with the app's primary and primary-dark colours and opens as its
     * own activity above this one.
     */
    private void redirectUsingCustomTab(String url) {

        Uri uri = Uri.parse(url);
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        CustomTabsIntent customTabsIntent = intentBuilder.build();

        customTabsIntent.launchUrl(this, uri);
    }

    /**
     * In-page alternative to the Custom Tab. The page reports progress through the "melvolio"
     * JavaScript object.
     */
    public void prepareWebView(String token) {

        // Same address that paymentUrlPrefix plus the token gives in onCreate.
        String url = "https://login.example/wirecard/payment/PaymentProccess/" + token;

        WebView myWebView = (WebView) findViewById(R.id.webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        myWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = myWebView.getSettings();
        myWebView.addJavascriptInterface(new CreditCardActivtyJSInterface(this), "melvolio");

        // Overview mode with a wide viewport fits the page's width to the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        myWebView.loadUrl(url);
    }
}
