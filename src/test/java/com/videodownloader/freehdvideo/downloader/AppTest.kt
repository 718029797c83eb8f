package com.videodownloader.freehdvideo.downloader

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.InterstitialAdManager
import app.dialog.MainDialog
import com.facebook.ads.NativeAd
import com.videodownloader.freehdvideo.downloader.ads.OpenApp
import com.videodownloader.freehdvideo.downloader.ui.DownloadedFilesActivity
import com.videodownloader.freehdvideo.downloader.ui.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetAddress
import javax.net.ssl.HttpsURLConnection

/** The app as it starts, with the sites' hosts served over HTTPS by this machine (see src/test/resources/hosts). */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: OpenApp get() = RuntimeEnvironment.getApplication() as OpenApp
    val downloads: File get() = DownloadedFilesActivity.downloadsFolder(app)

    @After
    fun resetAds() {
        c.e.b.b.a.m.noFill = false
        NativeAd.noFill = false
        OpenApp.isInterstitialShowing = false
        InterstitialAdManager.instance = null
        pages.clear()
    }

    /** Lets the app's start work finish, then launches the main screen. */
    fun startMain(): MainActivity {
        idle()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens the link dialog from the main screen, types link into its field and taps download. */
    fun download(link: String): MainActivity {
        val activity = startMain()
        activity.findViewById<View>(R.id.linkButton).performClick()
        activity.binding.editText.setText(link)
        dialog().findViewById<View>(R.id.saveLayout).performClick()
        return activity
    }

    fun dialog() = ShadowDialog.getLatestDialog() as MainDialog

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done holds, while the app's worker threads work. */
    fun waitFor(done: () -> Boolean) {
        // About ten seconds in all. Each round runs queued main-looper tasks, such as a fetcher's
        // post or runOnUiThread, then sleeps so worker threads can progress.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Snackbar places its view under a parent found from the anchor, so root must contain that
     * parent; the result is null while no snackbar shows.
     */
    fun snackbar(root: View): String? =
            root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Waits for the activity's saved or failed message. */
    fun savedMessage(activity: MainActivity): String {
        // The prefix Sav matches both Saved <name> and Saving failed.
        waitFor { snackbar(activity.window.decorView)?.startsWith("Sav") == true }
        return snackbar(activity.window.decorView)!!
    }

    companion object {
        /** What the local sites serve, by path; anything else is a 404. */
        val pages = mutableMapOf<String, String>()

        val server: MockWebServer by lazy {
            val certificate = HeldCertificate.Builder()
                    .apply { File("src/test/resources/hosts").readLines().last().split(" ").drop(1).forEach { addSubjectAlternativeName(it) } }
                    .build()
            // The app's HttpsURLConnection calls, URL.openStream and readText among them, then
            // trust this certificate.
            HttpsURLConnection.setDefaultSSLSocketFactory(
                    HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory())
            MockWebServer().apply {
                useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest) =
                            pages[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
                }
                // Port 443, so https links without a port reach the server once their hosts
                // resolve here.
                start(InetAddress.getByName("127.0.0.1"), 443)
            }
        }

        /** Serves page at https://HOST/path on every site's host. */
        fun serve(path: String, page: String) {
            // Touching the lazy property starts the server before the first page is stored.
            server
            pages[path] = page
        }
    }
}
