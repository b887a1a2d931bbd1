/*
 * Declares the view handles and the bindable view-model slot for the profile layout's binding, and
 * leaves all binding logic to a subclass. The constructor passes the root view and slot count to
 * ViewDataBinding and stores each view it receives in a final public field.
 * ProfileFragmentBindingImpl fills those views from its mapped binding array, reads the view model
 * in its rebind pass and implements setViewModel.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.common.HexagonImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.profile.ProfileEditViewModel;

/**
 * Callers hold the binding through this abstract type, so every view listed here is reachable
 * without knowing how the subclass looked it up.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CircularProgressBar progressCircle;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout detailsLayout;
    /**
     * Unlike the other fields, this holds a nested binding for an included layout rather than a
     * View; the subclass forwards rebinds, invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final BaseSummaryBinding personalDetails;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final HexagonImageView hexAvatar;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout statsLayout;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final AppCompatImageView editIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView followersText;
    @NonNull
    public final TextView followingText;
    @NonNull
    public final ConstraintLayout actionsLayout;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView joinedText;
    @NonNull
    public final TextView lastSeenText;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final View dividerSide;

    /**
     * May be null; the subclass reads it once per rebind and once per click, and a null model
     * leaves text views empty and visibilities at 0.
     */
    @Bindable
    protected ProfileEditViewModel viewModel;

    protected ProfileFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, ConstraintLayout headerLayout, CircularProgressBar progressCircle, TextView titleText, LinearLayout detailsLayout, BaseSummaryBinding personalDetails, ConstraintLayout contentLayout, ImageView avatarImage, TextView emailText, TextView phoneText, HexagonImageView hexAvatar, View dividerTop, ProgressBar loadingBar, TextView nameText, ConstraintLayout statsLayout, TextView bioText, AppCompatImageView editIcon, NestedScrollView scrollView, View dividerBottom, TextView locationText, ShimmerFrameLayout shimmerLayout, ImageView badgeImage, TextView followersText, TextView followingText, ConstraintLayout actionsLayout, TextView ageText, TextView genderText, TextView heightText, TextView weightText, TextView joinedText, TextView lastSeenText, LinearLayout tagsLayout, View dividerSide) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.progressCircle = progressCircle;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.personalDetails = personalDetails;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.hexAvatar = hexAvatar;
        this.dividerTop = dividerTop;
        this.loadingBar = loadingBar;
        this.nameText = nameText;
        this.statsLayout = statsLayout;
        this.bioText = bioText;
        this.editIcon = editIcon;
        this.scrollView = scrollView;
        this.dividerBottom = dividerBottom;
        this.locationText = locationText;
        this.shimmerLayout = shimmerLayout;
        this.badgeImage = badgeImage;
        this.followersText = followersText;
        this.followingText = followingText;
        this.actionsLayout = actionsLayout;
        this.ageText = ageText;
        this.genderText = genderText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.joinedText = joinedText;
        this.lastSeenText = lastSeenText;
        this.tagsLayout = tagsLayout;
        this.dividerSide = dividerSide;
    }

    /**
     * The implementation stores the model, marks every LiveData source dirty and schedules a
     * rebind. Passing null is allowed and clears the displayed values on the next pass.
     */
    public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);
}
