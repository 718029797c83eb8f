/*
 * Keeps the root, progress bar and one text view of a progress layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ProgressBinding {

    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView textView;


    /**
     * The field textView holds progressText. The textView argument, both guidelines, buttonStop
     * and nativeAdFb are not stored.
     */
    public ProgressBinding(ConstraintLayout root, Guideline guideReference, Guideline guideLeft, ImageView buttonStop, AdLargeBinding nativeAdFb, ProgressBar progressBar, TextView progressText, TextView textView) {
        this.root = root;
        this.progressBar = progressBar;
        this.textView = progressText;
    }

}
