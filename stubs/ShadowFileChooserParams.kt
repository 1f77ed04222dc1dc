// Stand-in for parseResult's WebView provider, which Robolectric lacks.
package stubs

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(WebChromeClient.FileChooserParams::class)
class ShadowFileChooserParams {
    companion object {
        @JvmStatic
        @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
            if (resultCode == RESULT_OK) data?.data?.let { arrayOf(it) } else null
    }
}
