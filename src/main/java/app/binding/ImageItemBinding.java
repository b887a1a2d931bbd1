/*
 * Binds a row made of a left image, a title and a right image to a CustomisableProductViewModel.
 * The subclass implementing setViewModel decides how model values reach the three views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView rightImage;
    @Bindable
    protected CustomisableProductViewModel viewModel;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, TextView titleText, ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.titleText = titleText;
        this.rightImage = rightImage;
    }


    public abstract void setViewModel(@Nullable CustomisableProductViewModel viewModel);
}
