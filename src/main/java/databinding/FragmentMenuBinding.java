/*
 * Abstract data-binding class for the menu screen layout. Its constructor stores the fourteen view
 * and included-binding references, registers the two included bindings as children, and holds the
 * bindable MenuViewModel. The static inflate and bind methods go through DataBindingUtil and the
 * layout id Layouts.fragmentMenu. Callers therefore get a concrete binding without naming the
 * implementation class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel;

import res.Layouts;

/**
 * Base binding of the menu screen (fragment_menu): the collapsing store header, the toolbar, the
 * category filter row, the menu list, the no-store panel and the category pop-up; one variable,
 * the menu view model.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout categoryMenuButton;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View categoryOverlay;
    @NonNull
    public final RecyclerView categoryPopupRecycler;
    @NonNull
    public final RecyclerView filterRecycler;
    @NonNull
    public final LinearLayout headerView;
    /**
     * menuHeader and noStoreLayout are bindings of included layouts, not views; their own views
     * are reached through them.
     */
    @NonNull
    public final MenuHeaderViewLayoutBinding menuHeader;
    @NonNull
    public final RecyclerView menuRecycler;
    @NonNull
    public final NoStoreFoundNewLayoutBinding noStoreLayout;
    @NonNull
    public final CoordinatorLayout parentLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final TextView toolbarTitle;

    @Bindable
    protected MenuViewModel mViewModel;

    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView backButton
        , LinearLayout categoryMenuButton
        , View categoryOverlay
        , RecyclerView categoryPopupRecycler
        , RecyclerView filterRecycler
        , LinearLayout headerView
        , MenuHeaderViewLayoutBinding menuHeader
        , RecyclerView menuRecycler
        , NoStoreFoundNewLayoutBinding noStoreLayout
        , CoordinatorLayout parentLayout
        , LinearLayout searchLayout
        , LinearLayout toolbar
        , TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.categoryMenuButton = categoryMenuButton;
        this.categoryOverlay = categoryOverlay;
        this.categoryPopupRecycler = categoryPopupRecycler;
        this.filterRecycler = filterRecycler;
        this.headerView = headerView;
        this.menuHeader = menuHeader;
        // Makes this binding the container of the included one, so a request to execute the
        // included binding's pending bindings is routed through this binding.
        setContainedBinding(this.menuHeader);
        this.menuRecycler = menuRecycler;
        this.noStoreLayout = noStoreLayout;
        setContainedBinding(this.noStoreLayout);
        this.parentLayout = parentLayout;
        this.searchLayout = searchLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable MenuViewModel viewModel);

    @Nullable
    public MenuViewModel getViewModel() {
        // Returns null until the field is assigned.
        return mViewModel;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes no DataBindingComponent; attachToRoot has the usual LayoutInflater meaning,
        // adding the inflated layout to root when true.
        return DataBindingUtil.inflate(inflater, Layouts.fragmentMenu, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View view) {
        // The view must be the root of a layout inflated from Layouts.fragmentMenu; the binding
        // found for it is cast to this type.
        return (FragmentMenuBinding) bind(null, view, Layouts.fragmentMenu);
    }
}
