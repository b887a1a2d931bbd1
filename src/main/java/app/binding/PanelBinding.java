/*
 * Gives typed access to six views of a panel layout (a constraint root, linear and relative
 * containers, and an icon) and holds the OrderViewModel bound to it. Subclasses find the views and
 * implement setViewModel, which decides how a new view model reaches the views; getViewModel just
 * returns the field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;

public abstract class PanelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.RelativeLayout overlayLayout;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    // variables
    @Bindable
    protected OrderViewModel viewModel;

    /**
     * Stores the views a subclass found; the annotations require that none of them be null, and
     * the count goes to ViewDataBinding unchanged.
     */
    protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout topLayout
        , android.widget.ImageView iconView
        , android.widget.RelativeLayout overlayLayout
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.iconView = iconView;
        this.overlayLayout = overlayLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
    /**
     * Each subclass decides how the new view model is stored and pushed to the views.
     */
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);
    @Nullable
    public OrderViewModel getViewModel() {
        return viewModel;
    }
}
