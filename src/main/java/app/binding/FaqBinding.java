/*
 * Holds the views of an FAQ screen, including a list, a shimmer container, a toolbar and an
 * included item binding, together with two bindable variables: a FaqResponseModel and an
 * OrderConfirmedViewModel. The view fields are fixed at construction, and the variables change
 * only through the two abstract setters that a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.order_confirmation.data.model.FaqResponseModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.orderconfirmed.OrderConfirmedViewModel;

public abstract class FaqBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RecyclerView faqRecycler;
    /**
     * A container from the Facebook shimmer library that animates a shine across its child views.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * This is the binding of an included layout, not a View, and that layout's views are reached
     * through its fields.
     */
    @NonNull
    public final StoreItemBinding faqItemSection;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView questionView;
    @NonNull
    public final TextView answerView;
    @NonNull
    public final View bottomDivider;

    @Bindable
    protected FaqResponseModel faqResponse;
    @Bindable
    protected OrderConfirmedViewModel faqViewModel;

    protected FaqBinding(
            Object component,
            View root,
            int l,
            ImageView backgroundImage,
            View dividerView,
            RecyclerView faqRecycler,
            ShimmerFrameLayout shimmerLayout,
            StoreItemBinding faqItemSection,
            Toolbar toolbar,
            TextView questionView,
            TextView answerView,
            View bottomDivider
    ) {
        // l goes to ViewDataBinding as the count of observable fields a subclass may register.
        super(component, root, l);
        this.backgroundImage = backgroundImage;
        this.dividerView = dividerView;
        this.faqRecycler = faqRecycler;
        this.shimmerLayout = shimmerLayout;
        this.faqItemSection = faqItemSection;
        this.toolbar = toolbar;
        this.questionView = questionView;
        this.answerView = answerView;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setFaqResponse(@Nullable FaqResponseModel faqResponse);

    public abstract void setFaqViewModel(@Nullable OrderConfirmedViewModel faqViewModel);
}
