/*
 * Declares the view references and the bindable CartViewModel of a large layout. It holds text
 * views, edit fields, icons, cards, nested ConstraintLayout sections, a progress bar, a scroll
 * container and an ImagePairBinding. The constructor takes every reference as a positional
 * argument and stores it in the matching public final field. Code using the layout reaches each
 * view directly through these fields instead of looking it up. The class itself never binds data:
 * how the CartViewModel reaches the views is left to a subclass through the abstract setViewModel.
 */
package app.payment.databinding;

import app.cart.CartViewModel;
import app.ui.binding2.ImagePairBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass can store the model passed to setViewModel. Nothing in this
     * class reads it.
     */
    @Bindable
    protected CartViewModel viewModel;

    @NonNull
    public final TextView titleView;

    /**
     * A ConstraintLayout helper positioned from the views it references. It draws nothing itself
     * and only serves as a constraint anchor.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final CardView priceCard;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout ratingLayout;

    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final ConstraintLayout imageLayout;

    @NonNull
    public final ConstraintLayout couponLayout;

    @NonNull
    public final ConstraintLayout dateLayout;

    @NonNull
    public final CardView expiryCard;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final CardView detailCard;

    @NonNull
    public final TextView codeText;

    /**
     * codeInput and noteInput are the only editable fields. Text typed into them is not stored
     * anywhere by this class.
     */
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * Holds an ImagePairBinding object rather than an android View, yet it arrives through the
     * constructor in the same way as the views.
     */
    @NonNull
    public final ImagePairBinding loadingView;

    /**
     * labelOne to labelFourteen take textView7 to textView20 in order. Nothing in this class ties
     * a label to a particular piece of data.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelTen;

    @NonNull
    public final TextView labelEleven;

    @NonNull
    public final TextView labelTwelve;

    @NonNull
    public final TextView labelThirteen;

    @NonNull
    public final TextView labelFourteen;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final CardView bottomCard;

    /**
     * Argument order is the only link between a view and its field, and long runs of same-typed
     * parameters mean a swap still compiles. For example, the 14 TextViews textView7 to textView20
     * become labelOne to labelFourteen one by one. Likewise constraintLayout2 to
     * constraintLayout10 become infoLayout through dateLayout in declaration order. i10 goes
     * unchanged to the ViewDataBinding constructor.
     */
    protected OrderDetailBinding(Object object, View view, int i10, TextView textView, Barrier barrier, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, CardView cardView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, CardView cardView2, ConstraintLayout constraintLayout11, CardView cardView3, TextView textView4, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ProgressBar progressBar, TextView textView5, TextView textView6, ScrollView scrollView, ImagePairBinding imagePairBinding, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, View view2, ConstraintLayout constraintLayout12, CardView cardView4) {
        super(object, view, i10);
        this.titleView = textView;
        this.barrier = barrier;
        this.subtitleView = textView2;
        this.headerLayout = constraintLayout;
        this.priceView = textView3;
        this.priceCard = cardView;
        this.infoLayout = constraintLayout2;
        this.contentLayout = constraintLayout3;
        this.actionLayout = constraintLayout4;
        this.footerLayout = constraintLayout5;
        this.ratingLayout = constraintLayout6;
        this.badgeLayout = constraintLayout7;
        this.imageLayout = constraintLayout8;
        this.couponLayout = constraintLayout9;
        this.dateLayout = constraintLayout10;
        this.expiryCard = cardView2;
        this.summaryLayout = constraintLayout11;
        this.detailCard = cardView3;
        this.codeText = textView4;
        this.codeInput = editText;
        this.noteInput = editText2;
        this.closeIcon = imageView;
        this.shareIcon = imageView2;
        this.starIcon = imageView3;
        this.infoIcon = imageView4;
        this.refreshIcon = imageView5;
        this.loadingBar = progressBar;
        this.emptyText = textView5;
        this.errorText = textView6;
        this.scrollContainer = scrollView;
        this.loadingView = imagePairBinding;
        this.labelOne = textView7;
        this.labelTwo = textView8;
        this.labelThree = textView9;
        this.labelFour = textView10;
        this.labelFive = textView11;
        this.labelSix = textView12;
        this.labelSeven = textView13;
        this.labelEight = textView14;
        this.labelNine = textView15;
        this.labelTen = textView16;
        this.labelEleven = textView17;
        this.labelTwelve = textView18;
        this.labelThirteen = textView19;
        this.labelFourteen = textView20;
        this.divider = view2;
        this.bottomLayout = constraintLayout12;
        this.bottomCard = cardView4;
    }

    /**
     * Abstract, so each subclass decides how the model is stored and when the views are refreshed.
     */
    public abstract void setViewModel(@Nullable CartViewModel cartViewModel);
}
