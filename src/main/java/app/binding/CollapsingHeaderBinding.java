/*
 * Gives typed access to a header made of a collapsing toolbar layout, a cover image, a shimmer
 * layout and a root ConstraintLayout, with no binding variable of its own. The constructor passes
 * the root and local field count to ViewDataBinding and stores what it is given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding extends ViewDataBinding{
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Not a view but a nested OrderSummaryBinding4, so the toolbar's own views are reached through
     * that binding's fields.
     */
    @NonNull
    public final OrderSummaryBinding4 toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, OrderSummaryBinding4 toolbar, CollapsingToolbarLayout collapsingToolbar, ImageView coverImage, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImage;
        this.shimmerLayout = shimmerLayout;
    }

}
