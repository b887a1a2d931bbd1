/*
 * Holds the views of a customisable screen layout as final public fields, so callers reach them
 * without lookups, and carries one bindable MenuViewModel. The protected constructor sets every
 * field once and nothing reassigns them. Three of the fields are bindings of included layouts
 * rather than plain views, and their own views are reached through them. The view model is written
 * only through an abstract setter, so how a new model causes a rebind is left to the subclass that
 * implements it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCustomisableBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View scrimView;
    @NonNull
    public final Button confirmButton;
    /**
     * This is the binding of an included layout, not a View, and that layout's views are reached
     * through its fields.
     */
    @NonNull
    public final CollapsingHeaderBinding includedSummary;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final View spacerView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final RecyclerView optionsList;
    /**
     * This is also an included layout's binding rather than a view.
     */
    @NonNull
    public final LottieStatusBinding headerSection;
    /**
     * This is a third included-layout binding, declared by its fully qualified name.
     */
    @NonNull
    public final databinding.NoStoreFoundNewLayoutBinding footerSection;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView extrasList;

    @Bindable
    protected MenuViewModel customisableViewModel;

    protected ActivityCustomisableBinding2(
            Object obj,
            View root,
            int id,
            AppBarLayout appBar,
            View overlayView,
            View scrimView,
            Button confirmButton,
            CollapsingHeaderBinding includedSummary,
            View dividerView,
            ImageView backIcon,
            View spacerView,
            ImageView closeIcon,
            RecyclerView optionsList,
            LottieStatusBinding headerSection,
            databinding.NoStoreFoundNewLayoutBinding footerSection,
            CoordinatorLayout coordinatorLayout,
            RecyclerView secondaryList,
            NestedScrollView scrollContainer,
            TextView titleView,
            Toolbar toolbar,
            TextView subtitleView,
            RecyclerView extrasList
    ) {
        super(obj, root, id);
        this.appBar = appBar;
        this.overlayView = overlayView;
        this.scrimView = scrimView;
        this.confirmButton = confirmButton;
        this.includedSummary = includedSummary;
        this.dividerView = dividerView;
        this.backIcon = backIcon;
        this.spacerView = spacerView;
        this.closeIcon = closeIcon;
        this.optionsList = optionsList;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.coordinatorLayout = coordinatorLayout;
        this.secondaryList = secondaryList;
        this.scrollContainer = scrollContainer;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.extrasList = extrasList;
    }

    /**
     * Abstract, so the binding must be an instance of a subclass, which decides how storing the
     * model leads to a rebind. It accepts null.
     */
    public abstract void setCustomisableViewModel(@Nullable MenuViewModel lotteryActivityViewModel);

}
