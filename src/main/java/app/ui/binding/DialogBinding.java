/*
 * Keeps seven of the views passed in for a dialog layout, including the nested AdContainerBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class DialogBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textView;
    public final AdContainerBinding adBinding;
    public final ImageView imageView2;
    public final TextView textView2;
    public final EditText editText;


    /**
     * Fields are filled by role, not by matching names: textView holds cancelBtn and textView2
     * holds titleTxt. The progress, save and background layouts, the guideline, nativeAdFb and
     * view are not stored.
     */
    public DialogBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout progressBar, ConstraintLayout progressLayout, TextView cancelBtn, Guideline guideline, ConstraintLayout saveLayout, TextView saveBtnTxt, AdContainerBinding adBinding, ConstraintLayout topLayoutBackground, AdLargeBinding nativeAdFb, ImageView imageView2, TextView titleTxt, EditText editText, View view) {
        this.root = root;
        this.imageView = imageView;
        this.textView = cancelBtn;
        this.adBinding = adBinding;
        this.imageView2 = imageView2;
        this.textView2 = titleTxt;
        this.editText = editText;
    }

}
