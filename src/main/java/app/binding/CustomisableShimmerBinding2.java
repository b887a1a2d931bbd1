/*
 * Holds the views of a placeholder layout: four shimmer areas, a title and a subtitle, four
 * labels, a footer container and three dividers. The class declares no bindable variable. A
 * subclass only maps these views through the protected constructor and runs the standard binding
 * cycle.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract, so a concrete subclass supplies the dirty-flag handling and view mapping for a
 * specific layout.
 */
public abstract class CustomisableShimmerBinding2 extends ViewDataBinding {

  /**
   * Four ShimmerFrameLayout fields cover the top, middle, bottom and footer areas.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTop;

  @NonNull
  public final ShimmerFrameLayout shimmerMiddle;

  @NonNull
  public final ShimmerFrameLayout shimmerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShimmerFrameLayout shimmerFooter;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * Fifteen view arguments are stored unchanged. Several share a type, so a subclass passing them
   * out of parameter order would still compile but fill the wrong fields.
   */
  protected CustomisableShimmerBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerTop, ShimmerFrameLayout shimmerMiddle,
      ShimmerFrameLayout shimmerBottom, TextView titleText, ConstraintLayout contentLayout,
      TextView subtitleText, ShimmerFrameLayout shimmerFooter, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, LinearLayout footerLayout, View dividerTop,
      View dividerMiddle, View dividerBottom) {
    // The local field count goes to ViewDataBinding first. The views are then stored as final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerTop = shimmerTop;
    this.shimmerMiddle = shimmerMiddle;
    this.shimmerBottom = shimmerBottom;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.shimmerFooter = shimmerFooter;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.footerLayout = footerLayout;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }
}
