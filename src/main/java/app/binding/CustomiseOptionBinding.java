package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.ProductItemViewModel;

/**
 * Data binding for customise option layout
 */
public abstract class CustomiseOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ConstraintLayout optionLayout;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView errorView;

    @Bindable
    protected ProductItemViewModel viewModel;

    /**
     * The mapping is positional: divider1 to divider3 are top, middle and bottom, textView2 and
     * textView3 price and description, and textView4 to textView8 title, subtitle, value, hint and
     * error. Same-typed arguments in the wrong order still compile silently.
     */
    protected CustomiseOptionBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView imageView, ConstraintLayout layout,
                                     ImageView imageView2, TextView textView,
                                     View divider1, View divider2, View divider3,
                                     ImageView imageView3, TextView textView2,
                                     TextView textView3, ImageView imageView4,
                                     TextView textView4, TextView textView5,
                                     TextView textView6, TextView textView7,
                                     TextView textView8) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = imageView;
        this.optionLayout = layout;
        this.selectIcon = imageView2;
        this.labelView = textView;
        this.dividerTop = divider1;
        this.dividerMiddle = divider2;
        this.dividerBottom = divider3;
        this.arrowIcon = imageView3;
        this.priceView = textView2;
        this.descriptionView = textView3;
        this.badgeIcon = imageView4;
        this.titleView = textView4;
        this.subtitleView = textView5;
        this.valueView = textView6;
        this.hintView = textView7;
        this.errorView = textView8;
    }

    /**
     * Implementations must assign viewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);
}
