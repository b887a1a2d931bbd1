/*
 * Holds final references to eight views of a progress card: title, subtitle and price text, two
 * progress bars, a content row, a container and a divider. They are assigned once from the
 * subclass constructor, and no binding behavior is defined here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarSecondary;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View divider;
    /**
     * Views must arrive in this parameter order; the concrete subclass picks each one out of its
     * mapped slot array.
     */
    protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ConstraintLayout container
        , ProgressBar progressBar
        , ProgressBar progressBarSecondary
        , LinearLayout contentLayout
        , TextView subtitleText
        , TextView priceText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.progressBar = progressBar;
        this.progressBarSecondary = progressBarSecondary;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.divider = divider;
    }
}
