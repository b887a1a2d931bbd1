/*
 * Declares the view references and the bindable product summary model for an item layout with two
 * cards and three label/value pairs, and leaves the binding logic to a subclass. The protected
 * constructor stores each view the subclass passes in a public final field. The model is set
 * through the abstract setViewModel and read back through getViewModel.
 */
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

public abstract class CustomisableItemBinding2 extends ViewDataBinding 
{

    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView firstValue;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView secondValue;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView thirdValue;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final View divider;
    /**
     * Unlike some sibling bindings, this one also exposes the bound model through getViewModel
     * below.
     */
    @Bindable
    protected ProductSummaryViewModel viewModel;

    /**
     * The parameter order differs from the field order and several parameters share a type, so a
     * subclass must pass the views by position exactly as listed.
     */
    protected CustomisableItemBinding2(Object bindingComponent, View root, int localFieldCount
        , CardView firstCard
        , CardView secondCard
        , Guideline guideline
        , ImageView firstIcon
        , ImageView secondIcon
        , TextView firstLabel
        , TextView firstValue
        , TextView secondLabel
        , TextView secondValue
        , TextView thirdLabel
        , TextView thirdValue
        , View divider
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
        this.guideline = guideline;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable ProductSummaryViewModel viewModel);

    /**
     * Returns whatever the subclass last stored, so it is null until a model is set and also
     * whenever null was set.
     */
    @Nullable
    public ProductSummaryViewModel getViewModel()
    {
        return viewModel;
    }

}
