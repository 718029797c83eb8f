/*
 * Keeps the root and two text views of a layout; the ratingTxt constructor argument is accepted
 * but not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final TextView textView2;


    public TextPairBinding(ConstraintLayout root, TextView textView, TextView textView2, TextView ratingTxt) {
        this.root = root;
        this.textView = textView;
        this.textView2 = textView2;
    }

}
