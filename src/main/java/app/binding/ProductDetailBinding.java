/*
 * Abstract data binding base for a product detail layout, holding final references to header and
 * banner images, four content rows, a loading row with its progress bar, a frame, a card panel,
 * four images, two constraint panels, twelve text views, plain views and an included
 * OptionItemBinding3, plus a MenuItemViewModel. A subclass passes all thirty-two references
 * through the protected constructor and implements setViewModel; callers read the model back
 * through getViewModel. Apart from that getter the class only stores what it is given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {

    /**
     * Binding of an included layout rather than a View; its views are reached through it.
     */
    @NonNull
    public final OptionItemBinding3 progressInclude;
    @NonNull
    public final androidx.cardview.widget.CardView cardPanel;
    @NonNull
    public final android.widget.ImageView imageBanner;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final android.widget.ImageView imageHeader;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelsix;
    @NonNull
    public final android.widget.TextView textEight;
    @NonNull
    public final android.widget.TextView textEleven;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textNine;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textSeven;
    @NonNull
    public final android.widget.TextView textSix;
    @NonNull
    public final android.widget.TextView textTen;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textTwelve;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout frameContent;
    @NonNull
    public final android.widget.LinearLayout rowFirst;
    @NonNull
    public final android.widget.LinearLayout rowFourth;
    @NonNull
    public final android.widget.LinearLayout rowLoading;
    @NonNull
    public final android.widget.LinearLayout rowSecond;
    @NonNull
    public final android.widget.LinearLayout rowThird;
    @NonNull
    public final android.view.View divider;
    /**
     * Typed as a plain View, so only View methods are available without a cast; the same holds for
     * divider and panelDetails.
     */
    @NonNull
    public final android.view.View addButton;
    @NonNull
    public final android.view.View panelDetails;
    /**
     * Protected so subclasses can store the model; it stays null until something assigns it.
     */
    @Bindable
    protected MenuItemViewModel viewModel;

    /**
     * The parameter order differs from the field order, so a subclass must pass its references
     * exactly in this order; for example the seventh argument is the included binding, not a View,
     * and the eleventh is the CardView.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageHeader
        , android.widget.ImageView imageBanner
        , android.widget.LinearLayout rowFirst
        , android.widget.LinearLayout rowSecond
        , android.widget.LinearLayout rowThird
        , android.widget.LinearLayout rowFourth
        , OptionItemBinding3 progressInclude
        , android.widget.LinearLayout rowLoading
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout frameContent
        , androidx.cardview.widget.CardView cardPanel
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , android.widget.ImageView imageFour
        , androidx.constraintlayout.widget.ConstraintLayout panelone
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        , android.widget.TextView textSix
        , android.widget.TextView textSeven
        , android.widget.TextView textEight
        , android.widget.TextView textNine
        , android.widget.TextView textTen
        , androidx.constraintlayout.widget.ConstraintLayout panelsix
        , android.widget.TextView textEleven
        , android.widget.TextView textTwelve
        , android.view.View divider
        , android.view.View addButton
        , android.view.View panelDetails
    ) {
        // The base constructor runs first; every reference after it is stored unchanged, with no
        // copying or checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHeader = imageHeader;
        this.imageBanner = imageBanner;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.progressInclude = progressInclude;
        this.rowLoading = rowLoading;
        this.progressBar = progressBar;
        this.frameContent = frameContent;
        this.cardPanel = cardPanel;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.panelone = panelone;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.panelsix = panelsix;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.divider = divider;
        this.addButton = addButton;
        this.panelDetails = panelDetails;
    }

    /**
     * Abstract, so each subclass supplies how the model is stored and bound; the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

    /**
     * Returns the field directly, so it reflects the latest assignment and may be null.
     */
    @Nullable
    public MenuItemViewModel getViewModel() {
        return viewModel;
    }
}
