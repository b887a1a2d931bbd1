/*
 * Holds the views of a detail layout binding: a root ConstraintLayout, an icon, six text views and
 * two dividers, all assigned once in the constructor. It declares a bindable
 * ProductLabelsViewModel field but no getter or setter for it, so reading and setting the model is
 * left to subclasses.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rewards.ProductLabelsViewModel;

public abstract class DetailContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @Bindable
    protected ProductLabelsViewModel viewModel;

    /**
     * Stores the arguments in the order given; localFieldCount goes to the base class unchanged.
     */
    protected DetailContentBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView iconImage
        , TextView titleText
        , TextView subtitleText
        , TextView pointsText
        , TextView dateText
        , TextView valueText
        , TextView labelText
        , View dividerTop
        , View dividerBottom
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pointsText = pointsText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
