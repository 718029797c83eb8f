/*
 * Keeps five views of a card layout for later use.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final TextView textView;

    /**
     * The field textView holds the questionTxt argument, not the textView argument. cArrow,
     * textView and adLarge are not stored.
     */
    public CardBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout cArrow, TextView textView, ImageView imageView2, ImageView imageView3, AdLargeBinding adLarge, TextView questionTxt) {
        this.root = root;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView = questionTxt;
    }

}
