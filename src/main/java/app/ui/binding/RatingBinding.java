/*
 * Keeps the root, rating bar and three text views of a rating layout.
 */
package app.ui.binding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RatingBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final RatingBar ratingBar;
    public final TextView textView2;
    public final TextView textView3;


    /**
     * textView2 holds the textView4 argument and textView3 holds ratingTxt, while the textView2
     * and textView3 arguments are not stored.
     */
    public RatingBinding(ConstraintLayout root, TextView textView, RatingBar ratingBar, TextView textView2, TextView textView3, TextView textView4, TextView ratingTxt) {
        this.root = root;
        this.textView = textView;
        this.ratingBar = ratingBar;
        this.textView2 = textView4;
        this.textView3 = ratingTxt;
    }

}
