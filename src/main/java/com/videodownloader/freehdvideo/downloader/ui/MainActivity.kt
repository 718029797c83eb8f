/*
 * Holds the state that the link dialog and its fetchers share. binding is lateinit, so reading it
 * before any dialog opens throws. There is one non-cancelable loading dialog, which fetchers
 * dismiss through currentDialog. onVideoFound ends every successful fetch: it dismisses that
 * dialog, shows a loaded interstitial, then copies the URL's bytes into a new downloads file on a
 * worker thread and reports the result with a snackbar.
 */
package com.videodownloader.freehdvideo.downloader.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import app.ads.InterstitialContentCallback
import app.ads.loadNativeAd
import app.analytics.AnalyticsTracker
import app.ui.ActionClickListener
import app.ui.binding.DialogBinding
import com.google.android.material.snackbar.Snackbar
import com.videodownloader.freehdvideo.downloader.R
import java.io.File
import java.net.URL

/**
 * The main screen: a button that opens the link dialog, one that opens the saved files, and a native ad.
 * The link dialog's fetchers report back here.
 */
class MainActivity : AppCompatActivity() {
    /** The views of the open link dialog; MainDialog sets it. */
    lateinit var binding: DialogBinding
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var loadingDialog: ProgressDialog
    var isSupportedUrl = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        analyticsTracker = AnalyticsTracker(this)
        loadingDialog = ProgressDialog(this)
        loadingDialog.setMessage("Loading...")
        loadingDialog.setCancelable(false)
        findViewById<View>(R.id.linkButton).setOnClickListener(ActionClickListener(0, this))
        findViewById<View>(R.id.filesButton).setOnClickListener(ActionClickListener(1, this))
        loadNativeAd(this, findViewById(R.id.adLarge), findViewById(R.id.adFrameLarge), R.layout.custom_ad_new,
                findViewById(R.id.nativeAdFbLarge), R.layout.native_ad_fb)
        InterstitialAdManager.companion.instance.loadAd(this)
    }

    /**
     * Always the same ProgressDialog and never the link dialog, so fetchers close only the loading
     * spinner.
     */
    fun currentDialog(): Dialog = loadingDialog

    fun showSnackbar(view: View, text: String) = Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()

    /** The index of occurrence n of sub in text, counted from 0; -1 when there are fewer. */
    fun ordinalIndexOf(text: String, sub: String, n: Int): Int {
        var index = text.indexOf(sub)
        // Each pass moves to the next match after the current one. In a"b"c" with sub " and n 2,
        // index goes 1, 3, 5; n 0 keeps the first match, and a -1 stops the loop.
        for (i in 1..n) {
            if (index < 0) break
            index = text.indexOf(sub, index + 1)
        }
        return index
    }

    /** Drops the last character of the text: one separator after the page data. */
    fun cleanPageText(text: String) = text.dropLast(1)

    /** Drops the first character of the text: one separator before the JSON. */
    fun cleanJsonText(text: String) = text.drop(1)

    /**
     * A fetcher found the file at url: a private account's file is not saved; else a loaded interstitial
     * is shown and the file is saved into the downloads folder, named from the source and the time.
     */
    fun onVideoFound(url: String, source: String, isPrivate: Boolean) {
        // Dismissed first, so every path below leaves it closed.
        loadingDialog.dismiss()
        val anchor = window.decorView.rootView
        if (isPrivate) {
            showSnackbar(anchor, getString(R.string.restrict_content))
            return
        }
        val manager = InterstitialAdManager.companion.instance
        // Shown only when one is loaded; the save starts at once either way rather than waiting
        // for the ad.
        manager.interstitialAd?.let {
            it.setFullScreenContentCallback(InterstitialContentCallback(manager, this))
            it.show(this)
        }
        // The extension is taken from the URL path without its query, so .../video.mp4?a=1&b=2
        // gives mp4 and .../hd.jpg gives jpg; an empty result falls back to mp4.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url).ifEmpty { "mp4" }
        val file = File(DownloadedFilesActivity.downloadsFolder(this), "${source}_${System.currentTimeMillis()}.$extension")
        // Network reads are not allowed on the main thread.
        Thread {
            val saved = try {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                true
            } catch (e: Exception) {
                // Removes a partly written file so the files screen does not list it.
                file.delete()
                false
            }
            runOnUiThread { showSnackbar(anchor, if (saved) "Saved ${file.name}" else "Saving failed") }
        }.start()
    }
}
