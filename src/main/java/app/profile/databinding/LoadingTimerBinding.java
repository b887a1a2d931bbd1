/*
 * Declares the abstract data-binding base for a screen with five EditText inputs, five labels, a
 * countdown timer text and several loading indicators, exposing each view as a public final field
 * so callers reach views without lookups. A subclass resolves the inflated layout's views and
 * passes them through the constructor, then implements setViewModel to store a ProfileOtpViewModel
 * in the @Bindable viewModel field that its binding expressions read. The ViewDataBinding base
 * owns rebind scheduling and the observer slots sized by localFieldCount.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telterio.core.utils.uiwidget.RPTimerText;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.profile.ProfileOtpViewModel;

public abstract class LoadingTimerBinding extends ViewDataBinding {

    @NonNull public final AppCompatImageView backIcon;
    @NonNull public final Barrier topBarrier;
    @NonNull public final Barrier bottomBarrier;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView hintText;

    /**
     * The five inputs are separate fields rather than an array, so code that walks them in order
     * has to name firstInput through fifthInput explicitly.
     */
    @NonNull public final EditText firstInput;
    @NonNull public final EditText secondInput;
    @NonNull public final EditText thirdInput;
    @NonNull public final EditText fourthInput;
    @NonNull public final EditText fifthInput;

    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final LottieAnimationView loadingAnimation;
    @NonNull public final TextView counterText;
    @NonNull public final TextView messageText;
    @NonNull public final ImageView statusIcon;
    @NonNull public final ProgressBar primaryProgress;
    @NonNull public final ProgressBar secondaryProgress;
    @NonNull public final ShimmerFrameLayout shimmerLayout;

    @NonNull public final TextView firstLabel;
    @NonNull public final TextView secondLabel;
    @NonNull public final TextView thirdLabel;
    @NonNull public final TextView fourthLabel;
    @NonNull public final TextView fifthLabel;

    @NonNull public final RPTimerText countdownTimer;
    @NonNull public final TextView footerText;

    @Bindable protected ProfileOtpViewModel viewModel;

    /**
     * Parameters arrive in the same order as the fields; many share a type (TextView, EditText),
     * so swapping two arguments in a subclass call still compiles but wires the wrong view to a
     * field.
     */
    protected LoadingTimerBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  AppCompatImageView backIcon,
                                  Barrier topBarrier,
                                  Barrier bottomBarrier,
                                  TextView titleText,
                                  TextView subtitleText,
                                  TextView hintText,
                                  EditText firstInput,
                                  EditText secondInput,
                                  EditText thirdInput,
                                  EditText fourthInput,
                                  EditText fifthInput,
                                  ConstraintLayout contentLayout,
                                  LottieAnimationView loadingAnimation,
                                  TextView counterText,
                                  TextView messageText,
                                  ImageView statusIcon,
                                  ProgressBar primaryProgress,
                                  ProgressBar secondaryProgress,
                                  ShimmerFrameLayout shimmerLayout,
                                  TextView firstLabel,
                                  TextView secondLabel,
                                  TextView thirdLabel,
                                  TextView fourthLabel,
                                  TextView fifthLabel,
                                  RPTimerText countdownTimer,
                                  TextView footerText) {

        // The super call must come first; localFieldCount sets how many observed fields the base
        // tracks, and LoadingTimerBindingImpl passes 9 to match its nine LiveData slots.
        super(bindingComponent, root, localFieldCount);

        this.backIcon = backIcon;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;

        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;

        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.counterText = counterText;
        this.messageText = messageText;
        this.statusIcon = statusIcon;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
        this.shimmerLayout = shimmerLayout;

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;

        this.countdownTimer = countdownTimer;
        this.footerText = footerText;
    }

    /**
     * LoadingTimerBindingImpl stores the model, marks it dirty and requests a rebind; null is
     * accepted and leaves the bound views at their default values.
     */
    public abstract void setViewModel(@Nullable ProfileOtpViewModel viewModel);

}
