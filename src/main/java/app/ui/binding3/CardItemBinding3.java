/*
 * Declares the view fields and the bindable view model of a card layout binding. A subclass
 * constructor fills the fields once from views it has already located. Subclasses supply
 * setViewModel. Callers read the views through the public final fields and the model through
 * getViewModel.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rewards.CardViewModel;

public abstract class CardItemBinding3 extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ConstraintLayout contentLayout;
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
    protected CardViewModel viewModel;

    /**
     * Each view argument is stored as given. localFieldCount goes to the ViewDataBinding base,
     * where it sets how many observable slots the binding tracks.
     */
    protected CardItemBinding3(Object bindingComponent, View root, int localFieldCount
        , CardView cardRoot
        , ConstraintLayout contentLayout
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
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pointsText = pointsText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    @Nullable
    public CardViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable CardViewModel viewModel);
}
