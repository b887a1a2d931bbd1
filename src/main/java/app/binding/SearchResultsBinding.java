/*
 * Holds final references to the eleven views of a search results screen (input field, results
 * list, shimmer placeholder, loading animation, retry button and text views) plus a bindable
 * CouponViewModel. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding before storing the views. setItem is abstract, leaving storage of the model and
 * updates to the views to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CouponViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchResultsBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final View divider;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected CouponViewModel item;

    /**
     * Arguments are positional: emptyText, titleText and subtitleText are all TextView, so
     * swapping them in a subclass call compiles but sends text to the wrong view.
     */
    protected SearchResultsBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                   final LottieAnimationView loadingAnimation, final Button retryButton, final RecyclerView resultsList,
                                   final TextView emptyText, final ImageView icon, final ConstraintLayout rootLayout,
                                   final EditText searchInput, final View divider, final ShimmerFrameLayout shimmerLayout,
                                   final TextView titleText, final TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.retryButton = retryButton;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Accepts null; the implementing subclass decides how the model is stored and when the views
     * refresh.
     */
    public abstract void setItem(@Nullable final CouponViewModel item);
}
