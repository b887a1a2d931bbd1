/*
 * Declares the abstract binding type for a phone-number sign-up screen. It holds final, non-null
 * references to that screen's views and a bindable SignUpViewModel slot. A concrete subclass
 * passes already-located views to the protected constructor. It then implements setViewModel to
 * decide how a model reaches those views through the ViewDataBinding machinery.
 */
package app.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di6.SignUpViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final EditText mobileNumberInput;

    @NonNull
    public final LinearLayout countryCodeLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout termsLayout;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView tncText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView privacyPolicyText;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView privacyPolicyLabel;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final TextView termsConditionLabel;

    @NonNull
    public final TextView termsConditionText;

    @NonNull
    public final View dividerView;

    @Bindable
    protected SignUpViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields, such as LiveData, the
     * subclass will register listeners for, so it can size its listener slots. The view arguments
     * are stored in the order they are declared.
     */
    protected LoginBinding(Object bindingComponent, View root, int localFieldCount,
                           TextView headerText, CheckBox termsCheckBox, EditText mobileNumberInput,
                           LinearLayout countryCodeLayout, LinearLayout phoneLayout,
                           LinearLayout termsLayout, ConstraintLayout containerLayout,
                           ProgressBar loadingIndicator, ShimmerFrameLayout shimmerLayout,
                           ImageView logoImage, TextView tncText,
                           TextView subtitleText, TextView privacyPolicyText,
                           TextView submitButton, TextView privacyPolicyLabel, TextView resendText,
                           TextView skipButton, TextView termsConditionLabel, TextView termsConditionText,
                           View dividerView) {
        // Java requires super to run first; it sets up the root view and observable-field slots
        // before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.termsCheckBox = termsCheckBox;
        this.mobileNumberInput = mobileNumberInput;
        this.countryCodeLayout = countryCodeLayout;
        this.phoneLayout = phoneLayout;
        this.termsLayout = termsLayout;
        this.containerLayout = containerLayout;
        this.loadingIndicator = loadingIndicator;
        this.shimmerLayout = shimmerLayout;
        this.logoImage = logoImage;
        this.tncText = tncText;
        this.subtitleText = subtitleText;
        this.privacyPolicyText = privacyPolicyText;
        this.submitButton = submitButton;
        this.privacyPolicyLabel = privacyPolicyLabel;
        this.resendText = resendText;
        this.skipButton = skipButton;
        this.termsConditionLabel = termsConditionLabel;
        this.termsConditionText = termsConditionText;
        this.dividerView = dividerView;
    }

    /**
     * Accepts null, as its annotation states; the concrete class decides whether and when the
     * model is pushed into the views.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
