/*
 * Builds the list once in onCreate: one AD row at position 0, then the downloads folder's files in
 * File order, which compares path names, so a.mp4 comes before b.mp4. The same items list is given
 * to FileAdapter, so the positions it passes to onOpen, onShare and onDelete index items directly.
 * Files leave the app as FileProvider content URIs with a read grant.
 */
package com.videodownloader.freehdvideo.downloader.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.DownloadItem
import app.model.ItemType
import app.ui.binding.AdContainerBinding
import app.ui.binding.ListLayoutBinding
import app.ui.files.FileAdapter
import com.videodownloader.freehdvideo.downloader.R
import java.io.File

/** The saved files: an ad row, then a row a file of the downloads folder, each to open, share or delete. */
class DownloadedFilesActivity : AppCompatActivity(), FileAdapter.OnFileActionListener {
    private val items = mutableListOf<DownloadItem>()
    private lateinit var adapter: FileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_downloaded_files, null) as ConstraintLayout
        setContentView(root)
        val adBinding = AdContainerBinding.bind(root.findViewById(R.id.adBinding))
        val binding = ListLayoutBinding(root, root.findViewById(R.id.imageView), root.findViewById(R.id.constraintProgress),
                root.findViewById(R.id.textView), adBinding, root.findViewById(R.id.imageView2),
                root.findViewById(R.id.recyclerView), adBinding.constraintAd)
        // This row holds position 0, so file rows start at 1. The callbacks must not be called for
        // it, because its file is null and the !! would throw.
        items.add(DownloadItem("", ItemType.AD, null))
        // listFiles gives null when the folder cannot be listed; only the ad row shows then.
        downloadsFolder(this).listFiles()?.sorted()?.forEach { items.add(DownloadItem(it.name, ItemType.File, it)) }
        adapter = FileAdapter(this, items, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onOpen(position: Int) {
        val file = items[position].file!!
        startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(file), mimeTypeOf(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    override fun onShare(position: Int) {
        val file = items[position].file!!
        startActivity(Intent(Intent.ACTION_SEND).setType(mimeTypeOf(file)).putExtra(Intent.EXTRA_STREAM, uriOf(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    override fun onDelete(position: Int) {
        items[position].file!!.delete()
        items.removeAt(position)
        // Rebinds every row, so the rows after the deleted one report their new positions.
        adapter.notifyDataSetChanged()
    }

    private fun uriOf(file: File) = FileProvider.getUriForFile(this, "$packageName.files", file)

    private fun mimeTypeOf(file: File) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and the !! then throws.
     */
    companion object {
        /** Where onVideoFound saves files, and what this screen lists. */
        fun downloadsFolder(context: Context): File = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
    }
}
