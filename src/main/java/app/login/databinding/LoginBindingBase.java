/*
 * Declares the shared base for a data binding over a login screen layout. A subclass made for the
 * inflated layout looks up each view and passes them all to the protected constructor, which
 * stores them in public final fields so callers reach views without lookups by id. Screen state
 * lives in the bindable loginState field, which subclasses fill through setViewModel and read
 * again when they rebind the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.di6.ReferralViewModel;

/**
 * Holds no binding logic of its own; refreshing the views from loginState is left to whichever
 * subclass implements setViewModel.
 */
public abstract class LoginBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryAction;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final AppCompatTextView secondaryAction;

    @NonNull
    public final AppCompatTextView tertiaryAction;

    @NonNull
    public final TextView infoMessage;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final AppCompatTextView footerAction;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final TextView footerMessage;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final TextView infoLabel;

    @NonNull
    public final TextView inputLabel;

    @NonNull
    public final TextView dividerLabel;

    /**
     * The only mutable state here; nothing in this class sets it, so it stays null until a
     * setViewModel implementation stores a model.
     */
    @Bindable
    protected ReferralViewModel loginState;

    /**
     * Subclasses must pass the views in this exact order; because many parameters share a type
     * such as TextView, swapping two of them still compiles but points a field at the wrong view.
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
     */
    protected LoginBindingBase(
            Object component,
            View root,
            int localFieldCount,
            AppCompatTextView primaryAction,
            AppCompatImageView backIcon,
            TextView bottomText,
            ImageView infoIcon,
            AppCompatTextView secondaryAction,
            AppCompatTextView tertiaryAction,
            TextView infoMessage,
            TextView infoTitle,
            AppCompatTextView hintText,
            EditText nameInput,
            AppCompatTextView footerAction,
            ConstraintLayout infoContainer,
            TextView headerSubtitle,
            ImageView headerImage,
            LottieAnimationView animationView,
            TextView headerTitle,
            ProgressBar progressBar,
            LottieAnimationView loadingAnimation,
            ConstraintLayout footerContainer,
            TextView footerTitle,
            TextView footerMessage,
            ConstraintLayout inputContainer,
            TextView infoLabel,
            TextView inputLabel,
            TextView dividerLabel
    ) {
        super(component, root, localFieldCount);
        this.primaryAction = primaryAction;
        this.backIcon = backIcon;
        this.bottomText = bottomText;
        this.infoIcon = infoIcon;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.infoMessage = infoMessage;
        this.infoTitle = infoTitle;
        this.hintText = hintText;
        this.nameInput = nameInput;
        this.footerAction = footerAction;
        this.infoContainer = infoContainer;
        this.headerSubtitle = headerSubtitle;
        this.headerImage = headerImage;
        this.animationView = animationView;
        this.headerTitle = headerTitle;
        this.progressBar = progressBar;
        this.loadingAnimation = loadingAnimation;
        this.footerContainer = footerContainer;
        this.footerTitle = footerTitle;
        this.footerMessage = footerMessage;
        this.inputContainer = inputContainer;
        this.infoLabel = infoLabel;
        this.inputLabel = inputLabel;
        this.dividerLabel = dividerLabel;
    }

    /**
     * Takes a nullable model, so an implementation has to handle null being bound.
     */
    public abstract void setViewModel(@Nullable ReferralViewModel loginState);
}
