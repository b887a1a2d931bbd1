/*
 * Holds typed references to a rating layout's views, among them a RatingBar, a Guideline, eight
 * line TextViews, two divider Views and a footer text and icon. It also carries an OrderViewModel
 * property for subclasses to read. All views arrive through the single constructor and are stored
 * in final fields, so the set of views is fixed once the binding exists.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart2.OrderViewModel;

/**
 * Rating Layout Binding Class
 *
 */
public abstract class RatingBinding extends ViewDataBinding {

    // Layout objects
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final Guideline ratingGuideline;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView line1Text;
    @NonNull
    public final TextView line2Text;
    @NonNull
    public final TextView line3Text;
    @NonNull
    public final TextView line4Text;
    @NonNull
    public final TextView line5Text;
    @NonNull
    public final TextView line6Text;
    @NonNull
    public final TextView line7Text;
    @NonNull
    public final TextView line8Text;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView footerIcon;

    @Bindable
    protected OrderViewModel viewModel;

    /**
     * Parameters map one to one onto the fields in declaration order. localFieldCount goes to
     * ViewDataBinding as the number of observed slots a subclass will use. rootLayout is simply
     * one of the passed views.
     */
    protected RatingBinding(Object bindingComponent, View root, int localFieldCount,
                            TextView titleText, ConstraintLayout rootLayout, ImageView firstIcon,
                            ImageView secondIcon, Guideline ratingGuideline, RatingBar ratingBar,
                            TextView line1Text, TextView line2Text, TextView line3Text,
                            TextView line4Text, TextView line5Text, TextView line6Text,
                            TextView line7Text, TextView line8Text, View divider1, View divider2,
                            TextView footerText, ImageView footerIcon) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.ratingGuideline = ratingGuideline;
        this.ratingBar = ratingBar;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
        this.line3Text = line3Text;
        this.line4Text = line4Text;
        this.line5Text = line5Text;
        this.line6Text = line6Text;
        this.line7Text = line7Text;
        this.line8Text = line8Text;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
    }
}
