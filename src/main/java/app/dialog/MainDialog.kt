/*
 * Builds the link dialog from dialog_main, gathers its views into a DialogBinding and hands that
 * binding to the activity, which the fetchers and tests then reach through activity.binding. Its
 * three listeners carry all of its behaviour: the clear icon, the dismissing text view and the
 * download layout.
 */
package app.dialog

import android.app.Dialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.DownloadClickListener
import app.ui.ActionClickListener
import app.ui.binding.AdContainerBinding
import app.ui.binding.AdLargeBinding
import app.ui.binding.DialogBinding
import com.videodownloader.freehdvideo.downloader.R
import com.videodownloader.freehdvideo.downloader.ui.MainActivity

/** The link dialog: a link field, its clear button, cancel, and the download button. */
class MainDialog(activity: MainActivity, cancelable: Boolean) : Dialog(activity) {
    init {
        // Inflated without a parent, so setContentView below is what attaches it.
        val root = layoutInflater.inflate(R.layout.dialog_main, null) as ConstraintLayout
        val binding = DialogBinding(root, root.findViewById(R.id.imageView), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.progressLayout), root.findViewById(R.id.cancelBtn), root.findViewById(R.id.guideline),
                root.findViewById(R.id.saveLayout), root.findViewById(R.id.saveBtnTxt),
                AdContainerBinding.bind(root.findViewById(R.id.adBinding)), root.findViewById(R.id.topLayoutBackground),
                AdLargeBinding.bind(root.findViewById(R.id.nativeAdFb)), root.findViewById(R.id.imageView2),
                root.findViewById(R.id.titleTxt), root.findViewById(R.id.editText), root.findViewById(R.id.view))
        setContentView(root)
        setCancelable(cancelable)
        // Replaces the binding of any earlier dialog, so the activity points at this dialog's
        // views.
        activity.binding = binding
        binding.imageView2.setOnClickListener(ActionClickListener(2, binding))
        binding.textView.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.saveLayout).setOnClickListener(DownloadClickListener(binding, activity))
    }
}
