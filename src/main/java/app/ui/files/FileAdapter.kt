/*
 * Adapts a list of download items to a RecyclerView with two kinds of row: file rows and native ad
 * rows. getItemViewType maps AD items to view type 0 and all other items to fileViewType, and
 * onCreateViewHolder picks the ad or file holder by the same test. File rows forward open, share
 * and delete clicks with their position to OnFileActionListener. The first ad row that binds
 * starts a native ad request, the loaded ad is cached in nativeAd, and every later ad row binds
 * that one cached ad.
 */
package app.ui.files

import android.app.Activity
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdLoadErrorListener
import app.ads.NativeAdLoadedListener
import app.ads.bindNativeAdView
import app.model.DownloadItem
import app.model.ItemType
import c.e.b.b.a.b0.b
import c.e.b.b.a.e_2
import c.e.b.b.a.s
import c.e.b.b.f.a.a1
import c.e.b.b.f.a.b0
import c.e.b.b.f.a.ca
import c.e.b.b.f.a.g3
import c.e.b.b.f.a.h3
import c.e.b.b.f.a.o1
import c.e.b.b.f.a.t
import c.e.b.b.f.a.t0
import c.e.b.b.f.a.t3
import c.e.b.b.f.a.u4
import c.e.b.b.f.a.v6
import c.e.b.b.f.a.w2
import c.e.b.b.f.a.w8
import c.e.b.b.f.a.x2
import c.e.b.b.f.a.y0
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.internal.Preconditions
import com.videodownloader.freehdvideo.downloader.R

class FileAdapter(
    val context: Activity,
    filesList: List<DownloadItem>,
    var listener: OnFileActionListener
) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every ad row; stays null until the first load succeeds.
     */
    var nativeAd: b? = null
    /**
     * Must not be 0, or file rows would get AdViewHolders and the cast in onBindViewHolder would
     * fail.
     */
    var fileViewType = 1;
    var files: MutableList<DownloadItem>? = filesList as MutableList<DownloadItem>

    override fun getItemViewType(position: Int): Int {
        return if (files!![position].type== ItemType.AD){
            0
        }else{
            fileViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = files!![position]
        // Any type other than File takes the ad branch, but only AD maps to view type 0, so items
        // must be File or AD for the holder casts to match.
        if (files!![position].type== ItemType.File){
        (holder as FileViewHolder).apply {
            fileNameView.text = item.name
            // Each lambda captures the position at bind time and reports that value when clicked.
            rootView.setOnClickListener { listener.onOpen(position) }
            shareButton.setOnClickListener { listener.onShare(position) }
            deleteButton.setOnClickListener { listener.onDelete(position) }
        }
        }else{
            (holder as FileAdapter.AdViewHolder).apply {
                // A new ad view is inflated on every ad-row bind, with no parent, and replaces
                // whatever the frame showed before.
                val adLayout = context.layoutInflater.inflate(R.layout.custom_ad_new, null, false) as NativeAdView
                // While a request is pending, nativeAd is still null, so a second ad row bound in
                // that time starts its own request; the ad loaded last overwrites the cache.
                if (nativeAd==null) {
                    // The first loaded ad is kept and reused for later ad rows.
                    val onLoaded: (b) -> Unit = { unifiedAd ->
                        nativeAd=unifiedAd
                        bindNativeAdView(unifiedAd, adLayout)
                        adFrame.removeAllViews()
                        adFrame.addView(adLayout)
                    }
                    val adUnitId = context.getString(R.string.admob_native)
                    Preconditions.checkNotNull(context, "context cannot be null")
                    val adManager: y0 = a1.e.b
                    val adapterCreator = v6()
                    val loaderDelegate = t0(adManager, context, adUnitId, adapterCreator).d(context, false) as o1
                    try {
                        loaderDelegate.T(w8(NativeAdLoadedListener(context, onLoaded)))
                    } catch (e: RemoteException) {
                        ca.e("Failed to add google native ad listener", e)
                    }
                    val videoOptionsBuilder = s.a()
                    videoOptionsBuilder.a = true
                    val videoOptions = s(videoOptionsBuilder)
                    try {
                        loaderDelegate.P0(u4(4, false, -1, false, 1, t3(videoOptions), false, 0))
                    } catch (e: RemoteException) {
                        ca.e("Failed to specify native ad options", e)
                    }
                    try {
                        // Load errors go to NativeAdLoadErrorListener, not to an inline listener.
                        loaderDelegate.M0(t(NativeAdLoadErrorListener()))
                    } catch (e: RemoteException) {
                        ca.e("Failed to set AdListener.", e)
                    }
                    // On a build failure, a replacement e_2 keeps adLoader non-null so the load
                    // call below still runs.
                    val adLoader: e_2 = try {
                        e_2(context, loaderDelegate.b(), b0.a)
                    } catch (e: RemoteException) {
                        ca.c("Failed to build AdLoader.", e)
                        e_2(context, g3(h3()), b0.a)
                    }
                    val requestBuilder = w2()
                    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    val request = x2(requestBuilder)
                    try {
                        adLoader.c_4.p1(adLoader.a.a(adLoader.b, request))
                    } catch (e: RemoteException) {
                        ca.c("Failed to load ad.", e)
                    }
                }else{
                    // Reuses the cached ad, so every ad row bound after the first load shows the
                    // same ad.
                    bindNativeAdView(nativeAd!!,adLayout)
                    adFrame.removeAllViews()
                    adFrame.addView(adLayout)
                }
            }
        }
    }

    override fun getItemCount() = files!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Only 0 yields an ad holder; every other view type yields a file holder.
        return if (viewType==0){
            val view = inflater.inflate(R.layout.native_ad_small, parent, false)
            AdViewHolder(view)
        }else {
            val view = inflater.inflate(R.layout.item_download_file, parent, false)
            FileViewHolder(view)
        }
    }

    /**
     * Each callback receives the position captured when the row was bound.
     */
    interface OnFileActionListener {
        fun onOpen(position: Int)
        fun onShare(position: Int)
        fun onDelete(position: Int)
    }

    inner class FileViewHolder(view :View) :
            RecyclerView.ViewHolder(view) {
        val rootView: View = view
        val fileNameView = view.findViewById<TextView>(R.id.fileName)
        val shareButton = view.findViewById<ImageView>(R.id.imageShare)
        val deleteButton = view.findViewById<ImageView>(R.id.imageDelete)
        }
    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Both casts require native_ad_small to contain adFrameSmall as a FrameLayout and
             * nativeAdLayoutSmall as a NativeAdLayout.
             */
            val adFrame=view.findViewById<View>(R.id.adFrameSmall) as FrameLayout
            val fbAdLayout = view.findViewById<View>(R.id.nativeAdLayoutSmall) as NativeAdLayout
    }
}
