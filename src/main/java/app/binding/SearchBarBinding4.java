/*
 * Holds typed references to a search panel: headerText, container, a searchText EditText,
 * emptyText, a resultList RecyclerView, footer, actionText and closeIcon. A subclass finds the
 * views and passes them to the protected constructor, which stores each one in a final field. No
 * bindable variable is declared, so reacting to typed input or filling the list is done by code
 * that uses these fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText searchText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView closeIcon;

    /**
     * The view arguments must come in the same order as the fields. Nothing is checked for null
     * here.
     */
    protected SearchBarBinding4(Object dataBindingComponent, View root, int localFieldCount, TextView headerText, ConstraintLayout container, EditText searchText, TextView emptyText, RecyclerView resultList, ConstraintLayout footer, TextView actionText, ImageView closeIcon) {
        super(dataBindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.container = container;
        this.searchText = searchText;
        this.emptyText = emptyText;
        this.resultList = resultList;
        this.footer = footer;
        this.actionText = actionText;
        this.closeIcon = closeIcon;
    }
}
