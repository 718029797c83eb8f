/*
 * Reaches the saved files screen as a user does. Files are written straight into the downloads
 * folder, the main screen's files button is tapped, and the intent it starts is used to build
 * DownloadedFilesActivity. Rows are then read back by adapter position, position 0 being the ad
 * row.
 */
package com.videodownloader.freehdvideo.downloader

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.videodownloader.freehdvideo.downloader.ui.DownloadedFilesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class SavedFilesTest : AppTest() {

    /** FileProvider keeps the folders of the first test's storage; each test has its own. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Saves files named names, then opens the saved files screen from the main screen's files button. */
    private fun openFiles(vararg names: String): DownloadedFilesActivity {
        // Each file holds its own name as its text.
        names.forEach { File(downloads, it).writeText(it) }
        val main = startMain()
        main.findViewById<View>(R.id.filesButton).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DownloadedFilesActivity::class.java.name, intent.component!!.className)
        // Built from the captured intent, since Robolectric records a started activity but does
        // not launch it.
        return Robolectric.buildActivity(DownloadedFilesActivity::class.java, intent).setup().get()
    }

    private fun row(activity: DownloadedFilesActivity, position: Int): View {
        // Lets the RecyclerView lay out its rows; until then findViewHolderForAdapterPosition
        // returns null and the !! throws.
        idle()
        return activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The content URI that FileProvider is expected to give for a file in the downloads folder.
     */
    private fun uriOf(name: String) = Uri.parse("content://${app.packageName}.files/downloads/$name")

    @Test
    fun filesButtonListsTheSavedFilesAfterAnAdRow() {
        val activity = openFiles("a.mp4", "b.mp4")
        // The ad row plus two files.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals("Test ad", row(activity, 0).findViewById<TextView>(R.id.ad_headline).text)
        assertEquals("a.mp4", row(activity, 1).findViewById<TextView>(R.id.fileName).text)
        assertEquals("b.mp4", row(activity, 2).findViewById<TextView>(R.id.fileName).text)
    }

    @Test
    fun tapOnARowViewsItsFile() {
        val activity = openFiles("a.mp4")
        row(activity, 1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uriOf("a.mp4"), intent.data)
        assertEquals("video/mp4", intent.type)
    }

    @Test
    fun deleteRemovesTheFileAndItsRowAndLaterRowsShareTheirOwnFiles() {
        val activity = openFiles("a.mp4", "b.jpg")
        // Deletes a.mp4, so b.jpg moves from position 2 to position 1.
        row(activity, 1).findViewById<View>(R.id.imageDelete).performClick()
        assertFalse(File(downloads, "a.mp4").exists())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Sharing the new row 1 must send b.jpg, which holds only if the rows were rebound with
        // their new positions after the delete.
        row(activity, 1).findViewById<View>(R.id.imageShare).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals(uriOf("b.jpg"), intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("image/jpeg", intent.type)
    }
}
