/*
 * Abstract binding for the saved-address block: nine view references fixed in the constructor,
 * plus a view model slot that a subclass fills through setViewModel. Callers reach the list,
 * shimmer, header and add-address views through the public fields, and hand the block its
 * AddressListViewModel through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the address list block (manage_address_include): the saved-address list with its shimmer, header and add-address views.
 */
public abstract class ManageAddressBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final ConstraintLayout contentContainer;
    /**
     * Typed as a ConstraintLayout, not a Button, so Button-specific methods are not available on
     * it.
     */
    @NonNull
    public final ConstraintLayout actionButton;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final TextView addressText;
    /**
     * Shimmer container from the com.facebook.shimmer package; it is a FrameLayout that draws the
     * shimmer effect over its children.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View dividerOne;

    /**
     * Protected and mutable so the generated subclass can store the model passed to setViewModel;
     * it starts as null.
     */
    protected app.address2.AddressListViewModel viewModel;

    protected ManageAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView addressList
        , ConstraintLayout contentContainer
        , ConstraintLayout actionButton
        , ImageView arrowImage
        , ConstraintLayout addressLayout
        , TextView addressText
        , ShimmerFrameLayout shimmerLayout
        , TextView textView
        , View dividerOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
        this.contentContainer = contentContainer;
        this.actionButton = actionButton;
        this.arrowImage = arrowImage;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.shimmerLayout = shimmerLayout;
        this.textView = textView;
        this.dividerOne = dividerOne;
    }

    /**
     * Accepts null, which leaves the block with no view model to read.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable app.address2.AddressListViewModel viewModel);
}
