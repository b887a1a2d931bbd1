/*
 * Exposes final references to the views of a list screen, including a nested InfoRowBinding for an
 * included layout, plus a bindable ItemViewModel2 field. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view. setViewModel is
 * abstract, so storing the model and filling the views is left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ItemViewModel2;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    /**
     * A binding object rather than a View: its own fields give access to the included layout's
     * views.
     */
    @NonNull
    public final InfoRowBinding includedToolbar;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected ItemViewModel2 viewModel;

    protected ListScreenBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final ImageView coverImage, final InfoRowBinding includedToolbar,
                                final RecyclerView itemsList, final ConstraintLayout contentLayout,
                                final ShimmerFrameLayout shimmerLayout, final TextView emptyText,
                                final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.includedToolbar = includedToolbar;
        this.itemsList = itemsList;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null; subclasses read the protected viewModel field directly, since this class
     * declares no getter for it.
     */
    public abstract void setViewModel(@Nullable final ItemViewModel2 viewModel);
}
