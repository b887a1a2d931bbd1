/*
 * Holds final references to a large set of views for one layout: a checkout Button, an EditText, a
 * ProgressBar, a RatingBar, a RecyclerView inside the view set, cards, icons, dividers and
 * thirty-five TextViews. It also declares three bindable variables: an OrderTrackingViewModel, a
 * ReorderDataModel and a PastOrderAdapter2. Each variable is written through its own abstract
 * setter, which a concrete subclass implements. Construction happens in one pass: the subclass
 * hands every view to the protected constructor, which calls ViewDataBinding first and then copies
 * each argument into the field of the same name. No getters are declared, so only subclasses and
 * classes in app.binding can read the three variables back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orderconfirmed.OrderTrackingViewModel;
import cart.adapters.PastOrderAdapter2;
import com.telterio.order.cart.data.model.ReorderDataModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ReorderBinding2 extends ViewDataBinding {

    @Bindable
    protected OrderTrackingViewModel viewModel;


    /**
     * Protected access means code outside this package and its subclasses can write this value
     * through setReorderData but cannot read it back.
     */
    @Bindable
    protected ReorderDataModel reorderData;

    /**
     * Holds a PastOrderAdapter2 instance rather than a data model. The binding therefore passes an
     * adapter object, not plain values, to whatever layout expression reads cartSummary.
     */
    @Bindable
    protected PastOrderAdapter2 cartSummary;

    @NonNull
    public final Button checkoutButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final CardView itemCard;
    @NonNull
    public final CardView priceCard;
    @NonNull
    public final CardView couponCard;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final View divider;
    /**
     * The only input field among the views. The binding keeps the reference but attaches no
     * listener or two-way link here, so text the user types is not copied into any variable by
     * this class.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final ImageView removeIcon;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView moreIcon;
    /**
     * Both loadingBar and shimmerLayout are kept. Nothing in this class shows or hides either one,
     * so their visibility depends on layout expressions or subclass code.
     */
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView skuText;
    @NonNull
    public final TextView colorText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView promoText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView savingText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;

    /**
     * Together with divider, these make six plain View fields, all passed as View parameters.
     * Their relative order in the constructor decides which view each name refers to.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View midDivider;
    @NonNull
    public final View lowerDivider;
    @NonNull
    public final View sectionDivider;
    @NonNull
    public final View bottomDivider;

    protected ReorderBinding2(Object component, View root, int count,
                             Button checkoutButton, ImageView backImage,
                             ConstraintLayout headerLayout, ConstraintLayout contentLayout,
                             ConstraintLayout footerLayout, CardView itemCard,
                             CardView priceCard, CardView couponCard, CardView summaryCard,
                             ImageView productImage, View divider,
                             EditText searchInput, ImageView deleteIcon,
                             ImageView editIcon, ImageView shareIcon,
                             ImageView favoriteIcon, ImageView cartIcon,
                             ImageView closeIcon, ImageView arrowIcon,
                             ImageView infoIcon, ImageView removeIcon, ImageView addIcon,
                             ImageView checkIcon, ImageView moreIcon,
                             ProgressBar loadingBar, RatingBar ratingBar,
                             RecyclerView itemList, NestedScrollView scrollContainer,
                             ShimmerFrameLayout shimmerLayout, TextView titleText,
                             TextView subtitleText, TextView priceText,
                             TextView quantityText, TextView discountText,
                             TextView totalText, TextView noteText,
                             TextView brandText, TextView skuText,
                             TextView colorText, TextView sizeText,
                             TextView oldPriceText, TextView deliveryText,
                             TextView stockText, TextView ratingText,
                             TextView reviewText, TextView sellerText,
                             TextView dateText, TextView statusText,
                             TextView codeText, TextView weightText,
                             TextView categoryText, TextView tagText,
                             TextView promoText, TextView taxText,
                             TextView shippingText, TextView feeText,
                             TextView savingText, TextView pointsText,
                             TextView timeText, TextView addressText, TextView phoneText,
                             TextView emailText, TextView nameText,
                             TextView countText, View topDivider, View midDivider,
                             View lowerDivider, View sectionDivider, View bottomDivider) {
        // count is ViewDataBinding's local field count, the number of observable expressions the
        // concrete binding registers listeners for. It has to reach the base class before any
        // field is assigned, since Java requires the super call first.
        super(component, root, count);
        // Each assignment copies the parameter of the same name, in parameter order. Because every
        // field is final, adding a view needs a new field, a new parameter and a line here, and
        // leaving out the line fails to compile.
        this.checkoutButton = checkoutButton;
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.itemCard = itemCard;
        this.priceCard = priceCard;
        this.couponCard = couponCard;
        this.summaryCard = summaryCard;
        this.productImage = productImage;
        this.divider = divider;
        this.searchInput = searchInput;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.cartIcon = cartIcon;
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.infoIcon = infoIcon;
        this.removeIcon = removeIcon;
        this.addIcon = addIcon;
        this.checkIcon = checkIcon;
        this.moreIcon = moreIcon;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.brandText = brandText;
        this.skuText = skuText;
        this.colorText = colorText;
        this.sizeText = sizeText;
        this.oldPriceText = oldPriceText;
        this.deliveryText = deliveryText;
        this.stockText = stockText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.sellerText = sellerText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.weightText = weightText;
        this.categoryText = categoryText;
        this.tagText = tagText;
        this.promoText = promoText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.feeText = feeText;
        this.savingText = savingText;
        this.pointsText = pointsText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.nameText = nameText;
        this.countText = countText;
        this.topDivider = topDivider;
        this.midDivider = midDivider;
        this.lowerDivider = lowerDivider;
        this.sectionDivider = sectionDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Accepts null. Storing the value in viewModel and refreshing the views is left to the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable OrderTrackingViewModel viewModel);


    /**
     * Accepts null. A subclass decides how the model reaches reorderData and the text fields.
     */
    public abstract void setReorderData(@Nullable ReorderDataModel reorderData);

    /**
     * Takes an adapter instance, or null, for the cartSummary variable. The subclass decides where
     * that adapter is applied.
     */
    public abstract void setCartSummary(@Nullable PastOrderAdapter2 adapter);
}
