package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.StoreListViewModel;
import app.ui.binding2.AnimatedFooterBinding;

/**
 * Base type for the store search screen; departmentFooter is a nested binding of an included
 * layout, not a plain view.
 */
public abstract class SearchResultsBinding2 extends ViewDataBinding 
{

    @NonNull
    public final EditText searchInputField;
    @NonNull
    public final TextView suggestionToggle;
    @NonNull
    public final TextView resultCountBadge;
    @NonNull
    public final ImageView clearInputButton;
    @NonNull
    public final ImageView searchActionIcon;
    @NonNull
    public final ConstraintLayout searchControlBar;
    @NonNull
    public final LinearLayout filterActionBar;
    /**
     * The included footer is reached through its own binding, so its views are read from this
     * object rather than here.
     */
    @NonNull
    public final AnimatedFooterBinding departmentFooter;
    @NonNull
    public final LinearLayout filterBadgeContainer;
    @NonNull
    public final ProgressBar statusProgressBar;
    @NonNull
    public final TextView statusMessageText;
    @NonNull
    public final RecyclerView searchResultsList;
    @NonNull
    public final RecyclerView suggestionGrid;
    @NonNull
    public final TextView suggestionTitle;
    @NonNull
    public final TextView filterPrompt;
    /**
     * Model for the search screen, set through setSearchState; it may be null.
     */
    @Bindable
    protected StoreListViewModel searchState;

    /**
     * Unlike the other bases, argument order here matches the field order; it still has to match
     * what the subclass passes.
     */
    protected SearchResultsBinding2(Object bindingComponent, View root, int localFieldCount
        , EditText searchInputField
        , TextView suggestionToggle
        , TextView resultCountBadge
        , ImageView clearInputButton
        , ImageView searchActionIcon
        , ConstraintLayout searchControlBar
        , LinearLayout filterActionBar
        , AnimatedFooterBinding departmentFooter
        , LinearLayout filterBadgeContainer
        , ProgressBar statusProgressBar
        , TextView statusMessageText
        , RecyclerView searchResultsList
        , RecyclerView suggestionGrid
        , TextView suggestionTitle
        , TextView filterPrompt
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.searchInputField = searchInputField;
        this.suggestionToggle = suggestionToggle;
        this.resultCountBadge = resultCountBadge;
        this.clearInputButton = clearInputButton;
        this.searchActionIcon = searchActionIcon;
        this.searchControlBar = searchControlBar;
        this.filterActionBar = filterActionBar;
        this.departmentFooter = departmentFooter;
        this.filterBadgeContainer = filterBadgeContainer;
        this.statusProgressBar = statusProgressBar;
        this.statusMessageText = statusMessageText;
        this.searchResultsList = searchResultsList;
        this.suggestionGrid = suggestionGrid;
        this.suggestionTitle = suggestionTitle;
        this.filterPrompt = filterPrompt;
    }

    /**
     * Accepts null; subclasses decide what the views show when no state is set.
     */
    public abstract void setSearchState(@Nullable StoreListViewModel searchState);

}
