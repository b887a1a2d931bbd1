/*
 * Abstract binding for a loading screen that only keeps references to its views, passed in by a
 * subclass constructor. These are a background and an overlay view, a Lottie animation, a shimmer
 * container and three text views. It declares no bindable variable, so no data is bound through
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final View overlay;

    /**
     * LoadingBindingImpl passes views by position, so reordering these parameters must be matched
     * there.
     */
    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, LottieAnimationView lottieAnimation, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText, TextView captionText, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.lottieAnimation = lottieAnimation;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.overlay = overlay;
    }
}
