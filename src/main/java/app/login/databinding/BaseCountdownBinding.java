/*
 * Holds the view references for a screen with five single-character input fields, a countdown
 * timer, two progress bars, a shimmer container and a loading animation, together with the
 * OtpViewModel they display. A concrete subclass passes every view in through the constructor and
 * implements setViewModel, which is the only place the stored model gets written; getViewModel
 * just reads it back. Every view field is final, so the set of views is fixed for the life of the
 * binding.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telterio.core.utils.uiwidget.RPTimerText;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.di6.OtpViewModel;

public abstract class BaseCountdownBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final TextView mButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText mEtFirst;
    @NonNull
    public final EditText mEtSecond;
    @NonNull
    public final EditText mEtThird;
    @NonNull
    public final EditText mEtFourth;
    @NonNull
    public final EditText mEtFive;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView counterText1;
    @NonNull
    public final TextView counterText2;
    @NonNull
    public final TextView counterText3;
    @NonNull
    public final TextView counterText4;
    @NonNull
    public final RPTimerText countdownTimer;
    @NonNull
    public final TextView resendText;


    /**
     * Bindable lets the data-binding runtime publish changes to this property; it stays null until
     * a subclass's setViewModel stores a value.
     */
    @Bindable
    protected OtpViewModel mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding: the binding component, the
     * inflated root, and the number of observer slots the subclass will register. The remaining
     * views must arrive in exactly this order, since each one is assigned by position to its
     * field.
     */
    protected BaseCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView backButton, TextView mButton, TextView subtitleText, TextView hintText,
                                   EditText mEtFirst, EditText mEtSecond, EditText mEtThird, EditText mEtFourth,
                                   EditText mEtFive, LottieAnimationView loadingAnimation, TextView labelText, ImageView logoImage,
                                   ProgressBar progressBar1, ProgressBar progressBar2, ShimmerFrameLayout shimmerLayout,
                                   TextView counterText1, TextView counterText2, TextView counterText3, TextView counterText4,
                                   RPTimerText countdownTimer, TextView resendText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.mButton = mButton;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.mEtFirst = mEtFirst;
        this.mEtSecond = mEtSecond;
        this.mEtThird = mEtThird;
        this.mEtFourth = mEtFourth;
        this.mEtFive = mEtFive;
        this.loadingAnimation = loadingAnimation;
        this.labelText = labelText;
        this.logoImage = logoImage;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.shimmerLayout = shimmerLayout;
        this.counterText1 = counterText1;
        this.counterText2 = counterText2;
        this.counterText3 = counterText3;
        this.counterText4 = counterText4;
        this.countdownTimer = countdownTimer;
        this.resendText = resendText;
    }

    /**
     * Returns null until setViewModel has stored a model, or after it was called with null.
     */
    @Nullable
    public OtpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Must be implemented by the concrete binding; getViewModel sees only what that implementation
     * stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable OtpViewModel viewModel);
}
