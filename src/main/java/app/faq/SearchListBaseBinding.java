/*
 * Abstract binding base holding final references to a search screen's input field, empty-state
 * text, recycler list, constraint root, shimmer layout and toolbar, plus a @Bindable view-model
 * slot that the subclass reads when binding.
 */
package app.faq;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import faq.viewmodel.FaqViewModel;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected FaqViewModel viewModel;

    /**
     * Views are assigned by position, so the subclass must pass them in exactly this order;
     * localFieldCount sizes the base's table of observed fields.
     */
    protected SearchListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText searchInput
        , TextView emptyText
        , RecyclerView listView
        , ConstraintLayout rootLayout
        , ShimmerFrameLayout shimmerLayout
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
    }
}
