/*
 * Base binding for a label row with an image, a text view and their enclosing relative layout,
 * plus a bindable OrderConfirmedViewModel. The constructor hands the component, root and
 * observed-field count to ViewDataBinding and keeps the views. Subclasses implement setViewModel,
 * and no getter is declared here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LabelBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Bindable
    protected app.orderconfirmed.OrderConfirmedViewModel viewModel;

    protected LabelBindingBase(
        @Nullable Object bindingComponent,
        @NonNull View uiRoot,
        int localFieldCount,
        @NonNull android.widget.ImageView imageView,
        @NonNull android.widget.TextView textView,
        @NonNull android.widget.RelativeLayout rootLayout
    ) {
        super(bindingComponent, uiRoot, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable app.orderconfirmed.OrderConfirmedViewModel viewModel);
    }
