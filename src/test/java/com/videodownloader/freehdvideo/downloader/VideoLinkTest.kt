package com.videodownloader.freehdvideo.downloader

import android.view.View
import com.android.volley.NetworkDispatcher
import com.videodownloader.freehdvideo.downloader.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoLinkTest : AppTest() {

    /**
     * Builds an Instagram-shaped page in which data becomes the entry_data of a window._sharedData
     * script.
     */
    private fun instagramPage(data: String) =
            "<script>window._sharedData = {\"config\":{},\"entry_data\":{$data},\"hostname\":\"www.instagram.com\"};</script>"

    /**
     * A profile with both a small and an HD picture URL; only the HD one is ever served, at
     * /hd.jpg.
     */
    private fun profilePage(isPrivate: Boolean) = instagramPage("\"ProfilePage\":[{\"graphql\":{\"user\":{" +
            "\"profilepic_url\":\"https://localhost/small.jpg\",\"profilepic_url_hd\":\"https://localhost/hd.jpg\",\"is_private\":$isPrivate}}}]")

    /** Downloads link, waits for the video's saved message and returns the one saved file's text. */
    private fun savedFrom(link: String, source: String): String {
        serve("/video.mp4", "VIDEO")
        val activity = download(link)
        assertTrue(savedMessage(activity).startsWith("Saved ${source}_"))
        assertFalse(activity.loadingDialog.isShowing)
        // single() also fails if more than one file was saved.
        return downloads.listFiles()!!.single().readText()
    }

    /** Downloads link and waits for the message that the loading dialog's dismissal comes with. */
    private fun messageFor(link: String, anchor: (MainActivity) -> android.view.View = { it.binding.root.rootView }): String {
        // The anchor defaults to the dialog root's rootView; cases whose message is anchored on
        // the window's decor view pass decorView instead.
        val activity = download(link)
        waitFor { snackbar(anchor(activity)) != null }
        assertFalse(activity.loadingDialog.isShowing)
        assertEquals(0, downloads.listFiles()!!.size)
        return snackbar(anchor(activity))!!
    }

    @Test
    fun facebookLinkSavesTheVideoOfItsSecureUrlTag() {
        // The tag's &amp; must come back as &, and the server ignores the query when it matches
        // /video.mp4.
        serve("/watch/1", "<html>\n<meta property=\"og:video:secure_url\" content=\"https://localhost/video.mp4?a=1&amp;b=2\"/>\n</html>")
        assertEquals("VIDEO", savedFrom("https://www.facebook.com/watch/1", "Facebook"))
    }

    @Test
    fun facebookPageWithoutTheTagSaysRestricted() {
        serve("/watch/2", "<html>\n<title>Log in</title>\n</html>")
        // fb.watch is handled as Facebook too; with no og:video tag, the restrict_content message
        // shows.
        assertEquals(app.getString(R.string.restrict_content), messageFor("https://fb.watch/watch/2") { it.window.decorView })
    }

    @Test
    fun instagramPostSavesItsVideo() {
        serve("/p/1/", instagramPage("\"PostPage\":[{\"graphql\":{\"shortcode_media\":{\"is_video\":true,\"video_url\":\"https://localhost/video.mp4\"}}}]"))
        assertEquals("VIDEO", savedFrom("https://www.instagram.com/p/1/", "Instagram"))
    }

    @Test
    fun instagramPhotoPostSaysNotVideoUrl() {
        serve("/p/2/", instagramPage("\"PostPage\":[{\"graphql\":{\"shortcode_media\":{\"is_video\":false}}}]"))
        assertEquals("Not Video Url", messageFor("https://www.instagram.com/p/2/"))
    }

    @Test
    fun instagramProfileSavesTheHdPicture() {
        serve("/someone/", profilePage(false))
        serve("/hd.jpg", "HD")
        val activity = download("https://instagram.com/someone/")
        // The .jpg extension comes from the picture URL's path.
        assertTrue(savedMessage(activity).matches(Regex("Saved Instagram_\\d+\\.jpg")))
        assertEquals("HD", downloads.listFiles()!!.single().readText())
    }

    @Test
    fun instagramPrivateProfileSavesNothing() {
        serve("/private/", profilePage(true))
        assertEquals(app.getString(R.string.restrict_content), messageFor("https://www.instagram.com/private/") { it.window.decorView })
    }

    @Test
    fun instagramHttpErrorSaysRestricted() {
        // Nothing is served at /missing/, so the server answers 404 and Volley reports an error.
        assertEquals(app.getString(R.string.restrict_content), messageFor("https://www.instagram.com/missing/"))
    }

    @Test
    fun repeatedInstagramTapsShareOneVolleyQueue() {
        val activity = download("https://www.instagram.com/missing/")
        waitFor { !activity.loadingDialog.isShowing }
        // Counts the live dispatcher threads after the first fetch; a second queue would raise the
        // count.
        val dispatchers = volleyDispatchers()
        activity.binding.root.findViewById<View>(R.id.saveLayout).performClick()
        waitFor { !activity.loadingDialog.isShowing }
        assertEquals(dispatchers, volleyDispatchers())
    }

    private fun volleyDispatchers() = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher && it.isAlive }

    @Test
    fun chingariLinkIsCutAtForMoreAndSavesTheVideo() {
        serve("/share/1", "<head><meta property=\"og:video\" content=\"https://localhost/video.mp4\"/></head>")
        // The text after the link must be cut off, or the served path /share/1 would not be the
        // one requested.
        assertEquals("VIDEO", savedFrom("https://chingari.io/share/1 For more videos get the app", "Chingari"))
    }

    @Test
    fun tiktokLinkSavesTheVideo() {
        serve("/@someone/video/1", "<head><meta property=\"og:video\" content=\"https://localhost/video.mp4\"/></head>")
        assertEquals("VIDEO", savedFrom("https://www.tiktok.com/@someone/video/1", "TikTok"))
    }
}
