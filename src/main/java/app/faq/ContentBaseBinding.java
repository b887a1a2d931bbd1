/*
 * Declares an abstract data-binding holder for a screen with a toolbar, a back image, a title, a
 * list, a shimmer placeholder and empty-state text. Each view is a final public field, filled once
 * through the protected constructor and never reassigned. A concrete subclass supplies
 * setViewModel, the only shown route toward the bindable viewModel field.
 */
package app.faq;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import faq.viewmodel.SurveyFaqViewModel;

public abstract class ContentBaseBinding extends ViewDataBinding {
    /**
     * Read by binding expressions in subclasses; nothing here assigns it, so it stays null until a
     * concrete binding writes it.
     */
    @Bindable
    protected SurveyFaqViewModel viewModel;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView faqRecyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    /**
     * Both ConstraintLayouts and both TextViews arrive by position: the first layout becomes
     * rootLayout and the second contentContainer, while the first TextView is emptyText and
     * the second titleText. Swapping them still compiles.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView emptyText, RecyclerView faqRecyclerView, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerLayout, ConstraintLayout contentContainer, TextView titleText, Toolbar toolbar, View divider) {
        // The superclass gets the binding component, the root view and the count of observed local
        // fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyText = emptyText;
        this.faqRecyclerView = faqRecyclerView;
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable SurveyFaqViewModel viewModel);
}
