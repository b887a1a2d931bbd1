/*
 * Abstract data binding base for a status layout that keeps a title, three further texts, an icon,
 * two Lottie animation views and an included LabelRowBinding. A subclass supplies them once
 * through the protected constructor; no data variable is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class StatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    /**
     * Binding of an included layout, not a View; its views are reached through it.
     */
    @NonNull
    public final LabelRowBinding labelRow;
    @NonNull
    public final LottieAnimationView lottieFirst;
    @NonNull
    public final LottieAnimationView lottieSecond;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order differs from the field order: the third argument is the included binding
     * and the seventh the second animation view.
     */
    protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconImage
        , LabelRowBinding labelRow
        , LottieAnimationView lottieFirst
        , TextView primaryText
        , TextView secondaryText
        , LottieAnimationView lottieSecond
        , TextView tertiaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.labelRow = labelRow;
        this.lottieFirst = lottieFirst;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.lottieSecond = lottieSecond;
        this.tertiaryText = tertiaryText;
    }

}
