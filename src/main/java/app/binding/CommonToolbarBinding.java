/*
 * Base binding for a toolbar layout that exposes one image view and a bindable ReorderViewModel.
 * Subclasses implement setViewModel, and this class declares no getter for the stored model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CommonToolbarBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Bindable
    protected app.cart2.ReorderViewModel viewModel;

    protected CommonToolbarBinding(
        @Nullable Object bindingComponent,
        @NonNull View uiRoot,
        int localFieldCount,
        @NonNull android.widget.ImageView imageView
    ) {
        super(bindingComponent, uiRoot, localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewModel(@Nullable app.cart2.ReorderViewModel viewModel);
    }
