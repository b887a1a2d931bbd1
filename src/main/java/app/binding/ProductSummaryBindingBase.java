/*
 * Holds references to a product summary layout's views: a price text, three images, five label
 * texts, a divider and a ConstraintLayout guideline. No bindable variable is declared. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * each view in a final field for subclasses and callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProductSummaryBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageLeft;
    @NonNull
    public final android.widget.ImageView imageRight;
    @NonNull
    public final android.widget.ImageView imageTop;
    @NonNull
    public final android.widget.TextView labelFive;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView priceText;

    /**
     * The parameter order differs from the field order: priceText comes first and two images come
     * before the guideline. A subclass must pass views position by position in this list, because
     * mixing up two TextViews or ImageViews would still compile.
     */
    protected ProductSummaryBindingBase(
        @Nullable Object bindingComponent,
        @NonNull View uiRoot,
        int localFieldCount,
        @NonNull android.widget.TextView priceText,
        @NonNull android.widget.ImageView imageLeft,
        @NonNull android.widget.ImageView imageRight,
        @NonNull androidx.constraintlayout.widget.Guideline guideline,
        @NonNull android.widget.ImageView imageTop,
        @NonNull android.widget.TextView labelOne,
        @NonNull android.widget.TextView labelTwo,
        @NonNull android.widget.TextView labelThree,
        @NonNull android.widget.TextView labelFour,
        @NonNull android.widget.TextView labelFive,
        @NonNull android.view.View divider
    ) {
        super(bindingComponent, uiRoot, localFieldCount);
        this.priceText = priceText;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.guideline = guideline;
        this.imageTop = imageTop;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.divider = divider;
    }
    }
