package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;

import storelocation.StoreSelectViewModel;

/**
 * Base binding for a large layout, holding forty views and a store selection view model bound
 * through setViewModel.
 */
public abstract class ProductDetailBinding6 extends ViewDataBinding {
  /**
   * The argument order must match the order in which the subclass pulls views out of its bindings
   * array; a swap of two arguments of the same type still compiles but binds the wrong views.
   */
  protected ProductDetailBinding6(Object bindingComponent, View root, int localFieldCount, LinearLayout headerContainer, LinearLayout bodyContainer, CardView headerCard, LinearLayout filterContainer, LinearLayout sortContainer, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, LinearLayout footerContainer, LinearLayout actionContainer, MapView mapView, ProgressBar loadingBar, RelativeLayout overlayLayout, CoordinatorLayout coordinatorLayout, ConstraintLayout topLayout, ConstraintLayout bottomLayout, ShimmerFrameLayout shimmerView, CardView secondaryCard, RecyclerView itemList, TextView titleText, TextView subtitleText, TextView priceText, TextView oldPriceText, TextView discountText, TextView ratingText, TextView reviewCountText, TextView stockText, TextView deliveryText, TextView sellerText, TextView brandText, TextView colorText, TextView sizeText, TextView descriptionText, TextView specText, TextView noteText, TextView warningText, LinearLayout extraContainer, LinearLayout buttonContainer, View dividerView) {
   super(bindingComponent, root, localFieldCount);
      this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.headerCard = headerCard;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.footerContainer = footerContainer;
        this.actionContainer = actionContainer;
        // MapView is a Google Maps view, so its lifecycle calls are forwarded by whatever hosts
        // this binding, not by the binding.
        this.mapView = mapView;
        this.loadingBar = loadingBar;
        this.overlayLayout = overlayLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        // This ShimmerFrameLayout comes from the app's own shimmer utility package, not from the
        // Facebook library used elsewhere.
        this.shimmerView = shimmerView;
        this.secondaryCard = secondaryCard;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        this.sellerText = sellerText;
        this.brandText = brandText;
        this.colorText = colorText;
        this.sizeText = sizeText;
        this.descriptionText = descriptionText;
        this.specText = specText;
        this.noteText = noteText;
        this.warningText = warningText;
        this.extraContainer = extraContainer;
        this.buttonContainer = buttonContainer;
        this.dividerView = dividerView;
      }
   @NonNull
   public final LinearLayout headerContainer;
   @NonNull
   public final LinearLayout bodyContainer;
   @NonNull
   public final CardView headerCard;
   @NonNull
   public final LinearLayout filterContainer;
   @NonNull
   public final LinearLayout sortContainer;
   @NonNull
   public final ImageView iconFirst;
   @NonNull
   public final ImageView iconSecond;
   @NonNull
   public final ImageView iconThird;
   @NonNull
   public final ImageView iconFourth;
   @NonNull
   public final LinearLayout footerContainer;
   @NonNull
   public final LinearLayout actionContainer;
   @NonNull
   public final MapView mapView;
   @NonNull
   public final ProgressBar loadingBar;
   @NonNull
   public final RelativeLayout overlayLayout;
   @NonNull
   public final CoordinatorLayout coordinatorLayout;
   @NonNull
   public final ConstraintLayout topLayout;
   @NonNull
   public final ConstraintLayout bottomLayout;
   @NonNull
   public final ShimmerFrameLayout shimmerView;
   @NonNull
   public final CardView secondaryCard;
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView priceText;
   @NonNull
   public final TextView oldPriceText;
   @NonNull
   public final TextView discountText;
   @NonNull
   public final TextView ratingText;
   @NonNull
   public final TextView reviewCountText;
   @NonNull
   public final TextView stockText;
   @NonNull
   public final TextView deliveryText;
   @NonNull
   public final TextView sellerText;
   @NonNull
   public final TextView brandText;
   @NonNull
   public final TextView colorText;
   @NonNull
   public final TextView sizeText;
   @NonNull
   public final TextView descriptionText;
   @NonNull
   public final TextView specText;
   @NonNull
   public final TextView noteText;
   @NonNull
   public final TextView warningText;
   @NonNull
   public final LinearLayout extraContainer;
   @NonNull
   public final LinearLayout buttonContainer;
   @NonNull
   public final View dividerView;
   /**
    * Subclasses are expected to set this in setViewModel and mark it dirty before requesting a
    * rebind.
    */
   @Bindable
   protected StoreSelectViewModel mViewModel;
   public abstract void setViewModel(@Nullable StoreSelectViewModel ViewModel);
}
