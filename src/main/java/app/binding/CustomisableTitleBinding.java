/*
 * Abstract data-binding class holding an ImageView, a TextView and a bindable
 * CustomisableViewModel2. A subclass assigns the view model through setViewModel; the constructor
 * forwards its first three arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel2;

public abstract class CustomisableTitleBinding extends ViewDataBinding {
    /**
     * Protected and without a getter in this class, so only subclasses or the package can read it.
     */
    @Bindable
    protected CustomisableViewModel2 viewModel;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    protected CustomisableTitleBinding(Object root, View rootView, int localFieldCount, ImageView icon, TextView title) {
        super(root, rootView, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /**
     * Declared to accept null as the data model.
     */
    public abstract void setViewModel(@Nullable CustomisableViewModel2 dataModel);
}
