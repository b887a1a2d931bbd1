/*
 * Gives typed access to a search screen layout: an EditText with search and clear icons, a header,
 * a RecyclerView, an empty-state container, a shimmer container, and two included layouts exposed
 * as their own binding objects. It also holds a ListViewModel for subclasses to bind. The
 * constructor only stores what a subclass found; setViewModel is left to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    /**
     * This is the binding of an included layout, not a view; that layout's views are reached
     * through its own fields.
     */
    @NonNull
    public final app.binding.LottieStatusBinding toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyContainer;
    @NonNull
    public final View divider;
    /**
     * A ShimmerFrameLayout from the Shimmer library, which draws a shimmer effect over its
     * children.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * Another included layout's binding, used like toolbar.
     */
    @NonNull
    public final app.ui.binding2.ImagePairBinding emptyState;
    // variables
    @Bindable
    protected viewmodel.ListViewModel viewModel;

    /**
     * Takes the twelve members in field order; the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.EditText searchInput
        , android.widget.ImageView searchIcon
        , android.widget.ImageView clearIcon
        , android.widget.LinearLayout headerLayout
        , app.binding.LottieStatusBinding toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout emptyContainer
        , View divider
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , app.ui.binding2.ImagePairBinding emptyState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
        this.emptyState = emptyState;
    }
    /**
     * Unlike several other bindings, this class declares no getter, so the protected viewModel
     * field is reachable only from this package and from subclasses.
     */
    public abstract void setViewModel(@Nullable viewmodel.ListViewModel viewModel);
}
