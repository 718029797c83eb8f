/*
 * Handles a failed Volley page fetch, which includes an HTTP error status such as 404, by showing
 * the restricted-content message and dismissing the activity's loading dialog.
 * ChingariErrorListener is this same class.
 */
package app.download

import android.view.View
import com.android.volley.Response
import com.android.volley.VolleyError
import com.videodownloader.freehdvideo.downloader.R
import com.videodownloader.freehdvideo.downloader.ui.MainActivity

/** A page that could not be fetched: the restrict_content message, and the loading dialog dismissed. */
class InstagramErrorListener(
        private val activity: MainActivity,
        private val anchorView: View
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        activity.showSnackbar(anchorView, activity.getString(R.string.restrict_content))
        activity.currentDialog().dismiss()
    }
}
