/*
 * Answers a fetched Chingari page. When ogVideoUrl finds a URL, it goes to onVideoFound under the
 * source name Chingari; a page without one gets the restrict_content snackbar, and the loading
 * dialog is dismissed.
 */
package app.download

import android.view.View
import com.android.volley.Response
import com.videodownloader.freehdvideo.downloader.R
import com.videodownloader.freehdvideo.downloader.ui.MainActivity

class ChingariResponseListener<T>(
        private val activity: MainActivity,
        private val anchorView: View
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        val url = ogVideoUrl(activity, response)
        if (url != null) {
            activity.onVideoFound(url, "Chingari", false)
        } else {
            activity.showSnackbar(anchorView, activity.getString(R.string.restrict_content))
            activity.currentDialog().dismiss()
        }
    }
}
