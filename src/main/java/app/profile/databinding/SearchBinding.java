/*
 * Declares typed references to a screen's icon, text input, animation view, shimmer layout and
 * several text views, plus a bindable EditEmailViewModel. The view model is set through the
 * abstract setViewModel, which a subclass implements. The base class keeps the root view and
 * binding component.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.profile.EditEmailViewModel;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView footerText;

    /**
     * Protected so a subclass can read it when it applies data to the views.
     */
    @Bindable
    protected EditEmailViewModel viewModel;

    /**
     * Parameter order differs from field order: animationView comes before shimmerLayout, and
     * captionText before buttonText. A subclass must follow this parameter list, not the
     * declarations. Because the text views share one type, swapping any of them still compiles but
     * binds the wrong view.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView searchIcon, EditText searchInput, ConstraintLayout rootLayout,
        LottieAnimationView animationView, ShimmerFrameLayout shimmerLayout, TextView titleText,
        TextView subtitleText, TextView captionText, TextView buttonText, TextView errorText,
        TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
        this.captionText = captionText;
        this.errorText = errorText;
        this.footerText = footerText;
    }

    /**
     * Declared here so code that holds a SearchBinding can set the view model without knowing the
     * concrete class. Null is allowed.
     */
    public abstract void setViewModel(@Nullable EditEmailViewModel viewModel);
}
