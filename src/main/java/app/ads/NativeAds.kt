/*
 * Loads one native ad into a caller-supplied frame and fills an ad view from it. loadNativeAd
 * chains its setup steps on one builder: it registers a load callback and options, then an error
 * listener that starts a Facebook native ad load if the first load fails, then builds and sends
 * the request. bindNativeAdView fills the inflated view from the loaded ad and is also called from
 * the file list adapter. Each setup step catches its own RemoteException and logs it, so one
 * failed step does not stop the later ones.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import c.e.b.b.a.b0.b
import c.e.b.b.a.e_2
import c.e.b.b.a.m
import c.e.b.b.a.n
import c.e.b.b.a.r
import c.e.b.b.a.s
import c.e.b.b.f.a.a1
import c.e.b.b.f.a.b0
import c.e.b.b.f.a.ca
import c.e.b.b.f.a.d3
import c.e.b.b.f.a.g3
import c.e.b.b.f.a.h3
import c.e.b.b.f.a.o1
import c.e.b.b.f.a.t
import c.e.b.b.f.a.t0
import c.e.b.b.f.a.t3
import c.e.b.b.f.a.u4
import c.e.b.b.f.a.u8
import c.e.b.b.f.a.v6
import c.e.b.b.f.a.w2
import c.e.b.b.f.a.w8
import c.e.b.b.f.a.x2
import c.e.b.b.f.a.y0
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.internal.Preconditions
import com.videodownloader.freehdvideo.downloader.R

fun loadNativeAd(
    activity: Activity,
    view: ViewGroup,
    adFrame: FrameLayout,
    layoutRes: Int,
    nativeFbLayout:NativeAdLayout,
    fbLayoutRes: Int
) {

        val adUnitId = activity.getString(R.string.admob_native)
        Preconditions.checkNotNull(activity, "context cannot be null")
        val adManager: y0 = a1.e.b
        val adapterCreator = v6()
        val builder = t0(adManager, activity, adUnitId, adapterCreator).d(activity, false) as o1
        // The ad is shown only while the activity is alive and not being recreated; otherwise no
        // layout is inflated and adFrame keeps its current children.
        val onAdLoaded = object : b.c_2 {
            override fun a(nativeAd: b) {
                if (!activity.isDestroyed && !activity.isFinishing && !activity.isChangingConfigurations) {
                    val adLayout = activity.layoutInflater.inflate(layoutRes, null, false) as NativeAdView
                    bindNativeAdView(nativeAd, adLayout)
                    // Old children are removed first so the frame holds exactly one ad view, even
                    // when this callback runs again.
                    adFrame.removeAllViews()
                    adFrame.addView(adLayout)
                } else {
                    nativeAd.a()
                }
            }
        }
        try {
            builder.T(w8(onAdLoaded))
        } catch (e: RemoteException) {
            ca.e("Failed to add google native ad listener", e)
        }
        val videoOptionsBuilder = s.a()
        videoOptionsBuilder.a = true
        val videoOptions = s(videoOptionsBuilder)
        try {
            builder.P0(u4(4, false, -1, false, 1, t3(videoOptions), false, 0))
        } catch (e: RemoteException) {
            ca.e("Failed to specify native ad options", e)
        }
        // Falls back to a Facebook native ad when the AdMob ad fails to load.
        val adListener = object : c.e.b.b.a.c_2() {
            override fun d(loadAdError: m) {
                // The message joins the error's c_4, a and b fields, with the labels "code" and
                // "message" before the last two.
                val error = "${loadAdError.c_4}, code: ${loadAdError.a}, message: ${loadAdError.b}"
                Log.e("Native", "Failed to load native ad with error "+ error +"\"")
                        // The fallback runs once for each failed load and makes no second attempt
                        // at the first load; nativeFbLayout and fbLayoutRes are used only on this
                        // path.
                        val fbNativeAd = NativeAd(activity, activity.getString(R.string.facebookNative))
                        val fbAdListener =
                            FbNativeAdListener(activity, "FbNativeAd", fbNativeAd,nativeFbLayout,fbLayoutRes)
                        val loadAdConfig =
                            fbNativeAd.buildLoadAdConfig().withAdListener(fbAdListener).build()
                        fbNativeAd.loadAd(loadAdConfig)
            }
        }
        try {
            builder.M0(t(adListener))
        } catch (e: RemoteException) {
            ca.e("Failed to set AdListener.", e)
        }
        // If building throws, a replacement e_2 is built from g3(h3()), so adLoader is never null
        // and the load call below still runs.
        val adLoader: e_2 = try {
            e_2(activity, builder.b(), b0.a)
        } catch (e: RemoteException) {
            ca.c("Failed to build AdLoader.", e)
            e_2(activity, g3(h3()), b0.a)
        }
        val requestBuilder = w2()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = x2(requestBuilder)
        try {
            adLoader.c_4.p1(adLoader.a.a(adLoader.b, request))
        } catch (e: RemoteException) {
            ca.c("Failed to load ad.", e)
        }

}

/**
 * Preconditions: the layout uses the ad_* ids, and headline, body, call to action, icon, store and
 * advertiser are a TextView, TextView, Button, ImageView, TextView and TextView, as the casts
 * below expect.
 */
fun bindNativeAdView(nativeAd: b, adView: NativeAdView) {
    // Register the asset views with the ad view.
    adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView?
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_app_icon)
    adView.storeView = adView.findViewById(R.id.ad_store)
    adView.advertiserView = adView.findViewById(R.id.ad_advertiser)


    (adView.headlineView as TextView).text = nativeAd.e()
    val mediaContent: n? = nativeAd.g()
    // The safe call on mediaView lets a layout without ad_media still bind; media content is
    // applied only when the ad has some.
    if (mediaContent != null) {
        adView.mediaView?.setMediaContent(mediaContent)
    }

    // Missing optional assets are hidden.
    if (nativeAd.c() == null) {
        // INVISIBLE keeps the view's space in the layout, so the views around it do not move when
        // an asset is missing.
        adView.bodyView?.visibility = View.INVISIBLE
    } else {
        adView.bodyView?.visibility = View.VISIBLE
        (adView.bodyView as TextView).text = nativeAd.c()
    }
    if (nativeAd.d() == null) {
        adView.callToActionView?.visibility = View.INVISIBLE
    } else {
        adView.callToActionView?.visibility = View.VISIBLE;
        (adView.callToActionView as Button).text = nativeAd.d()
    }
    if (nativeAd.f() == null) {
        adView.iconView?.visibility = View.INVISIBLE
    } else {
        adView.iconView?.visibility = View.VISIBLE
        (adView.iconView as ImageView).setImageDrawable((nativeAd.f() as u8).b_3)
    }
    if (nativeAd.h() == null) {
        adView.storeView?.visibility = View.GONE
    } else {
        adView.storeView?.visibility = View.GONE;
        (adView.storeView as TextView).text = nativeAd.h()
    }
    if (nativeAd.b() == null) {
        adView.advertiserView?.visibility = View.GONE
    } else {
        adView.advertiserView?.visibility = View.GONE
        (adView.advertiserView as TextView).text = nativeAd.b()
    }

    // Called after every asset view has been assigned and filled, so the view already holds all
    // assets when setNativeAd runs.
    adView.setNativeAd(nativeAd)

    // The video controller comes from the media content, when there is any.
    val videoMediaContent: n? = nativeAd.g()
    val vc: r? = if (videoMediaContent != null) {
        // The cast assumes the media content is a d3; any other type throws ClassCastException
        // here.
        val mediaContentImpl = videoMediaContent as d3
        try {
            if (mediaContentImpl.a.g() != null) {
                mediaContentImpl.b.b(mediaContentImpl.a.g())
            }
        } catch (e: RemoteException) {
            // A RemoteException is only logged; mediaContentImpl.b is still returned below.
            ca.c("Exception occurred while getting video controller", e)
        }
        mediaContentImpl.b
    } else {
        null
    }

    if (vc != null) {
        // vc.b is read while holding the monitor of vc.a.
        val hasVideoContent = synchronized(vc.a) { vc.b != null }
        if (hasVideoContent) {
            // The callback only logs; nothing else in the shown code reacts when playback ends.
            vc.a(object : r.a() {
                override fun a() {
                    Log.e("Native","Video status: Video playback has ended.")
                }
            })
        } else {
            Log.e("Native","Video status: Ad does not contain a video asset.")
        }
    }
}
