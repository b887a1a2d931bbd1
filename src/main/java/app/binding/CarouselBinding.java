package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.binding.CustomisableProductBinding6;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;

import com.telterio.util.circle_indicator.CirclePageIndicator;

/**
 * Base binding for a carousel screen with a view pager, a page indicator and an included action
 * bar binding.
 */
public abstract class CarouselBinding extends ViewDataBinding {

    /**
     * The constraint layout of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The view of the binding.
     */
    @NonNull
    public final android.view.View overlay;

    /**
     * The circle page indicator of the binding.
     */
    @NonNull
    public final CirclePageIndicator pageIndicator;

    /**
     * The coordinator layout of the binding.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    /**
     * The background image of the binding.
     */
    @NonNull
    public final android.widget.ImageView backgroundImage;

    /**
     * The action bar of the binding.
     */
    @NonNull
    public final CustomisableProductBinding6 actionBar;

    /**
     * The divider view of the binding.
     */
    @NonNull
    public final android.view.View divider;

    /**
     * The view pager of the binding.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The bottom panel of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomPanel;

    /**
     * The title text of the binding.
     */
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The card view of the binding.
     */
    @NonNull
    public final CardView cardContainer;

    /**
     * The scroll view of the binding.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The subtitle text of the binding.
     */
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The toolbar of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Bindable, so setViewModel implementations can raise change notifications for it.
     */
    @Bindable
    protected CustomisableViewModel viewModel;

    /**
     * Every view is passed in already cast by the subclass; their order here has to match the
     * subclass's argument list.
     */
    protected CarouselBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, android.view.View overlay, com.telterio.util.circle_indicator.CirclePageIndicator pageIndicator, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.widget.ImageView backgroundImage, CustomisableProductBinding6 actionBar, android.view.View divider, androidx.viewpager.widget.ViewPager viewPager, androidx.constraintlayout.widget.ConstraintLayout bottomPanel, android.widget.TextView titleText, androidx.cardview.widget.CardView cardContainer, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView subtitleText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.overlay = overlay;
        this.pageIndicator = pageIndicator;
        this.coordinator = coordinator;
        this.backgroundImage = backgroundImage;
        this.actionBar = actionBar;
        this.divider = divider;
        this.viewPager = viewPager;
        this.bottomPanel = bottomPanel;
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * Sets customisable view model for binding.
     * @param customisableViewModel customisable view model to be set.
     */
    public abstract void setViewModel(@Nullable CustomisableViewModel customisableViewModel);

}
