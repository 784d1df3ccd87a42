/*
 * Shows the page named by the intent's "url" extra in a WebView with JavaScript enabled, and
 * finishes straight away when there is no intent or that extra is absent.
 */
package com.melvolio.app.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvolio.app.R;

public class BrowserActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);

        Intent intent = getIntent();
        if(intent == null || (!intent.hasExtra("url"))) {
            finish();
        }
        else {
            WebView webView = (WebView) findViewById(R.id.webView);
            webView.loadUrl(intent.getStringExtra("url"));
            // Setting a WebViewClient keeps followed links inside this WebView instead of handing
            // them to an external browser; onPageFinished has no body.
            webView.setWebViewClient(new WebViewClient(){
                public void onPageFinished(WebView view, String url) {
                }
            });
            WebSettings webSettings=webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
        }
    }
}
