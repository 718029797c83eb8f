/*
 * Runs off the main thread: it downloads a page, reads its og:video URL with ogVideoUrl, then
 * posts the outcome to the main looper, where onVideoFound or the restrict_content snackbar
 * follows.
 */
package app.download

import android.os.Handler
import android.os.Looper
import com.videodownloader.freehdvideo.downloader.R
import com.videodownloader.freehdvideo.downloader.ui.MainActivity
import java.net.URL

/** Fetches a TikTok page on its own thread and saves the video of its og:video meta tag. */
class GenericVideoFetcher(
        private val activity: MainActivity,
        private val url: String
) : Runnable {
    override fun run() {
        // Any failure, such as a malformed URL or a failed read, counts as no video.
        val videoUrl = try {
            ogVideoUrl(activity, URL(url).readText())
        } catch (e: Exception) {
            null
        }
        // Views may only be touched on the main thread, hence the post.
        Handler(Looper.getMainLooper()).post {
            if (videoUrl != null) {
                activity.onVideoFound(videoUrl, "TikTok", false)
            } else {
                activity.currentDialog().dismiss()
                activity.showSnackbar(activity.window.decorView.rootView, activity.getString(R.string.restrict_content))
            }
        }
    }
}

/**
 * The URL of a page's og:video meta tag, read as FacebookPageFetcher reads its own tag: the text between the
 * second and third double quote after the marker, with "&amp;" turned back into "&". Null when there is none.
 */
fun ogVideoUrl(activity: MainActivity, page: String): String? {
    val marker = page.indexOf("og:video")
    if (marker < 0) return null
    val tag = page.substring(marker)
    val start = activity.ordinalIndexOf(tag, "\"", 1)
    val end = activity.ordinalIndexOf(tag, "\"", 2)
    return if (start < 0 || end < 0) null else tag.substring(start + 1, end).replace("amp;", "")
}
