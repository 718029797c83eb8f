/*
 * texts walks the view tree depth first and keeps the text of each shown TextView; buttons are
 * included, since Button is a TextView. start prints those lines and draws the decor view into a
 * PNG.
 */
package com.videodownloader.freehdvideo.downloader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.videodownloader.freehdvideo.downloader.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: runs the app in Robolectric, its host (the application, then MainActivity
 * with the ad stand-ins), prints the texts that the main screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text.toString().takeIf { view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        // Runs the application's start work, such as the app-open ad load, before the activity
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The class's NATIVE graphics mode is what makes draw below produce real pixels.
        val screen = activity.window.decorView
        texts(screen).filter { it.isNotBlank() }.forEach { println("main screen: $it") }
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // The path is relative to the working directory; the target folder must already exist, or
        // the write throws.
        File("target/main-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("main screen: picture in target/main-screen.png")
    }
}
