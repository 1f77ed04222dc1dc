package androidx.appcompat.widget

import android.webkit.WebView

class a0_2(val a: WebView, val b: WebView)
