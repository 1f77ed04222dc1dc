/*
 * Pairs a root view with a web view, both typed as WebView.
 */
package com.example.cachewebview.databinding

import android.webkit.WebView

class ActivityMainBinding(val root: WebView, val webView: WebView)
