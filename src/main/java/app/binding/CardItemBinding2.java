/*
 * Declares the view references and the bindable order model for a card item layout, and leaves the
 * binding logic to a subclass. A subclass maps the inflated views and hands them to the protected
 * constructor. The constructor stores each one in a public final field, so callers reach the views
 * directly instead of looking them up by id. The card model lives in the protected cardData field
 * and is supplied through the abstract setCardData; how it reaches the views is decided by that
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.StoreOrderViewModel;

public abstract class CardItemBinding2 extends ViewDataBinding 
{

    @NonNull
    public final LinearLayout leftActionContainer;
    @NonNull
    public final TextView headerTextView;
    @NonNull
    public final LinearLayout topRowLayout;
    @NonNull
    public final LinearLayout rightActionPanel;
    @NonNull
    public final CardView rootCardLayout;
    @NonNull
    public final LinearLayout bottomRowLayout;
    @NonNull
    public final ConstraintLayout centerActionBar;
    @NonNull
    public final ImageView leftActionIcon;
    @NonNull
    public final ImageView centerActionIcon;
    @NonNull
    public final ImageView rightActionIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final LinearLayout priceRowLayout;
    @NonNull
    public final LinearLayout statusRowLayout;
    @NonNull
    public final ImageView dropdownIcon;
    @NonNull
    public final TextView priceTextView;
    /**
     * This is a RecyclerView, so its rows come from whatever adapter is attached to it; nothing
     * here sets that adapter.
     */
    @NonNull
    public final RecyclerView favouriteList;
    @NonNull
    public final LinearLayout descriptionBar;
    @NonNull
    public final TextView discountLabel;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView topStatusText;
    @NonNull
    public final TextView bottomStatusText;
    @NonNull
    public final ConstraintLayout textContainer;
    @NonNull
    public final TextView summaryLabel;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView quantityLabel;
    @NonNull
    public final TextView actionText;
    /**
     * Set through setCardData in the subclass; it may be null, as the setter accepts null.
     */
    @Bindable
    protected StoreOrderViewModel cardData;

    /**
     * The parameters arrive in a different order from the field declarations, and many share a
     * type. A subclass must pass them by position exactly as listed here, since swapping two
     * TextViews would still compile and bind the wrong view.
     */
    protected CardItemBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView headerTextView
        , LinearLayout leftActionContainer
        , LinearLayout rightActionPanel
        , CardView rootCardLayout
        , LinearLayout topRowLayout
        , ConstraintLayout contentPanel
        , ImageView leftActionIcon
        , ImageView rightActionIcon
        , ImageView centerActionIcon
        , ImageView statusIcon
        , View headerDivider
        , ConstraintLayout centerActionBar
        , LinearLayout priceRowLayout
        , LinearLayout statusRowLayout
        , ImageView dropdownIcon
        , TextView priceTextView
        , LinearLayout bottomRowLayout
        , RecyclerView favouriteList
        , LinearLayout descriptionBar
        , TextView discountLabel
        , TextView descriptionText
        , TextView topStatusText
        , TextView bottomStatusText
        , ConstraintLayout textContainer
        , TextView quantityLabel
        , TextView statusText
        , TextView amountText
        , TextView actionText
        , TextView summaryLabel
    )
    {
        // localFieldCount is passed straight to ViewDataBinding, which sizes its tracking of
        // observable fields from it.
        super(bindingComponent, root, localFieldCount);
        this.headerTextView = headerTextView;
        this.leftActionContainer = leftActionContainer;
        this.rightActionPanel = rightActionPanel;
        this.rootCardLayout = rootCardLayout;
        this.topRowLayout = topRowLayout;
        this.contentPanel = contentPanel;
        this.leftActionIcon = leftActionIcon;
        this.centerActionIcon = centerActionIcon;
        this.rightActionIcon = rightActionIcon;
        this.statusIcon = statusIcon;
        this.headerDivider = headerDivider;
        this.centerActionBar = centerActionBar;
        this.priceRowLayout = priceRowLayout;
        this.statusRowLayout = statusRowLayout;
        this.dropdownIcon = dropdownIcon;
        this.priceTextView = priceTextView;
        this.bottomRowLayout = bottomRowLayout;
        this.favouriteList = favouriteList;
        this.descriptionBar = descriptionBar;
        this.discountLabel = discountLabel;
        this.descriptionText = descriptionText;
        this.topStatusText = topStatusText;
        this.bottomStatusText = bottomStatusText;
        this.textContainer = textContainer;
        this.quantityLabel = quantityLabel;
        this.statusText = statusText;
        this.amountText = amountText;
        this.actionText = actionText;
        this.summaryLabel = summaryLabel;
    }

    /**
     * The subclass supplies the body. Null is accepted per the annotation, so anything bound from
     * the model must cope with no model being present.
     */
    public abstract void setCardData(@Nullable StoreOrderViewModel cardData);

}
