package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.ProductSummaryViewModel;

/**
 * Base type for the product summary layout, holding two cards, their labels and the bound
 * ProductSummaryViewModel.
 */
public abstract class CustomisableItemBinding2 extends ViewDataBinding 
{

    @NonNull
    public final CardView saveDraftCard;
    @NonNull
    public final CardView artworkCard;
    @NonNull
    public final ImageView saveDraftIcon;
    @NonNull
    public final ImageView artworkIcon;
    @NonNull
    public final TextView saveDraftLabel;
    @NonNull
    public final TextView artworkLabel;
    @NonNull
    public final TextView artworkText;
    @NonNull
    public final TextView commentsLabel;
    @NonNull
    public final TextView commentsText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final View dividerView;
    /**
     * Unlike some sibling bindings, this one also exposes the bound model through getViewData
     * below.
     */
    @Bindable
    protected ProductSummaryViewModel viewModel;

    /**
     * Argument order differs from field order; the two CardViews, and likewise the TextViews, swap
     * silently if reordered.
     */
    protected CustomisableItemBinding2(Object bindingComponent, View root, int localFieldCount
        , CardView saveDraftCard
        , CardView artworkCard
        , Guideline middleGuideline
        , ImageView saveDraftIcon
        , ImageView artworkIcon
        , TextView saveDraftLabel
        , TextView artworkLabel
        , TextView artworkText
        , TextView commentsLabel
        , TextView commentsText
        , TextView detailText
        , View dividerView
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.saveDraftCard = saveDraftCard;
        this.artworkCard = artworkCard;
        this.saveDraftIcon = saveDraftIcon;
        this.artworkIcon = artworkIcon;
        this.saveDraftLabel = saveDraftLabel;
        this.artworkLabel = artworkLabel;
        this.artworkText = artworkText;
        this.commentsLabel = commentsLabel;
        this.commentsText = commentsText;
        this.detailText = detailText;
        this.middleGuideline = middleGuideline;
        this.dividerView = dividerView;
    }

    public abstract void setViewModel(@Nullable ProductSummaryViewModel viewModel);

    @Nullable
    public ProductSummaryViewModel getViewData()
    {
        return viewModel;
    }

}
