package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;

/**
 * Binding of the home offers section (home_layout_offer): the coupon list with its content layout and the shimmer shown while loading.
 */
public abstract class CouponListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RecyclerView couponsList, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.couponsList = couponsList;
    this.shimmerLayout = shimmerLayout;
  }
}
