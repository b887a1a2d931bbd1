/*
 * Holds the twelve views of the shimmer placeholder card: images, texts, two ConstraintLayout rows
 * and two divider Views. There is no bindable variable, and the constructor only stores what the
 * concrete binding passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the shimmer placeholder card (order_address_shimmer_layout_final): top and bottom rows with placeholder images and texts; it has no variables.
 */
public abstract class ShimmerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView placeholderImageOne;
    @NonNull
    public final ImageView placeholderImageTwo;
    @NonNull
    public final TextView placeholderTextOne;
    @NonNull
    public final TextView placeholderTextTwo;
    @NonNull
    public final TextView placeholderTextThree;
    /**
     * The two rows are ConstraintLayouts, typed as such so that callers can use layout-specific
     * calls without casting.
     */
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final TextView topText;
    /**
     * Both dividers are plain Views.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final View dividerViewSecondary;

    /**
     * The parameter order is neither alphabetical nor grouped by row. It runs two images, three
     * texts, two containers, two icons, one text and two dividers, and callers must follow it,
     * since same-typed neighbours can be swapped without a compile error.
     */
    protected ShimmerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView placeholderImageOne
        , ImageView placeholderImageTwo
        , TextView placeholderTextOne
        , TextView placeholderTextTwo
        , TextView placeholderTextThree
        , ConstraintLayout bottomContainer
        , ConstraintLayout topContainer
        , ImageView bottomIcon
        , ImageView topIcon
        , TextView topText
        , View dividerView
        , View dividerViewSecondary
    ) {
        // Runs first as required, handing the base class its binding component, root and field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderImageOne = placeholderImageOne;
        this.placeholderImageTwo = placeholderImageTwo;
        this.placeholderTextOne = placeholderTextOne;
        this.placeholderTextTwo = placeholderTextTwo;
        this.placeholderTextThree = placeholderTextThree;
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.bottomIcon = bottomIcon;
        this.topIcon = topIcon;
        this.topText = topText;
        this.dividerView = dividerView;
        this.dividerViewSecondary = dividerViewSecondary;
    }
}
