/*
 * Declares the abstract data-binding base for a profile layout, holding one public final reference
 * per view: icons, name and email texts, stat and action texts, search, password and email inputs,
 * a HexagonImageView, a mix of RelativeLayout rows and ConstraintLayout cards, a shimmer
 * container, fourteen numbered extra texts and a footer LinearLayout. A subclass passes every view
 * through the single constructor in declaration order and implements setViewModel to store a
 * ProfileViewModel in the @Bindable field its binding expressions read. The ViewDataBinding base
 * handles rebind scheduling and observer tracking, sized by localFieldCount.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.common.HexagonImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.profile.ProfileViewModel;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @Bindable protected ProfileViewModel viewModel;

    @NonNull public final ImageView leftIcon;
    @NonNull public final ImageView rightIcon;
    @NonNull public final ImageView middleIcon;
    @NonNull public final TextView nameText;
    @NonNull public final TextView emailText;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final ImageView avatarIcon;
    @NonNull public final ImageView badgeIcon;
    @NonNull public final TextView firstStatText;
    @NonNull public final TextView secondStatText;
    @NonNull public final TextView thirdStatText;
    @NonNull public final TextView actionText;
    @NonNull public final TextView cancelText;
    /**
     * searchInput is a plain EditText while passwordInput and emailInput are AppCompatEditText, so
     * code that treats the three inputs alike can rely only on the EditText API.
     */
    @NonNull public final EditText searchInput;
    @NonNull public final TextView hintText;
    @NonNull public final AppCompatEditText passwordInput;
    @NonNull public final TextView errorText;
    @NonNull public final TextView helperText;
    @NonNull public final TextView captionText;
    @NonNull public final AppCompatEditText emailInput;
    @NonNull public final HexagonImageView profileAvatar;
    @NonNull public final ConstraintLayout cardLayout;
    @NonNull public final TextView summaryText;
    /**
     * Rows and cards mix RelativeLayout and ConstraintLayout, so a loop over them has to use a
     * common supertype such as ViewGroup.
     */
    @NonNull public final RelativeLayout firstRow;
    @NonNull public final RelativeLayout secondRow;
    @NonNull public final ConstraintLayout thirdCard;
    @NonNull public final ConstraintLayout fourthCard;
    @NonNull public final RelativeLayout fifthRow;
    @NonNull public final ConstraintLayout sixthCard;
    @NonNull public final RelativeLayout seventhRow;
    @NonNull public final RelativeLayout eighthRow;
    @NonNull public final ConstraintLayout ninthCard;
    @NonNull public final RelativeLayout tenthRow;
    @NonNull public final ConstraintLayout eleventhCard;
    @NonNull public final RelativeLayout twelfthRow;
    @NonNull public final ShimmerFrameLayout shimmerLayout;
    @NonNull public final TextView priceText;
    /**
     * The fourteen extraText fields differ only by number and are all TextView, so a subclass
     * passing them out of order compiles and silently binds the wrong texts.
     */
    @NonNull public final TextView extraText1;
    @NonNull public final TextView extraText2;
    @NonNull public final TextView extraText3;
    @NonNull public final TextView extraText4;
    @NonNull public final TextView extraText5;
    @NonNull public final TextView extraText6;
    @NonNull public final TextView extraText7;
    @NonNull public final TextView extraText8;
    @NonNull public final TextView extraText9;
    @NonNull public final TextView extraText10;
    @NonNull public final TextView extraText11;
    @NonNull public final TextView extraText12;
    @NonNull public final TextView extraText13;
    @NonNull public final TextView extraText14;
    @NonNull public final LinearLayout footerLayout;

    /**
     * Parameter order matches field order; with long runs of same-typed parameters (ImageView,
     * TextView, RelativeLayout), position alone ties each argument to its field.
     */
    protected ProfileBinding3(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              ImageView leftIcon,
                              ImageView rightIcon,
                              ImageView middleIcon,
                              TextView nameText,
                              TextView emailText,
                              ConstraintLayout headerLayout,
                              ImageView avatarIcon,
                              ImageView badgeIcon,
                              TextView firstStatText,
                              TextView secondStatText,
                              TextView thirdStatText,
                              TextView actionText,
                              TextView cancelText,
                              EditText searchInput,
                              TextView hintText,
                              AppCompatEditText passwordInput,
                              TextView errorText,
                              TextView helperText,
                              TextView captionText,
                              AppCompatEditText emailInput,
                              HexagonImageView profileAvatar,
                              ConstraintLayout cardLayout,
                              TextView summaryText,
                              RelativeLayout firstRow,
                              RelativeLayout secondRow,
                              ConstraintLayout thirdCard,
                              ConstraintLayout fourthCard,
                              RelativeLayout fifthRow,
                              ConstraintLayout sixthCard,
                              RelativeLayout seventhRow,
                              RelativeLayout eighthRow,
                              ConstraintLayout ninthCard,
                              RelativeLayout tenthRow,
                              ConstraintLayout eleventhCard,
                              RelativeLayout twelfthRow,
                              ShimmerFrameLayout shimmerLayout,
                              TextView priceText,
                              TextView extraText1,
                              TextView extraText2,
                              TextView extraText3,
                              TextView extraText4,
                              TextView extraText5,
                              TextView extraText6,
                              TextView extraText7,
                              TextView extraText8,
                              TextView extraText9,
                              TextView extraText10,
                              TextView extraText11,
                              TextView extraText12,
                              TextView extraText13,
                              TextView extraText14,
                              LinearLayout footerLayout) {
        // super must run first; localFieldCount tells ViewDataBinding how many observed-field
        // slots to allocate for the subclass's field ids.
        super(bindingComponent, root, localFieldCount);

        // Each final field must be assigned exactly once here or compilation fails, so adding a
        // view means adding a field, a parameter and an assignment together.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.middleIcon = middleIcon;
        this.nameText = nameText;
        this.emailText = emailText;

        this.headerLayout = headerLayout;
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;

        this.firstStatText = firstStatText;
        this.secondStatText = secondStatText;
        this.thirdStatText = thirdStatText;

        this.actionText = actionText;
        this.cancelText = cancelText;

        this.searchInput = searchInput;

        this.hintText = hintText;

        this.passwordInput = passwordInput;
        this.errorText = errorText;
        this.helperText = helperText;
        this.captionText = captionText;
        this.emailInput = emailInput;
        this.profileAvatar = profileAvatar;
        this.cardLayout = cardLayout;

        this.summaryText = summaryText;

        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.fifthRow = fifthRow;
        this.sixthCard = sixthCard;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthCard = ninthCard;
        this.tenthRow = tenthRow;
        this.eleventhCard = eleventhCard;
        this.twelfthRow = twelfthRow;
        this.shimmerLayout = shimmerLayout;

        // priceText and the extra texts are assigned in number order, matching the parameter list.
        this.priceText = priceText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
        this.extraText6 = extraText6;
        this.extraText7 = extraText7;
        this.extraText8 = extraText8;
        this.extraText9 = extraText9;
        this.extraText10 = extraText10;
        this.extraText11 = extraText11;
        this.extraText12 = extraText12;
        this.extraText13 = extraText13;
        this.extraText14 = extraText14;
        this.footerLayout = footerLayout;
    }

    /**
     * The subclass decides how storing the model triggers a rebind; null is allowed by the
     * annotation and must leave the views in a usable state.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

}
