/*
 * Abstract base that exposes the views of a list screen as public final fields: a root and an
 * empty-state container, an icon, a divider, a shimmer placeholder, a RecyclerView and three
 * texts. It keeps a StoreSelectionViewModel in viewModel for a subclass to bind through
 * setViewModel.
 */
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

import com.facebook.shimmer.ShimmerFrameLayout;

import app.cart.viewmodel.StoreSelectionViewModel;

/**
 * Data binding for shimmer recycler view layout
 */
public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;

    /**
     * Abstract, so each subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable StoreSelectionViewModel viewModel);

    @Bindable
    protected StoreSelectionViewModel viewModel;

    /**
     * Arguments are stored by position: emptyView goes to dividerView, layout2 to shimmerLayout,
     * layout3 to emptyLayout, and textView to textView3 to titleView, subtitleView and actionView.
     */
    protected ShimmerRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout layout, ImageView imageView,
                                     View emptyView, ShimmerFrameLayout layout2,
                                     RecyclerView recyclerView, ConstraintLayout layout3,
                                     TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
        this.iconView = imageView;
        this.dividerView = emptyView;
        this.shimmerLayout = layout2;
        this.itemList = recyclerView;
        this.emptyLayout = layout3;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionView = textView3;
    }
}
