/*
 * Holds the views of a layout where shimmer placeholders, a header, an error state and a toolbar
 * sit beside title and price views, several of them as bindings of included layouts. A subclass
 * supplies every reference through the constructor and implements setViewModel for a
 * CartViewModel, which it stores in the shared bindable field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartViewModel;
import app.ui.binding2.ImagePairBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding3 extends ViewDataBinding {
  /**
   * contentView, headerBinding, errorStateView and toolbarView are binding objects rather than
   * views, so their own views are reached through them; the subclass must pass each in its
   * declared position because nothing here checks the order.
   */
  protected ShimmerListBinding3(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout, OrderItemBinding contentView, ItemHeaderBaseBinding headerBinding, CartItemBinding errorStateView, ConstraintLayout headerLayout, ImageView iconStart, ImageView iconEnd, ConstraintLayout footerLayout, ImageView badgeIcon, ConstraintLayout actionLayout, TextView titleText, ConstraintLayout priceLayout, ShimmerFrameLayout priceShimmer, TextView priceText, ImagePairBinding toolbarView, View dividerView) {
   super(bindingComponent, root, localFieldCount);
      this.shimmerLayout = shimmerLayout;
        this.contentView = contentView;
        this.headerBinding = headerBinding;
        this.errorStateView = errorStateView;
        this.headerLayout = headerLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.footerLayout = footerLayout;
        this.badgeIcon = badgeIcon;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.priceLayout = priceLayout;
        this.priceShimmer = priceShimmer;
        this.priceText = priceText;
        this.toolbarView = toolbarView;
        this.dividerView = dividerView;
      }
   /**
    * shimmerLayout and priceShimmer are separate ShimmerFrameLayouts, so starting or stopping the
    * effect on one leaves the other as it was.
    */
   @NonNull
   public final ShimmerFrameLayout shimmerLayout;
   @NonNull
   public final OrderItemBinding contentView;
   @NonNull
   public final ItemHeaderBaseBinding headerBinding;
   @NonNull
   public final CartItemBinding errorStateView;
   @NonNull
   public final ConstraintLayout headerLayout;
   @NonNull
   public final ImageView iconStart;
   @NonNull
   public final ImageView iconEnd;
   @NonNull
   public final ConstraintLayout footerLayout;
   @NonNull
   public final ImageView badgeIcon;
   @NonNull
   public final ConstraintLayout actionLayout;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ConstraintLayout priceLayout;
   @NonNull
   public final ShimmerFrameLayout priceShimmer;
   @NonNull
   public final TextView priceText;
   @NonNull
   public final ImagePairBinding toolbarView;
   @NonNull
   public final View dividerView;
   @Bindable
   protected CartViewModel mViewModel;
   /**
    * Null is accepted, so an implementation has to cope with a missing view model when it reads
    * fields from it.
    */
   public abstract void setViewModel(@Nullable CartViewModel ViewModel);
}
