/*
 * Checks that a large ad layout contains its frame, two guidelines and a NativeAdLayout. The
 * constructor stores none of them, so a successful bind only proves these views exist under the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.ads.NativeAdLayout;
import com.videodownloader.freehdvideo.downloader.R;

public final class AdLargeBinding {

    public AdLargeBinding(ConstraintLayout root, FrameLayout adFrameLarge, Guideline left, NativeAdLayout nativeAdFbLarge, Guideline right) {
    }

    public static AdLargeBinding bind(View rootView) {
        // Lookups run in the order adFrameLarge, left, nativeAdFbLarge, right, and id is updated
        // before each one, so the exception names the first view missing. For example, if left is
        // found but nativeAdFbLarge is null, the message names R.id.nativeAdFbLarge.
        int id = R.id.adFrameLarge;

        FrameLayout adFrameLarge = rootView.findViewById(id);

        if (adFrameLarge != null) {
            id = R.id.left;
            Guideline left = rootView.findViewById(id);

            if (left != null) {
                id = R.id.nativeAdFbLarge;
                NativeAdLayout nativeAdFbLarge = rootView.findViewById(id);

                if (nativeAdFbLarge != null) {
                    id = R.id.right;
                    Guideline right = rootView.findViewById(id);
                    if (right != null) {
                        // The cast requires the root to be a ConstraintLayout.
                        return new AdLargeBinding((ConstraintLayout) rootView, adFrameLarge, left, nativeAdFbLarge, right);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

}
