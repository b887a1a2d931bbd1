/*
 * Declares the offer list screen's binding. It keeps final references to a RecyclerView, empty and
 * footer texts, a Lottie loading animation, an icon, a divider, a shimmer layout and an included
 * ImagePairBinding, plus one bindable CouponViewModel. A subclass passes the views to the
 * protected constructor and implements setOffer.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.factories.CouponViewModel;
import app.ui.binding2.ImagePairBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class OfferListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final TextView footerText;

  /**
   * Holds the binding of an included layout rather than a view, so the views inside that layout
   * are reached through its own fields.
   */
  @NonNull
  public final ImagePairBinding itemBinding;

  @Bindable
  protected CouponViewModel offer;

  protected OfferListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView emptyText, LottieAnimationView loadingAnimation,
      ImageView iconImage, View divider, ShimmerFrameLayout loadingShimmer, TextView footerText,
      ImagePairBinding itemBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.loadingAnimation = loadingAnimation;
    this.iconImage = iconImage;
    this.divider = divider;
    this.loadingShimmer = loadingShimmer;
    this.footerText = footerText;
    this.itemBinding = itemBinding;
  }

  public abstract void setOffer(@Nullable CouponViewModel offer);
}
