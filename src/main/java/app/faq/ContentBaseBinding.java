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

/**
 * Base for the list variant. It shares the item type with the answer screen but lists its content
 * in a RecyclerView.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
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
    protected ContentBaseBinding(Object param1Object, View param1View, int param1Int, ImageView param1ImageView, TextView param1TextView, RecyclerView param1RecyclerView, ConstraintLayout param1ConstraintLayout1, ShimmerFrameLayout param1ShimmerFrameLayout, ConstraintLayout param1ConstraintLayout2, TextView param1TextView2, Toolbar param1Toolbar, View param1View2) {
        super(param1Object, param1View, param1Int);
        this.backButton = param1ImageView;
        this.emptyText = param1TextView;
        this.faqRecyclerView = param1RecyclerView;
        this.rootLayout = param1ConstraintLayout1;
        this.shimmerLayout = param1ShimmerFrameLayout;
        this.contentContainer = param1ConstraintLayout2;
        this.titleText = param1TextView2;
        this.toolbar = param1Toolbar;
        this.divider = param1View2;
    }

    /**
     * Implementations store the item and request a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable SurveyFaqViewModel param1SurveyFaqViewModel);
}
