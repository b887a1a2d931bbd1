/*
 * Abstract data-binding holder for an icon, a progress bar and three text views. It declares no
 * bindable variable, so a subclass only wires the views and has no model to apply.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding2 extends ViewDataBinding {

    /**
     * The icon view.
     */
    @NonNull
    public final android.widget.ImageView icon;

    /**
     * The progress bar.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The title text.
     */
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The subtitle text.
     */
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The price text.
     */
    @NonNull
    public final android.widget.TextView priceText;

    protected LoadingBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.ProgressBar progressBar, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView priceText) {
        // The local field count comes from the subclass. Each view is assigned exactly once here,
        // and the final fields keep that view for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

}
