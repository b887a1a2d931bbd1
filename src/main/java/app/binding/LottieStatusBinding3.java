/*
 * Abstract binding that keeps a LottieAnimationView and two TextViews of one layout as final
 * fields; subclasses supply the views and do all the binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStatusBinding3 extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    /**
     * localFieldCount sizes the observable slots in ViewDataBinding.
     */
    protected LottieStatusBinding3(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView, TextView titleView, TextView messageView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.titleView = titleView;
        this.messageView = messageView;
    }


}
