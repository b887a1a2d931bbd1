/*
 * Holds typed references to a loading layout's views: two ConstraintLayouts, an icon, a
 * ProgressBar and three TextViews. A concrete subclass supplies all of them through the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Loading Layout Binding Class
 *
 */
public abstract class LoadingBinding extends ViewDataBinding {

    // Layout objects

    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final ImageView loadingIcon;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;

    /**
     * Each view is stored unchanged in its matching final field. localFieldCount is handed to
     * ViewDataBinding as the number of observed slots, and no variable or listener is wired here.
     */
    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount,
                             ConstraintLayout loadingLayout, ImageView loadingIcon,
                             ProgressBar loadingProgress, ConstraintLayout contentLayout,
                             TextView titleText, TextView subtitleText, TextView messageText) {
        super(bindingComponent, root, localFieldCount);

        this.loadingLayout = loadingLayout;
        this.loadingIcon = loadingIcon;
        this.loadingProgress = loadingProgress;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
}
