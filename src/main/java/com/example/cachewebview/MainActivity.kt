/*
 * Shows one full-screen WebView with JavaScript on, wires in custom chrome and page clients, picks
 * a cache mode from the connectivity at startup and loads a fixed address. Back presses move
 * through the WebView's history before leaving the activity. Results with request code 110 are
 * parsed with FileChooserParams.parseResult and handed to filePathCallback once. Any code that
 * stores a callback there must start its chooser with that request code.
 */
package com.example.cachewebview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.example.cachewebview.databinding.ActivityMainBinding

import webclient.AppWebChromeClient
import webclient.AppWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class MainActivity : Activity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Holds the pending chooser callback. It is null when nothing is waiting and is cleared after
     * one delivery, so a callback never receives two values.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must itself be a WebView, otherwise this cast throws.
        val webView = rootView as WebView
        // The same view serves as both the root and the webView.
        binding = ActivityMainBinding(webView, webView).also { setContentView(it.root) }
        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        binding.webView.webChromeClient = AppWebChromeClient(this)
        binding.webView.webViewClient = AppWebViewClient()


        // WebView's cache settings
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no network. This check runs only in onCreate, so
        // the mode is not updated if connectivity changes later.
        if (netInfo != null && netInfo.isConnected) {
            binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            // When offline, cached copies are used even if stale, and the network is tried only
            // when nothing is cached.
            binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        binding.webView.loadUrl("https://webapp.example/")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110) {
            // With no callback waiting, the result is dropped.
            if (filePathCallback == null) return
            val result =
                WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            filePathCallback?.onReceiveValue(result)
            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else super.onBackPressed()
    }
}
