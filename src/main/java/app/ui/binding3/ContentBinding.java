/*
 * Holds typed references to the views of one screen layout for the AndroidX data binding library,
 * plus a bindable RewardDetailViewModel slot. A concrete subclass passes the view instances to the
 * protected constructor, which hands the binding component, root view and local field count to
 * ViewDataBinding and then stores each view in a final field. Callers read those fields directly
 * and pass a model to setViewModel. Two fields, itemBinding and toolbarBinding, are bindings for
 * nested layouts rather than plain views, so their own fields reach into those included layouts.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.RewardDetailViewModel;
import com.telterio.core.utils.circularseekbar.CircularSeekBar;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract because the subclass decides how the view model is applied to the views; this type only
 * fixes the field names and types that callers compile against.
 */
public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout sectionOneLayout;

    @NonNull
    public final ConstraintLayout sectionTwoLayout;

    @NonNull
    public final ConstraintLayout sectionThreeLayout;

    /**
     * Nested binding objects for included layouts; reach their views through their own fields
     * rather than through this class.
     */
    @NonNull
    public final AbstractThreeTextBinding itemBinding;

    @NonNull
    public final AbstractDetailBinding toolbarBinding;

    /**
     * This class sets neither an adapter nor a layout manager on this list or on secondaryList, so
     * callers must configure each one before items can appear.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ConstraintLayout panelOneLayout;

    @NonNull
    public final ConstraintLayout panelTwoLayout;

    /**
     * A Guideline is an invisible ConstraintLayout helper, so this field only positions sibling
     * views and shows no content of its own.
     */
    @NonNull
    public final Guideline contentGuideline;

    @NonNull
    public final ConstraintLayout panelThreeLayout;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final CircularSeekBar seekBar;

    @NonNull
    public final ConstraintLayout footerLayoutOne;

    @NonNull
    public final ConstraintLayout footerLayoutTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final ShimmerFrameLayout shimmerOne;

    @NonNull
    public final ShimmerFrameLayout shimmerTwo;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final TextView bottomLabelOne;

    @NonNull
    public final TextView bottomLabelTwo;

    @NonNull
    public final TextView bottomLabelThree;

    @NonNull
    public final TextView bottomLabelFour;

    @NonNull
    public final TextView bottomLabelFive;

    @NonNull
    public final TextView bottomLabelSix;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * Typed only as View, so only generic View operations such as visibility or background are
     * available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout extraLayout;

    @Bindable
    protected RewardDetailViewModel viewModel;

    /**
     * The parameter order must match the order in which the subclass passes its views. Many
     * parameters share a type, for example the ten ConstraintLayout parameters, so swapping two of
     * the same type still compiles and silently wires the wrong view to a field.
     */
    protected ContentBinding(Object bindingComponent, View root, int localFieldCount,
                             CoordinatorLayout coordinatorRoot,
                             TextView titleText,
                             LinearLayout titleLayout,
                             ConstraintLayout headerLayout,
                             TextView subtitleText,
                             ConstraintLayout sectionOneLayout,
                             ConstraintLayout sectionTwoLayout,
                             ConstraintLayout sectionThreeLayout,
                             AbstractThreeTextBinding itemBinding,
                             AbstractDetailBinding toolbarBinding,
                             RecyclerView itemList,
                             TextView emptyText,
                             ImageView iconOne,
                             ImageView iconTwo,
                             CardView cardView,
                             ImageView iconThree,
                             ImageView iconFour,
                             ConstraintLayout panelOneLayout,
                             ConstraintLayout panelTwoLayout,
                             Guideline contentGuideline,
                             ConstraintLayout panelThreeLayout,
                             ProgressBar loadingProgress,
                             CircularSeekBar seekBar,
                             ConstraintLayout footerLayoutOne,
                             ConstraintLayout footerLayoutTwo,
                             TextView labelOne,
                             TextView labelTwo,
                             TextView labelThree,
                             TextView labelFour,
                             ShimmerFrameLayout shimmerOne,
                             ShimmerFrameLayout shimmerTwo,
                             LinearLayout bottomContainer,
                             ImageView bottomIcon,
                             TextView bottomLabelOne,
                             TextView bottomLabelTwo,
                             TextView bottomLabelThree,
                             TextView bottomLabelFour,
                             TextView bottomLabelFive,
                             TextView bottomLabelSix,
                             RecyclerView secondaryList,
                             View divider,
                             ConstraintLayout extraLayout) {
        // Java requires the super call to come first, so the binding component, root and local
        // field count reach ViewDataBinding unchanged before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorRoot = coordinatorRoot;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.itemBinding = itemBinding;
        this.toolbarBinding = toolbarBinding;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.cardView = cardView;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.panelOneLayout = panelOneLayout;
        this.panelTwoLayout = panelTwoLayout;
        this.contentGuideline = contentGuideline;
        this.panelThreeLayout = panelThreeLayout;
        this.loadingProgress = loadingProgress;
        this.seekBar = seekBar;
        this.footerLayoutOne = footerLayoutOne;
        this.footerLayoutTwo = footerLayoutTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.shimmerOne = shimmerOne;
        this.shimmerTwo = shimmerTwo;
        this.bottomContainer = bottomContainer;
        this.bottomIcon = bottomIcon;
        this.bottomLabelOne = bottomLabelOne;
        this.bottomLabelTwo = bottomLabelTwo;
        this.bottomLabelThree = bottomLabelThree;
        this.bottomLabelFour = bottomLabelFour;
        this.bottomLabelFive = bottomLabelFive;
        this.bottomLabelSix = bottomLabelSix;
        this.secondaryList = secondaryList;
        this.divider = divider;
        this.extraLayout = extraLayout;
    }

    /**
     * Accepts null. Storing the model in viewModel and updating the views are left to the
     * subclass, so this class defines neither.
     */
    public abstract void setViewModel(@Nullable RewardDetailViewModel viewModel);
}
