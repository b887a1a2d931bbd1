/*
 * Declares the profile screen's views as typed, non-null fields plus the bindable view model.
 * Screen code can reach the toolbar, loading indicator, scroll content, two item rows and two
 * cards without id lookups. ProfileBindingImpl passes every view into the constructor and reads
 * viewModel when it applies the email text, its visibility and the click action.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileEditViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstItemIcon;

    @NonNull
    public final ImageView secondItemIcon;

    @NonNull
    public final ConstraintLayout firstCardLayout;

    @NonNull
    public final ConstraintLayout secondCardLayout;

    /**
     * Filled from the shared card ids (cardIcon here, and cardFirstText, cardSecondText and
     * cardThirdText for the second card's texts). The first card's views use profile-specific ids
     * instead.
     */
    @NonNull
    public final ImageView secondCardIcon;

    /**
     * Comes from the profileFirstCardIcon slot; compare secondCardIcon, which uses the shared card
     * id.
     */
    @NonNull
    public final ImageView firstCardIcon;

    @NonNull
    public final RelativeLayout innerLayout;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final TextView cardsTitleText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout cardsLayout;

    /**
     * Comes from the cardSecondText id, the same id CardBindingImpl maps.
     */
    @NonNull
    public final TextView secondCardSecondText;

    @NonNull
    public final TextView firstCardSecondText;

    /**
     * Comes from the cardFirstText id shared with CardBindingImpl.
     */
    @NonNull
    public final TextView secondCardFirstText;

    @NonNull
    public final TextView firstCardFirstText;

    /**
     * Comes from the cardThirdText id shared with CardBindingImpl.
     */
    @NonNull
    public final TextView secondCardThirdText;

    @NonNull
    public final TextView firstCardThirdText;

    /**
     * The one text view filled from data. ProfileBindingImpl sets its text from viewModel's email
     * LiveData and its visibility from the email visibility LiveData.
     */
    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView secondItemText;

    @NonNull
    public final TextView secondLabelText;

    @NonNull
    public final TextView firstLabelText;

    @NonNull
    public final TextView firstItemText;

    @NonNull
    public final TextView titleText;

    /**
     * Receives the click listener whose callback calls viewModel.ralnoLor().
     */
    @NonNull
    public final TextView ralnoLorText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View firstItemDivider;

    @NonNull
    public final View secondItemDivider;

    /**
     * Read but not written by ProfileBindingImpl. While it is null, a full pass sets the email
     * text to null and its visibility to 0, and clicks on ralnoLorText do nothing.
     */
    @Bindable
    protected ProfileEditViewModel viewModel;

    /**
     * Many parameters share a type (TextView, ImageView, ConstraintLayout, RelativeLayout), so a
     * misplaced argument still compiles but binds the wrong view. The order must stay matched with
     * the casts in ProfileBindingImpl.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstItemIcon, ImageView secondItemIcon, ConstraintLayout firstCardLayout,
        ConstraintLayout secondCardLayout, ImageView secondCardIcon, ImageView firstCardIcon,
        RelativeLayout innerLayout, ImageView mainImage, ConstraintLayout headerLayout,
        ConstraintLayout contentLayout, LinearLayout actionLayout, RelativeLayout loadingLayout,
        ProgressBar progressBar, RelativeLayout toolbarLayout, TextView cardsTitleText,
        ScrollView scrollView, ConstraintLayout cardsLayout, TextView secondCardSecondText,
        TextView firstCardSecondText, TextView secondCardFirstText, TextView firstCardFirstText,
        TextView secondCardThirdText, TextView firstCardThirdText, TextView emailText,
        TextView secondItemText, TextView secondLabelText, TextView firstLabelText,
        TextView firstItemText, TextView titleText, TextView ralnoLorText, TextView footerText,
        View firstItemDivider, View secondItemDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItemIcon = firstItemIcon;
        this.secondItemIcon = secondItemIcon;
        this.firstCardLayout = firstCardLayout;
        this.secondCardLayout = secondCardLayout;
        this.secondCardIcon = secondCardIcon;
        this.firstCardIcon = firstCardIcon;
        this.innerLayout = innerLayout;
        this.mainImage = mainImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
        this.cardsTitleText = cardsTitleText;
        this.scrollView = scrollView;
        this.cardsLayout = cardsLayout;
        this.secondCardSecondText = secondCardSecondText;
        this.firstCardSecondText = firstCardSecondText;
        this.secondCardFirstText = secondCardFirstText;
        this.firstCardFirstText = firstCardFirstText;
        this.secondCardThirdText = secondCardThirdText;
        this.firstCardThirdText = firstCardThirdText;
        this.emailText = emailText;
        this.secondItemText = secondItemText;
        this.secondLabelText = secondLabelText;
        this.firstLabelText = firstLabelText;
        this.firstItemText = firstItemText;
        this.titleText = titleText;
        this.ralnoLorText = ralnoLorText;
        this.footerText = footerText;
        this.firstItemDivider = firstItemDivider;
        this.secondItemDivider = secondItemDivider;
    }
}
