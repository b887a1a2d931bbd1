/*
 * Declares the views and the bindable store list model of a store search screen, and leaves the
 * binding logic to a subclass. The protected constructor stores fifteen references in public final
 * fields: fourteen are plain views, and progressLoader is another binding. The model is held in
 * searchState and set only through the abstract setSearchState, so its effect on the views depends
 * on the subclass.
 */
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
 * Base type for the store search screen; progressLoader is a nested binding of an included
 * layout, not a plain view.
 */
public abstract class SearchResultsBinding2 extends ViewDataBinding 
{

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final TextView resultCount;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ConstraintLayout storeListLayout;
    @NonNull
    public final LinearLayout filterPanel;
    @NonNull
    public final AnimatedFooterBinding progressLoader;
    @NonNull
    public final LinearLayout chipPanel;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Despite its name, this reference is typed as a TextView, so code here can only treat it as
     * one.
     */
    @NonNull
    public final TextView noInternetLayout;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final TextView suggestionTitle;
    @NonNull
    public final TextView detailText;
    @Bindable
    protected StoreListViewModel searchState;

    /**
     * The parameters follow the field declaration order, unlike several sibling bindings. A
     * subclass still has to pass them by position, since many share a type.
     */
    protected SearchResultsBinding2(Object bindingComponent, View root, int localFieldCount
        , EditText searchInput
        , TextView filterText
        , TextView resultCount
        , ImageView clearButton
        , ImageView searchIcon
        , ConstraintLayout storeListLayout
        , LinearLayout filterPanel
        , AnimatedFooterBinding progressLoader
        , LinearLayout chipPanel
        , ProgressBar progressBar
        , TextView noInternetLayout
        , RecyclerView resultsList
        , RecyclerView suggestionsList
        , TextView suggestionTitle
        , TextView detailText
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.filterText = filterText;
        this.resultCount = resultCount;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.storeListLayout = storeListLayout;
        this.filterPanel = filterPanel;
        this.progressLoader = progressLoader;
        this.chipPanel = chipPanel;
        this.progressBar = progressBar;
        this.noInternetLayout = noInternetLayout;
        this.resultsList = resultsList;
        this.suggestionsList = suggestionsList;
        this.suggestionTitle = suggestionTitle;
        this.detailText = detailText;
    }

    /**
     * Null is accepted per the annotation, so the subclass's bindings must allow for no model
     * being set.
     */
    public abstract void setSearchState(@Nullable StoreListViewModel searchState);

}
