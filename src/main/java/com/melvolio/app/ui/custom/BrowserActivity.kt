/*
 * Shows a web page whose address arrives in the "url" intent extra, and closes at once if that
 * extra is absent. Navigation stays inside the WebView, except that mailto links become an
 * email-compose intent with the recipients filled in.
 */
package com.melvolio.app.ui.custom

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.melvolio.app.R

class BrowserActivity : AppCompatActivity() {

    fun handleMailToLink(url: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        // The part between "mailto:" and an optional "?" holds the ";"-separated recipients
        val split =
            url.split("[:?]".toRegex()).toTypedArray()
        val recipients = split[1]
        if (!TextUtils.isEmpty(recipients)) {
            val addresses =
                recipients.split(";".toRegex()).toTypedArray()
            intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        }
        // Nothing is launched when no recipient was given or no installed app handles
        // ACTION_SENDTO.
        if (!TextUtils.isEmpty(recipients) && intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_browser)

        val intent = intent
        if (intent.hasExtra("url")) {
            findViewById<WebView>(R.id.webView).apply {
                intent.getStringExtra("url")?.let { loadUrl(it) }
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        webView: WebView,
                        webResourceRequest: WebResourceRequest
                    ): Boolean {
                        var url =
                            webResourceRequest.url.toString()

                        // Returning true tells the WebView the link was handled, so it does not
                        // try to load the mailto URL itself; other URLs get the default handling.
                        if (url.startsWith("mailto", false)) {
                            handleMailToLink(url)
                            return true
                        }
                        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
                    }

                    override fun onPageFinished(webView: WebView, str: String) {
                    }
                }
                settings.javaScriptEnabled = true
            }

        } else {
            finish()
        }
    }
}
