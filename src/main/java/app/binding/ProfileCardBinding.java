/*
 * Gives typed access to the 32 views of a card layout (images, containers, a CardView, a shimmer
 * container, thirteen text labels and four dividers) and holds the OrderViewModel bound to it. A
 * subclass finds every view and passes them to the constructor, which only stores them in final
 * fields. setViewModel is left to the subclass, which decides how the view model reaches these
 * views; getViewModel just returns the protected field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;

public abstract class ProfileCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.LinearLayout startLayout;
    @NonNull
    public final android.widget.LinearLayout endLayout;
    /**
     * A CardView from AndroidX that wraps part of the card's content.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.ImageView badgeView;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final android.widget.TextView captionView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * A ShimmerFrameLayout from the Shimmer library, a container that draws a shimmer effect over
     * its children.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * Thirteen text labels, first through thirteenth, arrive in the constructor in the same order
     * as declared here.
     */
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;
    @NonNull
    public final android.widget.TextView thirdLabel;
    @NonNull
    public final android.widget.TextView fourthLabel;
    @NonNull
    public final android.widget.TextView fifthLabel;
    @NonNull
    public final android.widget.TextView sixthLabel;
    @NonNull
    public final android.widget.TextView seventhLabel;
    @NonNull
    public final android.widget.TextView eighthLabel;
    @NonNull
    public final android.widget.TextView ninthLabel;
    @NonNull
    public final android.widget.TextView tenthLabel;
    @NonNull
    public final android.widget.TextView eleventhLabel;
    @NonNull
    public final android.widget.TextView twelfthLabel;
    @NonNull
    public final android.widget.TextView thirteenthLabel;
    @NonNull
    public final android.widget.LinearLayout bottomStartLayout;
    @NonNull
    public final android.widget.LinearLayout bottomEndLayout;
    /**
     * Four plain View dividers with no type beyond View.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerEnd;
    // variables
    @Bindable
    protected OrderViewModel viewModel;

    /**
     * Takes the 32 views in field order. Since many share a type (fifteen TextViews, eight
     * LinearLayouts), a subclass that swaps two of them still compiles but would show content in
     * the wrong place, so the argument order must follow this list exactly.
     */
    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout startLayout
        , android.widget.LinearLayout endLayout
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView titleView
        , android.widget.LinearLayout bodyLayout
        , android.widget.ImageView avatarView
        , android.widget.ImageView badgeView
        , android.widget.LinearLayout actionsLayout
        , android.widget.TextView captionView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel
        , android.widget.TextView thirdLabel
        , android.widget.TextView fourthLabel
        , android.widget.TextView fifthLabel
        , android.widget.TextView sixthLabel
        , android.widget.TextView seventhLabel
        , android.widget.TextView eighthLabel
        , android.widget.TextView ninthLabel
        , android.widget.TextView tenthLabel
        , android.widget.TextView eleventhLabel
        , android.widget.TextView twelfthLabel
        , android.widget.TextView thirteenthLabel
        , android.widget.LinearLayout bottomStartLayout
        , android.widget.LinearLayout bottomEndLayout
        , View dividerTop
        , View dividerMiddle
        , View dividerBottom
        , View dividerEnd
        ) {
        // The local field count goes to ViewDataBinding unchanged; every view below is stored
        // only, with nothing set on it.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.bodyLayout = bodyLayout;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.actionsLayout = actionsLayout;
        this.captionView = captionView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.shimmerLayout = shimmerLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.bottomStartLayout = bottomStartLayout;
        this.bottomEndLayout = bottomEndLayout;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerEnd = dividerEnd;
    }
    /**
     * Each subclass decides how the new view model is stored and applied to the views.
     */
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);
    @Nullable
    public OrderViewModel getViewModel() {
        return viewModel;
    }
}
