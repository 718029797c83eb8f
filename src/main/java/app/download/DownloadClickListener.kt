/*
 * Handles a tap on the download control. When the text field is empty, it pastes the trimmed first
 * clipboard item into the activity's field. Otherwise it checks for a network and matches the link
 * against a fixed list of site prefixes. It then shows the loading dialog and hands the link to a
 * per-site fetcher: Facebook and generic links run on new threads, while Instagram and Chingari
 * links become Volley GET requests whose listeners report back to the activity.
 */
package app.download

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.ui.binding.DialogBinding
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.videodownloader.freehdvideo.downloader.R
import com.videodownloader.freehdvideo.downloader.ads.OpenApp
import com.videodownloader.freehdvideo.downloader.ui.MainActivity

class DownloadClickListener(
        private val binding: DialogBinding,
        private val activity: MainActivity
) : View.OnClickListener {
    /**
     * With text present, the keyboard is hidden after a dispatch or after the unsupported-link
     * snackbar; the offline path returns first and leaves it open.
     */
    override fun onClick(view: View) {
        if (binding.editText.text.toString().isEmpty()) {
            val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // primaryClip is null when nothing has been copied, so the safe calls turn that case,
            // or an item without text, into an empty string.
            val item = clipboard.primaryClip?.getItemAt(0)
            val clip = item?.text?.toString().orEmpty().trim()
            activity.binding.editText.setText(clip)
        } else {
            var connected = false
            val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // API 23 and above query the active network's capabilities; older versions fall back
            // to NetworkInfo.isConnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                // Online only if the active network uses Wi-Fi, cellular, Ethernet or Bluetooth;
                // with no active network the capabilities are null and this stays false.
                connected =
                        capabilities != null &&
                                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
            } else {
                val netInfo = connectivityManager.activeNetworkInfo
                connected = netInfo != null && netInfo.isConnected
            }

            if (connected) {
                val url = binding.editText.text.toString()
                activity.isSupportedUrl =
                        (url.startsWith("https://www.facebook.com/", true) ||
                                url.startsWith("https://fb.watch/", true) ||
                                url.startsWith("https://www.tiktok.com/", true) ||
                                url.startsWith("https://vm.tiktok.com/", true) ||
                                url.startsWith("https://www.chingari.io/", true) ||
                                url.startsWith("https://chingari.io/", true) ||
                                url.startsWith("https://www.instagram.com/", true) ||
                                url.startsWith("https://instagram.com/", true))

                if (activity.isSupportedUrl) {
                    activity.loadingDialog.show()

                    // Branches test substrings of the whole link in order, so any link containing
                    // "facebook" anywhere is taken by this first branch.
                    if (url.contains("facebook")) {
                        Thread(FacebookPageFetcher(activity, url)).start()
                    } else if (url.contains("fb.watch")) {
                        Thread(FacebookPageFetcher(activity, url)).start()
                    } else if (url.contains("instagram")) {
                        val listener = InstagramResponseListener<Any>(activity, view)
                        val errorListener = InstagramErrorListener(activity, view)
                        val request = StringRequest(Request.Method.GET, url, listener, errorListener)
                        // The app's one Volley queue serves every tap.
                        (activity.application as OpenApp).requestQueue.add(request)
                    } else if (url.contains("chingari")) {
                        val listener = ChingariResponseListener<Any>(activity, view)
                        val errorListener = ChingariErrorListener(activity, view)
                        val chingariShort = binding.editText.text.toString().split("For more")
                        val finalUrl = chingariShort[0].trim()
                        val request = StringRequest(Request.Method.GET, finalUrl, listener, errorListener)
                        (activity.application as OpenApp).requestQueue.add(request)
                    } else {
                        // TikTok links, whose text contains none of the substrings above, reach
                        // this branch.
                        Thread(GenericVideoFetcher(activity, url)).start()
                    }
                } else {
                    activity.showSnackbar(view, activity.getString(R.string.available_videos))
                }
            } else {
                Toast.makeText(activity, "No Internet!", Toast.LENGTH_SHORT).show()
                return
            }

            val inputManager =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
