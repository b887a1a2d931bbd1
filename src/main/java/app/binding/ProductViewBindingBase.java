/*
 * Abstract binding that holds a ConstraintLayout root, an icon, a RecyclerView, two TextViews and
 * a divider, plus one bindable ProductLabelViewModel. Subclasses pass the views in constructor
 * order and implement setViewModel. getViewModel returns whatever was last stored in the protected
 * field, or null before anything is stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.ProductLabelViewModel;

public abstract class ProductViewBindingBase extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ProductLabelViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View divider;

    /**
     * The views are stored in the same order they are passed, so subclasses must match this
     * parameter order.
     */
    protected ProductViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView iconView
        , RecyclerView itemList
        , TextView titleView
        , TextView subtitleView
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemList = itemList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable ProductLabelViewModel viewModel);

    @Nullable
    public ProductLabelViewModel getViewModel() {
        return viewModel;
    }
}
