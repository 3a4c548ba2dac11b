/*
 * Shows a web page in a WebView inside a pull-to-refresh layout. The title and URL come from the
 * intent extras "Data" and "Data1", which start writes. The page client turns the refresh spinner
 * on when a page starts and off when it finishes, and Back walks the WebView history before
 * leaving the screen.
 */
package com.belnovia.cubelite2.ui.base

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.activity_webview.*
import org.jetbrains.anko.startActivity
import app.ui.v1.ThemeUtils.observeTheme

class WebActivity : EmptyActivity() {
    override val layoutId: Int = R.layout.activity_webview

    override fun initViews(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("Data")
        val url = intent.getStringExtra("Data1") ?: ""
        // Set inside initViews, after the base has installed the toolbar, so the title reaches the
        // action bar.
        toolbarTitle = title
        observeTheme {
            refresh.setColorSchemeColors(accentColor)
        }
        // A pull reloads the URL from the intent, not the page now shown.
        refresh.setOnRefreshListener { webview.loadUrl(url) }
        webview.settings.apply {
            useWideViewPort = true
            javaScriptEnabled = true
        }
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                refresh.isRefreshing = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                refresh.isRefreshing = true
            }
        }
        webview.loadUrl(url)
    }

    /**
     * The toolbar arrow also lands here through the base class, so both go back one page first.
     */
    override fun onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The extra keys must match those read in initViews.
         */
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            context.startActivity<WebActivity>("Data" to title, "Data1" to url)
        }


    }
}
