/*
 * Binds the toolbar row's two views and carries two separate bindable variables: a reorder view
 * model and a PastOrderAdapter2 instance. Each variable has its own abstract setter and concrete
 * getter, so either can be set without the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.cart2.ReorderViewModel;
import cart.adapters.PastOrderAdapter2;

/**
 * Toolbar row of the past order detail screen: back button and title.
 */
public abstract class PastOrderDetailIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView toolbarTitle;

    @Bindable
    protected ReorderViewModel mDetailViewModel;

    /**
     * Although it is named as an order model, the property's type is the adapter class
     * PastOrderAdapter2.
     */
    @Bindable
    protected PastOrderAdapter2 mOrderModel;

    protected PastOrderDetailIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , TextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Setting this variable leaves mOrderModel untouched; the two properties are independent.
     */
    public abstract void setDetailViewModel(@Nullable ReorderViewModel detailViewModel);

    @Nullable
    public ReorderViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    /**
     * The concrete binding implements this and stores the adapter in mOrderModel.
     */
    public abstract void setOrderModel(@Nullable PastOrderAdapter2 orderModel);

    @Nullable
    public PastOrderAdapter2 getOrderModel() {
        return mOrderModel;
    }
}
