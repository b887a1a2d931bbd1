/*
 * Keeps the view references of a home-style layout in final fields set once by the constructor,
 * next to a mutable OffersViewModel field. mViewModel is the only state that can change after
 * construction, and this class leaves it null.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.factories.OffersViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the home-style screen; it exposes nine views and a bindable OffersViewModel that
 * subclasses read during executeBindings().
 */
public abstract class AbstractHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    /**
     * A subclass copies this into a local at the start of each binding pass; while it is null,
     * BogoDetailBinding finds no LiveData, so its texts are set to null and its visibilities to 0.
     */
    @Bindable
    protected OffersViewModel mViewModel;

    /**
     * The nine views are positional; three are ImageView or plain View and three are TextView, so
     * a subclass that swaps same-typed arguments still compiles.
     */
    protected AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView logoImage, ImageView backgroundImage, View divider, RecyclerView itemsList, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.divider = divider;
        this.itemsList = itemsList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
