/*
 * Hands the page's file-upload request to MainActivity, storing its callback there and starting
 * the picker intent under request code 110.
 */
package webclient

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.example.cachewebview.MainActivity

class AppWebChromeClient(private val activity: MainActivity) : WebChromeClient() {
    override fun onShowFileChooser(
        view: WebView,
        callback: ValueCallback<Array<Uri>>,
        params: FileChooserParams
    ): Boolean {
        activity.filePathCallback = callback
        activity.startActivityForResult(params.createIntent(), 110)
        // Returning true tells WebView the callback will be answered later.
        return true
    }
}
