/*
 * Holds final references to the views of a data-bound layout, plus the bindable view-model slot.
 * The views are a constraint root with a barrier, a search field, two recycler lists, two shimmer
 * placeholders, text views and a back image, and two nested bindings for included layouts. A
 * concrete subclass finds these views and passes them to the constructor in a fixed order, after
 * which they are read through the public fields. Binding values into them is left to the subclass
 * through setViewModel.
 */
package app.faq;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AnimatedFooterBinding;
import app.ui.binding2.ImagePairBinding;
import faq.viewmodel.FaqViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AnimatedFooterBinding toolbarContent;

    @NonNull
    public final RecyclerView secondListView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShimmerFrameLayout firstShimmer;

    @NonNull
    public final ShimmerFrameLayout secondShimmer;

    @NonNull
    public final ImagePairBinding emptyState;

    @NonNull
    public final TextView subtitleView;

    @Bindable
    protected FaqViewModel viewModel;

    /**
     * The argument order must match the subclass's call exactly, since each view is assigned by
     * position; localFieldCount is forwarded so the base can size its table of observed fields.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , ConstraintLayout rootLayout
        , EditText searchInput
        , RecyclerView listView
        , TextView emptyText
        , AppCompatImageView backButton
        , AnimatedFooterBinding toolbarContent
        , RecyclerView secondListView
        , NestedScrollView scrollView
        , ShimmerFrameLayout firstShimmer
        , ShimmerFrameLayout secondShimmer
        , ImagePairBinding emptyState
        , TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.listView = listView;
        this.emptyText = emptyText;
        this.backButton = backButton;
        this.toolbarContent = toolbarContent;
        this.secondListView = secondListView;
        this.scrollView = scrollView;
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
        this.emptyState = emptyState;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable FaqViewModel viewModel);
}
