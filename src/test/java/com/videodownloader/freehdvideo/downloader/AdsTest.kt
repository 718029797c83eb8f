/*
 * Covers the ad paths through the real screens. It checks that the Facebook native ad fills its
 * views when the test flag noFill is set, that interstitial retries stop at two, and that the
 * interstitial is shown when a video is found and replaced after dismissal. It also checks that
 * the app-open ad is held back while an interstitial shows, and AdContainerBinding's error for a
 * missing view.
 */
package com.videodownloader.freehdvideo.downloader

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.InterstitialAdManager
import app.ads.loadNativeAd
import app.ui.binding.AdContainerBinding
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAdLayout
import com.videodownloader.freehdvideo.downloader.ads.OpenApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AdsTest : AppTest() {

    @Test
    fun whenAdMobFailsTheFacebookNativeAdFillsItsViews() {
        c.e.b.b.a.m.noFill = true
        val activity = startMain()
        idle()
        assertEquals(0, activity.findViewById<FrameLayout>(R.id.adFrameLarge).childCount)
        assertEquals("Test ad", activity.findViewById<TextView>(R.id.native_ad_title).text)
        assertEquals("Test ad body", activity.findViewById<TextView>(R.id.native_ad_body).text)
        assertEquals("Sponsored", activity.findViewById<TextView>(R.id.native_ad_sponsored_label).text)
        val choices = activity.findViewById<LinearLayout>(R.id.ad_choices_container)
        assertTrue(choices.getChildAt(0) is AdOptionsView)
        val fbLayout = activity.findViewById<NativeAdLayout>(R.id.nativeAdFbLarge)
        // A second load into the same layout must leave one child, not two.
        loadNativeAd(activity, activity.findViewById(R.id.adLarge), activity.findViewById(R.id.adFrameLarge),
                R.layout.custom_ad_new, fbLayout, R.layout.native_ad_fb)
        idle()
        assertEquals(1, fbLayout.childCount)
    }

    @Test
    fun failingInterstitialLoadsAreRetriedTwiceThenStop() {
        c.e.b.b.a.m.noFill = true
        val manager = InterstitialAdManager.companion.instance
        manager.loadAd(app)
        idle()
        assertEquals(2, manager.retryCount)
        assertNull(manager.interstitialAd)
        assertFalse(manager.isLoading)
    }

    @Test
    fun foundVideoShowsTheInterstitialAndANewOneLoadsAfterDismissal() {
        val activity = startMain()
        idle()
        val manager = InterstitialAdManager.companion.instance
        // This is the interstitial loaded by onCreate's loadAd, available after the first idle.
        val shown = manager.interstitialAd
        assertNotNull(shown)
        // No page serves /missing.mp4, so the local server answers 404 and the save ends with
        // Saving failed.
        activity.onVideoFound("https://localhost/missing.mp4", "TikTok", false)
        // The flag is true right after the show, before the looper runs; after idle it is down and
        // a different ad is held.
        assertTrue(OpenApp.isInterstitialShowing)
        idle()
        assertFalse(OpenApp.isInterstitialShowing)
        assertNotNull(manager.interstitialAd)
        assertNotSame(shown, manager.interstitialAd)
        assertEquals("Saving failed", savedMessage(activity))
    }

    @Test
    fun appOpenAdShowsWhenAnActivityStartsUnlessAnInterstitialShowsAndIsFetchedAgain() {
        idle()
        // Loaded by OpenApp.onCreate's fetchAd and delivered by the idle above.
        val first = app.appOpenAd
        assertNotNull(first)
        OpenApp.isInterstitialShowing = true
        // With the flag up, onActivityStarted skips the show, so the same ad stays held.
        startMain()
        assertSame(first, app.appOpenAd)
        OpenApp.isInterstitialShowing = false
        // With the flag down the ad is shown, and after idle a fresh one replaces it.
        startMain()
        idle()
        assertFalse(app.isShowingAd)
        assertNotNull(app.appOpenAd)
        assertNotSame(first, app.appOpenAd)
    }

    @Test
    fun adContainerBindingNamesTheMissingView() {
        // Holds adViewContainer but not constraintAd, so bind fails on constraintAd.
        val layout = ConstraintLayout(app)
        layout.addView(FrameLayout(app).apply { id = R.id.adViewContainer })
        val error = runCatching { AdContainerBinding.bind(layout) }.exceptionOrNull()
        assertEquals("Missing required view with ID: ${app.packageName}:id/constraintAd", error!!.message)
    }
}
