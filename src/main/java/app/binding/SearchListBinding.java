/*
 * Gives typed access to a search list layout: an EditText with search, clear and filter icons, a
 * header, a sort area, a title, a RecyclerView, an empty-list title and a divider. It also holds a
 * ListViewModel that subclasses bind. The constructor only stores the twelve views a subclass
 * found; how the view model reaches them is left to setViewModel in the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {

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
     * Unlike SearchBarBinding2, this layout adds a filter icon, a sort container and titles, and
     * has no included layouts.
     */
    @NonNull
    public final android.widget.ImageView filterIcon;
    @NonNull
    public final android.widget.RelativeLayout sortLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyTitleView;
    @NonNull
    public final View divider;
    // variables
    @Bindable
    protected viewmodel.ListViewModel viewModel;

    /**
     * Views arrive in field order, and the local field count goes to ViewDataBinding unchanged.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.EditText searchInput
        , android.widget.ImageView searchIcon
        , android.widget.ImageView clearIcon
        , android.widget.LinearLayout headerLayout
        , android.widget.ImageView filterIcon
        , android.widget.RelativeLayout sortLayout
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView emptyTitleView
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.headerLayout = headerLayout;
        this.filterIcon = filterIcon;
        this.sortLayout = sortLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.emptyTitleView = emptyTitleView;
        this.divider = divider;
    }
    /**
     * No getter is declared here, so only this package and subclasses can read the protected
     * viewModel field.
     */
    public abstract void setViewModel(@Nullable viewmodel.ListViewModel viewModel);
}
