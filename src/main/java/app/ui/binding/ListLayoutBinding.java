/*
 * Keeps the root, two image views, the nested ad container binding and the RecyclerView of a list
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final AdContainerBinding adBinding;
    public final ImageView imageView2;
    public final RecyclerView recyclerView;


    /**
     * constraintProgress, textView and constraintAd are accepted but not stored, so only the five
     * fields are reachable from this binding.
     */
    public ListLayoutBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout constraintProgress, TextView textView, AdContainerBinding adBinding, ImageView imageView2, RecyclerView recyclerView, View constraintAd) {
        this.root = root;
        this.imageView = imageView;
        this.adBinding = adBinding;
        this.imageView2 = imageView2;
        this.recyclerView = recyclerView;
    }

}
