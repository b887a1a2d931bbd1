/*
 * Abstract base for a rating item that stores eleven located views as public final fields,
 * including a RatingBar, a Guideline and a plain divider View. It also keeps a bindable
 * SummaryViewModel for subclasses to read when binding. Constructor arguments are assigned to the
 * fields in the order given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notification.SummaryViewModel;

public abstract class ItemRatingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;

    @Bindable
    protected SummaryViewModel viewModel;

    /**
     * Same-typed TextViews are matched by position only, so the subclass's argument order decides
     * which view each field gets.
     */
    protected ItemRatingBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageLeft, ImageView imageRight, Guideline guideline, RatingBar ratingBar,
            TextView titleText, TextView subtitleText, TextView priceText, TextView dateText,
            TextView nameText, TextView descriptionText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.guideline = guideline;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }
}
