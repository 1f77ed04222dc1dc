/*
 * Robolectric tests of MainActivity: the loaded page and its clients, cache mode chosen from
 * connectivity at creation, delivery of a picked upload file, and back navigation.
 */
package com.example.cachewebview

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.*
import android.webkit.*

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

import webclient.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // JUnit makes a new test instance for each test method, so every test gets its own freshly
    // set-up activity.
    private val activity = start()
    private val view = activity.binding.webView

    @Test
    fun opensTheWebApp() {
        assertSame(view, shadowOf(activity).contentView)
        with(view.settings) { assertTrue(javaScriptEnabled && javaScriptCanOpenWindowsAutomatically) }
        assertTrue(view.webChromeClient is AppWebChromeClient && view.webViewClient is AppWebViewClient)
        assertEquals("https://webapp.example/", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun cacheModeFollowsConnectivity() {
        assertEquals(WebSettings.LOAD_DEFAULT, view.settings.cacheMode)
        // The first activity was created while online, so a second one is started after the
        // network is cleared to read the offline cache mode.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, start().binding.webView.settings.cacheMode)
    }

    @Test
    fun uploadHandsThePickedFileToThePageOnce() {
        val picker = Intent()
        val received = mutableListOf<Uri?>()
        // The mock answers every call with picker, so createIntent returns it and the later result
        // can be matched to this launch.
        view.webChromeClient!!.onShowFileChooser(view, { received += it?.single() },
            mock(WebChromeClient.FileChooserParams::class.java) { picker })
        val file = Intent().setData(Uri.parse("content://a"))
        // A result under another request code must not reach the page's callback.
        shadowOf(activity).callOnActivityResult(111, RESULT_OK, Intent())
        // Delivering the file twice checks that the callback gets only the first result.
        repeat(2) { shadowOf(activity).receiveResult(picker, RESULT_OK, file) }
        assertEquals(listOf(file.data), received)
    }

    @Test
    fun backWalksHistoryThenCloses() {
        val history = shadowOf(view)
        history.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, history.goBackInvocations)
        assertFalse(activity.isFinishing)
        history.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
