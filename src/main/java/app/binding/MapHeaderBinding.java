/*
 * Abstract data binding base for a map screen layout: it keeps a MapView, an anchored location
 * icon, two side icons, two panels, a divider and an included ShimmerOrderBinding, plus a bindable
 * AddressViewModel. Subclasses fill the views once through the constructor and must implement
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressViewModel;

import com.telterio.core.utils.common.AnchoredImageView;
import com.google.android.gms.maps.MapView;

public abstract class MapHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final AnchoredImageView locationIcon;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Binding of an included layout rather than a View; its views are reached through it.
     */
    @NonNull
    public final ShimmerOrderBinding toolbarBinding;
    @Bindable
    protected AddressViewModel viewModel;

    protected MapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomPanel
        , ShimmerOrderBinding toolbarBinding
        , AnchoredImageView locationIcon
        , ImageView leftIcon
        , ImageView rightIcon
        , MapView mapView
        , ConstraintLayout rootLayout
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPanel = bottomPanel;
        this.toolbarBinding = toolbarBinding;
        this.locationIcon = locationIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.mapView = mapView;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    /**
     * Implementations decide how the model is stored and bound; null is accepted.
     */
    public abstract void setViewModel(@Nullable AddressViewModel viewModel);
}
