/*
 * A WebViewClient with no overrides; installing it keeps link navigation inside the WebView.
 */
package webclient

import android.webkit.WebViewClient

class AppWebViewClient : WebViewClient()
