/*
 * Declares an abstract data binding that holds two fixed view references, a ConstraintLayout and a
 * Lottie animation view. A subclass constructor passes them in, along with the arguments
 * ViewDataBinding needs.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedPanelBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * This binding has no bindable variables, so nothing here ever rebinds these two views.
     */
    protected AnimatedPanelBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout contentLayout, LottieAnimationView animationView) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout =  contentLayout;
        this.animationView =  animationView;
    }
}
