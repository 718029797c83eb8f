package app.model

import java.io.File

/** A row of the saved files list: a saved file, or the ad row (no file). */
class DownloadItem(val name: String, val type: ItemType, val file: File?)
