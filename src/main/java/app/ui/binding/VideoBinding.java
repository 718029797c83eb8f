/*
 * Keeps the root, an image view, the nested ad container binding and the VideoView of a video
 * layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final AdContainerBinding adBinding;
    public final VideoView videoView;

    /**
     * constraintMain, constraintNativeElement and textView are accepted but not stored.
     */
    public VideoBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout constraintMain, ConstraintLayout constraintNativeElement, TextView textView, AdContainerBinding adBinding, VideoView videoView) {
        this.root = root;
        this.imageView = imageView;
        this.adBinding = adBinding;
        this.videoView = videoView;
    }

}
