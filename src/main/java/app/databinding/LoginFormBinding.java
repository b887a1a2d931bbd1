/*
 * Abstract data-binding base for a large form screen. Subclasses pass every view of the layout to
 * the protected constructor, which stores each one in a public final field for callers to use
 * directly. The only bound variable is the view model, held in a protected @Bindable field and set
 * through the abstract setViewModel, so how model changes reach the views is left to the
 * implementation. The component, root view and index go to ViewDataBinding before any field is
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding2.ImagePairBinding;
import ralnolor.viewmodel.RalnoLorViewModel;

/**
 * Base binding for a form layout, giving non-null view references and a bindable
 * RalnoLorViewModel.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    /**
     * The fields follow the constructor's parameter order, and subclasses must pass views by
     * position; because many parameters share the TextView type, a swapped pair would still
     * compile.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * progressBar and loadingBar are both ProgressBar and come from separate adjacent arguments,
     * so their order decides which view each name refers to.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * A Shimmer library view that draws a shimmering placeholder effect over its children.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Holds a nested binding object rather than a view, so the toolbar's views are reached through
     * it.
     */
    @NonNull
    public final ImagePairBinding toolbarBinding;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView forgotPinText;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView nationalityText;

    @NonNull
    public final TextView dobText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView mobileText;

    @Bindable
    protected RalnoLorViewModel viewModel;

    protected LoginFormBinding(Object component, View parent, int index,
            TextView titleText,
            ConstraintLayout contentLayout,
            MaterialCardView cardView,
            ImageView iconImage,
            EditText inputField,
            TextView subtitleText,
            RelativeLayout bannerLayout,
            ConstraintLayout formLayout,
            LinearLayout buttonLayout,
            ProgressBar progressBar,
            ProgressBar loadingBar,
            ShimmerFrameLayout shimmerLayout,
            ConstraintLayout footerLayout,
            ImagePairBinding toolbarBinding,
            TextView helperText,
            TextView errorText,
            TextView forgotPinText,
            TextView resendText,
            TextView timerText,
            TextView countryText,
            TextView stateText,
            TextView cityText,
            TextView nationalityText,
            TextView dobText,
            TextView emailText,
            NestedScrollView scrollView,
            TextView mobileText) {
        // Every field is final, so each one is set exactly once here, after the base binding state
        // exists.
        super(component, parent, index);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.bannerLayout = bannerLayout;
        this.formLayout = formLayout;
        this.buttonLayout = buttonLayout;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.shimmerLayout = shimmerLayout;
        this.footerLayout = footerLayout;
        this.toolbarBinding = toolbarBinding;
        this.helperText = helperText;
        this.errorText = errorText;
        this.forgotPinText = forgotPinText;
        this.resendText = resendText;
        this.timerText = timerText;
        this.countryText = countryText;
        this.stateText = stateText;
        this.cityText = cityText;
        this.nationalityText = nationalityText;
        this.dobText = dobText;
        this.emailText = emailText;
        this.scrollView = scrollView;
        this.mobileText = mobileText;
    }

    /**
     * Accepts null, and what a null model does to the views is decided by the implementing class.
     */
    public abstract void setViewModel(@Nullable RalnoLorViewModel viewModel);
}
