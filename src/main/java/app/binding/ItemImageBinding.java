package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel;

/**
 * Base binding for an item row with an icon, a label and a badge icon, bound to a customisable
 * product view model.
 */
public abstract class ItemImageBinding extends ViewDataBinding {

    /**
     * The icon of the customisable product binding.
     */
    @NonNull
    public final android.widget.ImageView icon;

    /**
     * The label of the customisable product binding.
     */
    @NonNull
    public final android.widget.TextView label;

    /**
     * The badgeIcon of the customisable product binding.
     */
    @NonNull
    public final android.widget.ImageView badgeIcon;
    /**
     * Bindable, so setter implementations can notify property observers.
     */
    @Bindable
    protected CustomisableProductViewModel viewModel;

    /**
     * The view references come from the subclass's mapped bindings array in layout order.
     */
    protected ItemImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.TextView label, android.widget.ImageView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.badgeIcon = badgeIcon;
    }

    /**
     * Sets the view model of this customisable product binding.
     * @param customisableProductViewModel view model to be applied
     */
    public abstract void setViewModel(@Nullable CustomisableProductViewModel customisableProductViewModel);

}
