/*
 * Reads an Instagram page delivered by Volley and passes either a post's video URL or a profile's
 * HD picture URL to the activity's onVideoFound. It cuts the page down to the "entry_data" JSON
 * with the activity's two cleaning helpers, then walks the graphql fields under PostPage or
 * ProfilePage. Every failure shows a snackbar on the anchor view and dismisses the activity's
 * current dialog.
 */
package app.download

import android.view.View
import com.android.volley.Response
import com.videodownloader.freehdvideo.downloader.R
import com.videodownloader.freehdvideo.downloader.ui.MainActivity
import org.json.JSONException
import org.json.JSONObject

class InstagramResponseListener<T>(
        private val activity: MainActivity,
        private val anchorView: View
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        try {
            if (response.contains("hostname")) {
                // "hostname" has no regex metacharacters, so this is a literal split that keeps
                // only the text before the first occurrence; "a hostname b hostname c" keeps "a ".
                val parts = response.split("hostname".toRegex()).toTypedArray()
                var instaPath = parts[0]
                // The helper runs twice, each pass on the previous result.
                for (repeat in 0..1) {
                    instaPath = activity.cleanPageText(instaPath)
                }
                if (instaPath.contains("entry_data")) {
                    val parts2 = instaPath.split("entry_data".toRegex()).toTypedArray()
                    // Index 1 is the text between the first and second "entry_data", or everything
                    // after it when it occurs once.
                    var instaPathSec = parts2[1]
                    for (repeat in 0..1) {
                        instaPathSec = activity.cleanJsonText(instaPathSec)
                    }
                    try {
                        val instajsonObj = JSONObject(instaPathSec)
                        if (instajsonObj.has("PostPage")) {
                            val objShortCodeMedia =
                                    instajsonObj.getJSONArray("PostPage").getJSONObject(0)
                                            .getJSONObject("graphql")
                                            .getJSONObject("shortcode_media")
                            if (objShortCodeMedia.getBoolean("is_video")) {
                                val url = objShortCodeMedia.getString("video_url")
                                activity.onVideoFound(url, "Instagram", false)
                            } else {
                                activity.showSnackbar(anchorView, "Not Video Url")
                                activity.currentDialog().dismiss()
                            }
                        } else {
                            // Without a PostPage key the object is read as a profile; if
                            // ProfilePage is missing too, getJSONArray throws and the catch below
                            // reports restricted content.
                            val instajsonObj2 =
                                    instajsonObj.getJSONArray("ProfilePage").getJSONObject(0)
                                            .getJSONObject("graphql")
                                            .getJSONObject("user")
                            val normal = instajsonObj2.getString("profilepic_url")
                            val hd = instajsonObj2.getString("profilepic_url_hd")
                            // Unlike the post branch, which passes false, this passes the
                            // account's is_private flag.
                            activity.onVideoFound(hd, "Instagram", instajsonObj2.getBoolean("is_private"))
                        }
                    } catch (e: JSONException) {
                        activity.showSnackbar(anchorView, activity.getString(R.string.restrict_content))
                        activity.currentDialog().dismiss()
                    }
                } else {
                    activity.showSnackbar(anchorView, activity.getString(R.string.restrict_content))
                    activity.currentDialog().dismiss()
                }
            } else {
                activity.showSnackbar(anchorView, activity.getString(R.string.restrict_content))
                activity.currentDialog().dismiss()
            }
        } catch (other: Exception) {
            activity.showSnackbar(anchorView, activity.getString(R.string.restrict_content))
            activity.currentDialog().dismiss()
        }
    }
}
