package app.download

import android.os.Handler
import android.os.Looper
import com.videodownloader.freehdvideo.downloader.R
import com.videodownloader.freehdvideo.downloader.ui.MainActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class FacebookPageFetcher(
        private val activity: MainActivity,
        private val url: String
) : Runnable {
    override fun run() {
        var conn: HttpURLConnection? = null
        try {
            val facebookURL = URL(url)

            conn = facebookURL.openConnection() as HttpURLConnection
            conn.connect()
            val reader = BufferedReader(InputStreamReader(conn.inputStream))
            // End of stream fails the non-null assignment and ends up in the error handler below
            var line: String
            var strURL: String = "No URL"
            while (reader.readLine().also { line = it } != null) {

                if (line.contains("og:video:secure_url")) {

                    val str1 = line.substring(line.indexOf("og:video:secure_url"))

                    if (str1.contains("og:title")) {
                        val str2 = str1.substring(str1.indexOf("og:title"))
                        val title =
                                str2.substring(activity.ordinalIndexOf(str2, "\"", 1) + 1, activity.ordinalIndexOf(str2, "\"", 2))
                    }

                    // The video URL is the text between the second and third double quote after
                    // the og:video:secure_url marker (ordinals count from 0).
                    var s2 = str1.substring(activity.ordinalIndexOf(str1, "\"", 1) + 1, activity.ordinalIndexOf(str1, "\"", 2))

                    // Turns "&amp;" back into "&" in the query string.
                    if (s2.contains("amp;")) {
                        s2 = s2.replace("amp;", "")
                    }

                    // Upgrades to https only when it is absent, so "https" never becomes "httpss".
                    if (!s2.contains("https")) {
                        s2 = s2.replace("http", "https")
                    }

                    strURL = s2

                    // This runs on a worker thread, so UI work is posted to the main thread.
                    Handler(Looper.getMainLooper()).post { activity.onVideoFound(strURL, "Facebook", false) }

                    // Only the first matching line is used.
                    return
                }
            }

        } catch (ignored: Exception) {
            // Any failure, including reaching the end of the page without a video tag, shows the
            // restriction message.
            Handler(Looper.getMainLooper()).post {
                activity.currentDialog().dismiss()
                activity.showSnackbar(activity.window.decorView.rootView, activity.getString(R.string.restrict_content))
            }
        } finally {
            // Closes the page's stream and connection however the fetch ends.
            conn?.disconnect()
        }
    }
}
