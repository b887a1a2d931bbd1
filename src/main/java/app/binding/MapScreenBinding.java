/*
 * Holds direct references to the views of a screen with a map, a list and a toolbar, plus a
 * bindable StoreListViewModel. The protected constructor passes the binding component, root and
 * local field count to ViewDataBinding. It then stores each of its fourteen reference arguments in
 * a final field of the same name. Setting the model is left to a subclass through the abstract
 * setViewModel. No getter is declared, so the stored model is read only by subclasses or
 * same-package code.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.StoreListViewModel;

public abstract class MapScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    /**
     * The MapView is only stored here; nothing in this class forwards lifecycle calls to it.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final android.widget.LinearLayout mapContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout contentContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    /**
     * Typed as SearchBinding2 rather than as an android widget class, unlike its neighbours.
     */
    @NonNull
    public final SearchBinding2 includedEmpty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Bindable
    protected StoreListViewModel viewModel;

    protected MapScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , com.google.android.gms.maps.MapView mapView
        , android.widget.LinearLayout mapContainer
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout contentContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView emptyText
        , SearchBinding2 includedEmpty
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
    ) {
        // No null checks follow the superclass call, so a null argument is stored despite the
        // @NonNull annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.mapView = mapView;
        this.mapContainer = mapContainer;
        this.progressBar = progressBar;
        this.contentContainer = contentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
        this.includedEmpty = includedEmpty;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    /**
     * Declared abstract; the subclass decides how viewModel is assigned and how its values reach
     * the views.
     */
    public abstract void setViewModel(@Nullable StoreListViewModel ViewModel);
}
