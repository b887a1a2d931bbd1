/*
 * Binds one CartItemViewModel, exposed as orderInfo, to a fixed set of views: two Barriers, a
 * CardView, three ConstraintLayouts, four ImageViews, a divider View, a RecyclerView and many
 * TextViews. A concrete subclass builds it once, handing every view to the protected constructor,
 * and the view references stay final from then on. A model is passed in through the abstract
 * setOrderInfo and read back through getOrderInfo.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart2.CartItemViewModel;

public abstract class OrderInfoBinding extends ViewDataBinding {

    @Bindable
    protected CartItemViewModel orderInfo;

    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final Barrier bottomBarrier;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView infoCard;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView feeText;

    /**
     * itemList arrives like any other view. This class gives it no adapter or layout manager, and
     * a RecyclerView shows no rows until it has both.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * Parameter order differs from the field order. For example, priceText comes before itemList
     * here, and shareIcon follows logoImage. Callers must therefore match this list exactly,
     * because many neighbouring parameters share a type and a swap still compiles.
     */
    protected OrderInfoBinding(Object component, View root, int count, Barrier topBarrier,
                               Barrier bottomBarrier, TextView headerText, CardView infoCard,
                               ConstraintLayout contentLayout, TextView nameText, TextView priceText,
                               RecyclerView itemList, TextView dateText, TextView statusText,
                               ImageView statusIcon, TextView amountText, ImageView arrowIcon,
                               TextView noteText, TextView codeText, TextView countText, ImageView logoImage,
                               ImageView shareIcon, TextView addressText, TextView phoneText,
                               TextView emailText, TextView refundText, ConstraintLayout footerLayout,
                               ConstraintLayout actionLayout, TextView totalText, TextView taxText,
                               TextView discountText, TextView feeText, View divider) {
        // count is ViewDataBinding's local field count, the number of observable expressions the
        // concrete binding listens to.
        super(component, root, count);
        // Every field is final, so each one must be assigned exactly once in this constructor.
        // Adding a view without a matching line here fails to compile.
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.headerText = headerText;
        this.infoCard = infoCard;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.itemList = itemList;
        this.dateText = dateText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.amountText = amountText;
        this.arrowIcon = arrowIcon;
        this.noteText = noteText;
        this.codeText = codeText;
        this.countText = countText;
        this.logoImage = logoImage;
        this.shareIcon = shareIcon;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.refundText = refundText;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.feeText = feeText;
        this.divider = divider;
    }

    /**
     * Accepts null. How the value reaches orderInfo and the views is left to the implementing
     * subclass.
     */
    public abstract void setOrderInfo(@Nullable CartItemViewModel item);

    /**
     * A plain read of the field, with no copy or default, so callers must allow for null.
     */
    @Nullable
    public CartItemViewModel getOrderInfo() {
        return orderInfo;
    }
}
