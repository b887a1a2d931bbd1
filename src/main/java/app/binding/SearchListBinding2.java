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

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Search list binding
 */
public abstract class SearchListBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final AnimatedFooterBinding toolbar;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * The setter is abstract, so the layout subclass stores the model here and triggers the
     * rebind.
     */
    @Bindable
    protected StoreListViewModel viewModel;

    /**
     * Sets the view model.
     *
     * @param viewModel view model
     */
    public abstract void setViewModel(@Nullable StoreListViewModel viewModel);

    /**
     * Binds the given views to the fields.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     * @param localFieldCount  Number of observed fields
     * @param searchInput      Edit text
     * @param titleText        Text view
     * @param subtitleText     Text view
     * @param leftIcon         Image view
     * @param rightIcon        Image view
     * @param contentLayout    Layout
     * @param filterLayout     Layout
     * @param toolbar          Included layout binding
     * @param footerLayout     Layout
     * @param progressBar      Progress bar
     * @param emptyText        Text view
     * @param resultList       Recycler view
     * @param shimmerLayout    Shimmer layout
     * @param suggestionList   Recycler view
     * @param firstText        Text view
     * @param secondText       Text view
     */
    protected SearchListBinding2(Object bindingComponent, View rootView, int localFieldCount,
            EditText searchInput, TextView titleText, TextView subtitleText,
            ImageView leftIcon, ImageView rightIcon, ConstraintLayout contentLayout,
            LinearLayout filterLayout, AnimatedFooterBinding toolbar, LinearLayout footerLayout,
            ProgressBar progressBar, TextView emptyText, RecyclerView resultList,
            ShimmerFrameLayout shimmerLayout, RecyclerView suggestionList,
            TextView firstText, TextView secondText) {
        // localFieldCount sizes the observed-field table. It must cover every field id the
        // subclass registers.
        super(bindingComponent, rootView, localFieldCount);
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.filterLayout = filterLayout;
        // toolbar is an included layout binding, not a view. The subclass must register it as a
        // contained binding so it rebinds with this one.
        this.toolbar = toolbar;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.resultList = resultList;
        // This shimmer layout comes from the project's own util package, not from a library.
        this.shimmerLayout = shimmerLayout;
        this.suggestionList = suggestionList;
        this.firstText = firstText;
        // Fields are assigned as passed, in parameter order, with no null checks.
        this.secondText = secondText;
    }
}
