/*
 * Holds the views of a search screen: a PersistentSearchView, a RecyclerView and a divider. It
 * declares no bindable variable, so callers drive these views directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.stores.allstores.presentation.view.adapter.PersistentSearchView;

public abstract class SearchBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PersistentSearchView searchView;
    @NonNull
    public final View divider;

    /**
     * Stores the views located by the subclass.
     */
    protected SearchBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, PersistentSearchView searchView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.divider = divider;
    }
}
