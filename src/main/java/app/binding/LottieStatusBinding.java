/*
 * Holds the views of a status layout, namely a title, a description and a Lottie animation view,
 * as public final fields. The protected constructor sets each one once from views a subclass has
 * mapped, and no bindable variable is declared.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStatusBinding extends ViewDataBinding 
{

    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextView descriptionLabel;

    protected LottieStatusBinding(Object bindingComponent, View root, int localFieldCount
        , TextView statusTitle
        , LottieAnimationView lottieAnimation
        , TextView descriptionLabel
    )
    {
        super(bindingComponent, root, localFieldCount);
        this.statusTitle = statusTitle;
        this.lottieAnimation = lottieAnimation;
        this.descriptionLabel = descriptionLabel;
    }

}
