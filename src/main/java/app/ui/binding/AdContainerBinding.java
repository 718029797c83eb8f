/*
 * Holds the two FrameLayouts of the ad container layout. bind finds them by ID under a root view
 * and fails at once if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.videodownloader.freehdvideo.downloader.R;

public final class AdContainerBinding {
    public final FrameLayout adViewContainer;
    public final FrameLayout constraintAd;

    public AdContainerBinding(ConstraintLayout rootView, FrameLayout adViewContainer, FrameLayout constraintAd)
    {
        this.adViewContainer = adViewContainer;
        this.constraintAd = constraintAd;
    }

    public static AdContainerBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so a failed lookup is reported by
        // name. For example, if only the second search returns null, the message names
        // R.id.constraintAd.
        int id = R.id.adViewContainer;
        FrameLayout adViewContainer = rootView.findViewById(id);
        if (adViewContainer != null) {
            id = R.id.constraintAd;
            FrameLayout constraintAd = rootView.findViewById(id);

            if (constraintAd != null) {
                // The root must itself be a ConstraintLayout or this cast throws; the constructor
                // does not keep it.
                return new AdContainerBinding((ConstraintLayout) rootView, adViewContainer, constraintAd);
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
