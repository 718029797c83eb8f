/*
 * Exercises the main screen and the link dialog, mostly without fetching a page. It checks that
 * both buttons and the native ad show and that the clear icon empties the field. Download with an
 * empty field pastes the trimmed clipboard without starting a fetch. With no network, a toast
 * stops the fetch, and a link from an unknown site gets the available_videos snackbar.
 */
package com.videodownloader.freehdvideo.downloader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {

    @Test
    fun mainScreenShowsItsButtonsAndTheNativeAd() {
        val activity = startMain()
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.linkButton).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.filesButton).visibility)
        // The native ad's texts appear only after the looper runs its load.
        idle()
        assertEquals("Test ad", activity.findViewById<TextView>(R.id.ad_headline).text)
        assertEquals("Test ad body", activity.findViewById<TextView>(R.id.ad_body).text)
    }

    @Test
    fun linkButtonOpensTheDialogAndItsClearButtonEmptiesTheField() {
        val activity = startMain()
        activity.findViewById<View>(R.id.linkButton).performClick()
        assertTrue(dialog().isShowing)
        activity.binding.editText.setText("https://www.facebook.com/v/1")
        dialog().findViewById<View>(R.id.imageView2).performClick()
        assertEquals("", activity.binding.editText.text.toString())
    }

    @Test
    fun downloadWithAnEmptyFieldPastesTheClipboard() {
        val activity = startMain()
        activity.findViewById<View>(R.id.linkButton).performClick()
        dialog().findViewById<View>(R.id.saveLayout).performClick()
        // With nothing on the clipboard, the first tap leaves the field empty.
        assertEquals("", activity.binding.editText.text.toString())
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("link", " https://www.tiktok.com/v/1 "))
        dialog().findViewById<View>(R.id.saveLayout).performClick()
        assertEquals("https://www.tiktok.com/v/1", activity.binding.editText.text.toString())
        // A paste alone does not open the loading dialog.
        assertFalse(activity.loadingDialog.isShowing)
    }

    @Test
    fun noNetworkSaysNoInternetAndFetchesNothing() {
        serve("/v/1", "<meta property=\"og:video\" content=\"https://localhost/video.mp4\"/>")
        // Read before the tap, so any request the tap makes would raise the count.
        val requests = server.requestCount
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        val activity = download("https://www.tiktok.com/v/1")
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast())
        // Gives a worker thread time to make a request, had one been started.
        Thread.sleep(200)
        assertFalse(activity.loadingDialog.isShowing)
        assertEquals(requests, server.requestCount)
    }

    @Test
    fun unsupportedLinkShowsTheAvailableVideos() {
        // example.com is none of the supported sites, and no page is served for it.
        val activity = download("https://example.com/v/1")
        idle()
        assertFalse(activity.loadingDialog.isShowing)
        assertEquals(activity.getString(R.string.available_videos), snackbar(activity.binding.root.rootView))
    }
}
