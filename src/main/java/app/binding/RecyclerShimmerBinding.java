/*
 * Binds a screen made of a RecyclerView, header, content and footer containers, an arrow image, a
 * shimmer placeholder and a divider to an AddressListViewModel. The concrete subclass assigns the
 * model through setViewModel; this base only owns the view references, so any logic tying model
 * state to these views lives in that subclass or in callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.address2.AddressListViewModel;

public abstract class RecyclerShimmerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View divider;
    @Bindable
    protected AddressListViewModel viewModel;


    /**
     * Stores the nine views in parameter order; three of them are ConstraintLayouts, so argument
     * order is the only thing keeping them apart.
     */
    protected RecyclerShimmerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ConstraintLayout contentContainer, ConstraintLayout footerContainer, ImageView arrowImage, ConstraintLayout headerContainer, TextView headerText, ShimmerFrameLayout shimmerLayout, TextView footerText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.arrowImage = arrowImage;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        this.shimmerLayout = shimmerLayout;
        this.footerText = footerText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable AddressListViewModel viewModel);
}
