/*
 * Base for a binding over a store-location screen. It exposes 32 references: image, text,
 * container and divider views, a Material TabLayout, a ProgressBar, a Shimmer library frame and a
 * nested ImageTextBinding. They are all set once by the constructor. The one bindable variable is
 * a StoreLocationViewModel, which subclasses store through setViewModel. This base provides no
 * getter for it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import storelocation.StoreLocationViewModel;

public abstract class ShimmerTabLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageBackground;
  @NonNull
  public final ConstraintLayout containerTop;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView imageIcon;
  @NonNull
  public final ConstraintLayout containerMiddle;
  @NonNull
  public final LinearLayout tabsRow;
  @NonNull
  public final ConstraintLayout containerBottom;
  @NonNull
  public final ImageView imageOne;
  @NonNull
  public final ImageView imageFour;
  @NonNull
  public final ImageView imageThree;
  /**
   * Typed as a plain ImageView like the other images. Only the name sets it apart.
   */
  @NonNull
  public final ImageView locationIcon;
  @NonNull
  public final ImageView imageFive;
  @NonNull
  public final ConstraintLayout containerTextOne;
  @NonNull
  public final FrameLayout frameContent;
  /**
   * A Material components TabLayout. Its tabs are not created here, so the code that uses this
   * binding must add them.
   */
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final RelativeLayout relativeContent;
  @NonNull
  public final LinearLayout linearFooter;
  @NonNull
  public final ConstraintLayout containerEight;
  /**
   * A nested binding for an included layout. Its inner views are reached through this object.
   */
  @NonNull
  public final ImageTextBinding tabContent;
  /**
   * Exposed for callers to show or hide. Nothing in this class changes its visibility.
   */
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ConstraintLayout containerSeven;
  /**
   * The shimmer view is the com.facebook.shimmer one, not an Android framework view.
   */
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  /**
   * The seven TextViews are told apart only by the numbers in their names, so match them by the
   * layout, not by order.
   */
  @NonNull
  public final TextView textOne;
  @NonNull
  public final TextView textTwo;
  @NonNull
  public final TextView textThree;
  @NonNull
  public final TextView textFour;
  @NonNull
  public final TextView textFive;
  @NonNull
  public final TextView textSix;
  @NonNull
  public final TextView textSeven;
  /**
   * The three dividers are typed as plain View.
   */
  @NonNull
  public final View dividerOne;
  @NonNull
  public final View dividerTwo;
  @NonNull
  public final View dividerThree;
  // variables
  @androidx.databinding.Bindable
  protected StoreLocationViewModel viewModel;

  /**
   * A subclass must pass all 32 references in exactly this order. Runs of the same type, such as
   * the four ImageViews after containerBottom and the seven TextViews, compile even when swapped.
   * The result is a field pointing at the wrong view.
   */
  protected ShimmerTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView imageBackground
    , ConstraintLayout containerTop
    , TextView titleText
    , ImageView imageIcon
    , ConstraintLayout containerMiddle
    , LinearLayout tabsRow
    , ConstraintLayout containerBottom
    , ImageView imageOne
    , ImageView imageFour
    , ImageView imageThree
    , ImageView locationIcon
    , ImageView imageFive
    , ConstraintLayout containerTextOne
    , FrameLayout frameContent
    , TabLayout tabLayout
    , RelativeLayout relativeContent
    , LinearLayout linearFooter
    , ConstraintLayout containerEight
    , ImageTextBinding tabContent
    , ProgressBar progressBar
    , ConstraintLayout containerSeven
    , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
    , TextView textOne
    , TextView textTwo
    , TextView textThree
    , TextView textFour
    , TextView textFive
    , TextView textSix
    , TextView textSeven
    , View dividerOne
    , View dividerTwo
    , View dividerThree
  ) {
    // Passes the local field count on unchanged to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.containerTop = containerTop;
    this.titleText = titleText;
    this.imageIcon = imageIcon;
    this.containerMiddle = containerMiddle;
    this.tabsRow = tabsRow;
    this.containerBottom = containerBottom;
    this.imageOne = imageOne;
    this.imageFour = imageFour;
    this.imageThree = imageThree;
    this.locationIcon = locationIcon;
    this.imageFive = imageFive;
    this.containerTextOne = containerTextOne;
    this.frameContent = frameContent;
    this.tabLayout = tabLayout;
    this.relativeContent = relativeContent;
    this.linearFooter = linearFooter;
    this.containerEight = containerEight;
    this.tabContent = tabContent;
    this.progressBar = progressBar;
    this.containerSeven = containerSeven;
    this.shimmerLayout = shimmerLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }
  /**
   * Subclasses store the model in the protected viewModel field. Null is allowed.
   */
  public abstract void setViewModel(@Nullable StoreLocationViewModel viewModel);
}
