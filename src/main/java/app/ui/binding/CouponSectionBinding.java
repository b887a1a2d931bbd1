/*
 * Abstract holder for a coupon section's views: header and footer text, a container, a list, a
 * pager and a ShimmerFrameLayout. All are final public fields filled once by a subclass
 * constructor, and no variables are declared, so callers drive these views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CouponSectionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final ViewPager2 couponPager;

  /**
   * Stores each view as passed. The subclass supplies them from its mapped array, so the argument
   * order must match this parameter list.
   */
  protected CouponSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout couponContainer, RecyclerView couponList,
      TextView footerText, ShimmerFrameLayout loadingShimmer, ViewPager2 couponPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.couponContainer = couponContainer;
    this.couponList = couponList;
    this.footerText = footerText;
    this.loadingShimmer = loadingShimmer;
    this.couponPager = couponPager;
  }
}
