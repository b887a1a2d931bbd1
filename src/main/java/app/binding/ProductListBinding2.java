package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.OrderVariantViewModel;

/**
 * Product list binding
 */
public abstract class ProductListBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View divider;
    /**
     * The setter is abstract, so subclasses store the model here and request a rebind.
     */
    @Bindable
    protected OrderVariantViewModel viewModel;

    /**
     * Sets the view model.
     *
     * @param viewModel view model
     */
    public abstract void setViewModel(@Nullable OrderVariantViewModel viewModel);

    /**
     * To get the {@link OrderVariantViewModel} object.
     *
     * @return the {@link OrderVariantViewModel} object.
     */
    @Nullable
    public OrderVariantViewModel getViewModel() {
        // Returns null until setViewModel has been given a model.
        return viewModel;
    }

    /**
     * Binds the given views to the fields.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     * @param localFieldCount  Number of observed fields
     * @param rootLayout       Layout
     * @param iconImage        Image view
     * @param productList      Recycler view
     * @param emptyText        Text view
     * @param divider          View
     */
    protected ProductListBinding2(Object bindingComponent, View rootView, int localFieldCount,
            ConstraintLayout rootLayout, ImageView iconImage, RecyclerView productList,
            TextView emptyText, View divider) {
        // localFieldCount sizes the base class table of observed fields for the subclass.
        super(bindingComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.productList = productList;
        this.emptyText = emptyText;
        // The view fields are final and are assigned once, as passed.
        this.divider = divider;
    }
}
