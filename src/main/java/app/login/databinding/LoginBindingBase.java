package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.di6.ReferralViewModel;

/**
 * Base binding that holds the layout's views and the bindable view model. Subclasses pass in the
 * views and the number of observed LiveData slots.
 */
public abstract class LoginBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView loginButton;

    @NonNull
    public final AppCompatImageView rememberCheckBox;

    @NonNull
    public final TextView emailInput;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView forgotText;

    @NonNull
    public final TextView signupText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final AppCompatTextView registerButton;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final ImageView usernameField;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView hintLabel;

    @NonNull
    public final TextView linkLabel;

    @NonNull
    public final TextView dividerLabel;

    /**
     * Set through setViewModel. A subclass reads this field during its rebind pass.
     */
    @Bindable
    protected ReferralViewModel loginState;

    /**
     * The views arrive already cast, in this parameter order. A subclass must pass its bindings[]
     * entries in exactly this order, because nothing checks the mapping.
     */
    protected LoginBindingBase(
            Object component,
            View root,
            int localFieldCount,
            AppCompatTextView loginButton,
            AppCompatImageView rememberCheckBox,
            TextView emailInput,
            ImageView logoImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            TextView forgotText,
            TextView signupText,
            AppCompatTextView hintText,
            EditText passwordInput,
            AppCompatTextView registerButton,
            ConstraintLayout formLayout,
            TextView errorMessage,
            ImageView usernameField,
            LottieAnimationView loadingAnimation,
            TextView captionText,
            ProgressBar progressBar,
            LottieAnimationView successAnimation,
            ConstraintLayout contentLayout,
            TextView footerText,
            TextView helpText,
            ConstraintLayout contentContainer,
            TextView hintLabel,
            TextView linkLabel,
            TextView dividerLabel
    ) {
        // localFieldCount sizes the table of observed-field slots. Each slot id a subclass
        // registers must be below it.
        super(component, root, localFieldCount);
        this.loginButton = loginButton;
        this.rememberCheckBox = rememberCheckBox;
        this.emailInput = emailInput;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.forgotText = forgotText;
        this.signupText = signupText;
        this.hintText = hintText;
        this.passwordInput = passwordInput;
        this.registerButton = registerButton;
        this.formLayout = formLayout;
        this.errorMessage = errorMessage;
        this.usernameField = usernameField;
        this.loadingAnimation = loadingAnimation;
        this.captionText = captionText;
        this.progressBar = progressBar;
        this.successAnimation = successAnimation;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.helpText = helpText;
        this.contentContainer = contentContainer;
        this.hintLabel = hintLabel;
        this.linkLabel = linkLabel;
        this.dividerLabel = dividerLabel;
    }

    /**
     * A subclass stores the model, marks its dirty bit and schedules a rebind. Passing null clears
     * the bound values.
     */
    public abstract void setViewModel(@Nullable ReferralViewModel loginState);
}
