/*
 * Abstract data-binding class for the edit-profile screen. It keeps 41 final view references,
 * filled once by the constructor in alphabetical order of field name, and exposes them as public
 * fields. It also holds the bindable ProfileViewModel field, which setViewModel is declared to set
 * and getViewModel reads. The views come from whatever subclass maps the layout; this class only
 * stores them.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telterio.core.utils.common.HexagonImageView;

import app.profile.ProfileViewModel;

/**
 * Base binding of the edit-profile screen (fragment_edit_profile_screen): the name, address and
 * contact inputs, the date-of-birth, anniversary, gender, city, state and nationality rows, the
 * photo views and the update button, with the bound ProfileViewModel.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    /**
     * addressInput and lastNameInput are AppCompatEditText while firstNameInput is a plain
     * EditText, so AppCompat-specific methods are reachable without a cast on the first two but
     * not on firstNameInput.
     */
    @NonNull
    public final AppCompatEditText addressInput;
    @NonNull
    public final ImageView anniversaryIcon;
    @NonNull
    public final RelativeLayout anniversaryLayout;
    @NonNull
    public final TextView anniversaryText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView changePhotoText;
    @NonNull
    public final ConstraintLayout cityLayout;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView cityTitle;
    @NonNull
    public final RelativeLayout countryLayout;
    @NonNull
    public final TextView countryOptionsText;
    @NonNull
    public final TextView countryTitle;
    @NonNull
    public final ImageView dobIcon;
    @NonNull
    public final TextView dobLabel;
    @NonNull
    public final RelativeLayout dobRow;
    @NonNull
    public final TextView dobText;
    @NonNull
    public final TextView emailAction;
    @NonNull
    public final ConstraintLayout emailLayout;
    @NonNull
    public final ConstraintLayout emailStatusView;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView emailTitle;
    @NonNull
    public final EditText firstNameInput;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final AppCompatEditText lastNameInput;
    /**
     * ShimmerFrameLayout from the shimmer library, a container that can animate a shimmer over its
     * children.
     */
    @NonNull
    public final ShimmerFrameLayout loaderShimmer;
    @NonNull
    public final TextView mobileAction;
    @NonNull
    public final TextView mobileHintText;
    @NonNull
    public final RelativeLayout mobileLayout;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView mobileTitle;
    @NonNull
    public final TextView nationalityText;
    @NonNull
    public final ImageView photoEditIcon;
    /**
     * Typed as the project's HexagonImageView, so its own methods are reachable without a cast.
     */
    @NonNull
    public final HexagonImageView profileAvatar;
    @NonNull
    public final RelativeLayout relLayGender;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final RelativeLayout stateLayout;
    @NonNull
    public final TextView stateNameText;
    @NonNull
    public final TextView stateOptionsText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView stateTitle;
    /**
     * Declared as a TextView rather than a Button, so clicks are handled through the View listener
     * API.
     */
    @NonNull
    public final TextView updateButton;

    @Bindable
    protected ProfileViewModel viewModel;

    /**
     * Parameter order is alphabetical by field name and must match what the subclass passes; since
     * many of the 41 parameters share a type, a swapped pair compiles and silently binds the wrong
     * view.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText addressInput
        , ImageView anniversaryIcon
        , RelativeLayout anniversaryLayout
        , TextView anniversaryText
        , ImageView backButton
        , TextView changePhotoText
        , ConstraintLayout cityLayout
        , TextView cityText
        , TextView cityTitle
        , RelativeLayout countryLayout
        , TextView countryOptionsText
        , TextView countryTitle
        , ImageView dobIcon
        , TextView dobLabel
        , RelativeLayout dobRow
        , TextView dobText
        , TextView emailAction
        , ConstraintLayout emailLayout
        , ConstraintLayout emailStatusView
        , TextView emailText
        , TextView emailTitle
        , EditText firstNameInput
        , TextView genderText
        , AppCompatEditText lastNameInput
        , ShimmerFrameLayout loaderShimmer
        , TextView mobileAction
        , TextView mobileHintText
        , RelativeLayout mobileLayout
        , TextView mobileText
        , TextView mobileTitle
        , TextView nationalityText
        , ImageView photoEditIcon
        , HexagonImageView profileAvatar
        , RelativeLayout relLayGender
        , ImageView stateIcon
        , RelativeLayout stateLayout
        , TextView stateNameText
        , TextView stateOptionsText
        , TextView stateText
        , TextView stateTitle
        , TextView updateButton
    ) {
        // _localFieldCount is the number of observable fields the subclass watches, passed on so
        // the base class can allocate its field observers.
        super(_bindingComponent, _root, _localFieldCount);
        // Only stores references; nothing here reads, tags or configures the views.
        this.addressInput = addressInput;
        this.anniversaryIcon = anniversaryIcon;
        this.anniversaryLayout = anniversaryLayout;
        this.anniversaryText = anniversaryText;
        this.backButton = backButton;
        this.changePhotoText = changePhotoText;
        this.cityLayout = cityLayout;
        this.cityText = cityText;
        this.cityTitle = cityTitle;
        this.countryLayout = countryLayout;
        this.countryOptionsText = countryOptionsText;
        this.countryTitle = countryTitle;
        this.dobIcon = dobIcon;
        this.dobLabel = dobLabel;
        this.dobRow = dobRow;
        this.dobText = dobText;
        this.emailAction = emailAction;
        this.emailLayout = emailLayout;
        this.emailStatusView = emailStatusView;
        this.emailText = emailText;
        this.emailTitle = emailTitle;
        this.firstNameInput = firstNameInput;
        this.genderText = genderText;
        this.lastNameInput = lastNameInput;
        this.loaderShimmer = loaderShimmer;
        this.mobileAction = mobileAction;
        this.mobileHintText = mobileHintText;
        this.mobileLayout = mobileLayout;
        this.mobileText = mobileText;
        this.mobileTitle = mobileTitle;
        this.nationalityText = nationalityText;
        this.photoEditIcon = photoEditIcon;
        this.profileAvatar = profileAvatar;
        this.relLayGender = relLayGender;
        this.stateIcon = stateIcon;
        this.stateLayout = stateLayout;
        this.stateNameText = stateNameText;
        this.stateOptionsText = stateOptionsText;
        this.stateText = stateText;
        this.stateTitle = stateTitle;
        this.updateButton = updateButton;
    }

    /**
     * Subclasses decide how the model is stored and the rebind requested; a null model is allowed.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        // Returns null until the field is assigned.
        return viewModel;
    }
}
