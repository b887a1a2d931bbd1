/*
 * Base binding for the home screen layout. It exposes each identified view as a public final
 * field, including two nested bindings for included layouts, and declares the setter for a
 * `RewardsViewModel4` variable. The protected constructor takes the views, already looked up, in
 * one long positional list and only assigns them, so a concrete subclass must pass them in exactly
 * this parameter order. Many neighbouring parameters share a type (`TextView`, `ImageView`,
 * `ConstraintLayout`), so a swapped argument still compiles and quietly binds the wrong view.
 * Which views receive data, and when, is decided by the subclass's bind pass, not here.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.RewardsViewModel4;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeScreenBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a view. Reach its views through that
     * binding's own fields.
     */
    @NonNull
    public final TwoButtonBinding countryTagsInclude;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Another nested binding rather than a view; its views are its own fields.
     */
    @NonNull
    public final AbstractThreeTextBinding historyTabsInclude;
    @NonNull
    public final View divider;
    /**
     * One of two separate `RecyclerView`s. Each needs its own adapter and layout manager before it
     * displays anything.
     */
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ImageView iconFifth;
    @NonNull
    public final CardView gridCard;
    /**
     * This field is a `ConstraintLayout` inside the layout. Do not assume it is the same object
     * that `getRoot()` returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout ctaRoot;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The second `RecyclerView`, independent of `listRecyclerView`. Setting an adapter on one does
     * not affect the other.
     */
    @NonNull
    public final RecyclerView gridRecyclerView;
    @NonNull
    public final ConstraintLayout histLayout;
    /**
     * There are two shimmer containers whose names differ only by a trailing digit. Check which
     * content each one wraps before starting or stopping it, because the type cannot catch a
     * mix-up.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout1;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    /**
     * The `TextView` fields are all distinct views, and the constructor assigns each from its own
     * positional argument.
     */
    @NonNull
    public final TextView sizeSixTextView;
    @NonNull
    public final TextView sizeSevenTextView;
    @NonNull
    public final TextView sizeEighteenTextView;
    @NonNull
    public final TextView sizeNineTextView;
    @NonNull
    public final TextView sizeZeroTextView;
    @NonNull
    public final TextView sizeOneTextView;
    @NonNull
    public final TextView sizeTwoTextView;
    @NonNull
    public final TextView sizeThreeTextView;
    @NonNull
    public final TextView sizeFourTextView;
    @NonNull
    public final TextView sizeFiveTextView;
    @NonNull
    public final TextView sizeTenTextView;
    /**
     * `view` and `view1` are plain `View`s with no content of their own. Only their visibility,
     * size or background can be changed.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View separatorTop;

    /**
     * Starts null. Only the subclass's `setHomeInfo` is declared to assign it, and any bind pass
     * reading it must handle null.
     */
    @Bindable
    protected RewardsViewModel4 homeInfo;

    protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TwoButtonBinding countryTagsInclude, ConstraintLayout contentLayout, AbstractThreeTextBinding historyTabsInclude, View divider, RecyclerView listRecyclerView, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, CardView gridCard, ConstraintLayout root, ConstraintLayout ctaRoot, ProgressBar progressBar, RecyclerView gridRecyclerView, ConstraintLayout histLayout, ShimmerFrameLayout shimmerFrameLayout1, ShimmerFrameLayout shimmerFrameLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sizeSixTextView, TextView sizeSevenTextView, TextView sizeEighteenTextView, TextView sizeNineTextView, TextView sizeZeroTextView, TextView sizeOneTextView, TextView sizeTwoTextView, TextView sizeThreeTextView, TextView sizeFourTextView, TextView sizeFiveTextView, TextView sizeTenTextView, View view, View view1, TextView dateText, TextView buttonText, TextView hintText, TextView statusText, TextView codeText, TextView nameText, TextView labelText, TextView pointsText, TextView titleText, View separatorTop) {
        // `_localFieldCount` sizes the base class's table of observable registrations. It must
        // exceed the highest slot id the subclass passes to `updateRegistration`.
        super(_bindingComponent, _root, _localFieldCount);
        this.countryTagsInclude = countryTagsInclude;
        this.contentLayout = contentLayout;
        this.historyTabsInclude = historyTabsInclude;
        this.divider = divider;
        this.listRecyclerView = listRecyclerView;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.gridCard = gridCard;
        this.root = root;
        this.ctaRoot = ctaRoot;
        this.progressBar = progressBar;
        this.gridRecyclerView = gridRecyclerView;
        this.histLayout = histLayout;
        this.shimmerFrameLayout1 = shimmerFrameLayout1;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sizeSixTextView = sizeSixTextView;
        this.sizeSevenTextView = sizeSevenTextView;
        this.sizeEighteenTextView = sizeEighteenTextView;
        this.sizeNineTextView = sizeNineTextView;
        this.sizeZeroTextView = sizeZeroTextView;
        this.sizeOneTextView = sizeOneTextView;
        this.sizeTwoTextView = sizeTwoTextView;
        this.sizeThreeTextView = sizeThreeTextView;
        this.sizeFourTextView = sizeFourTextView;
        this.sizeFiveTextView = sizeFiveTextView;
        this.sizeTenTextView = sizeTenTextView;
        this.view = view;
        this.view1 = view1;
        this.dateText = dateText;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.labelText = labelText;
        this.pointsText = pointsText;
        this.titleText = titleText;
        this.separatorTop = separatorTop;
    }

    /**
     * Lets callers that hold only this base type supply the model. The subclass decides which
     * views it refreshes in response.
     */
    public abstract void setHomeInfo(@Nullable RewardsViewModel4 homeInfo);

}
