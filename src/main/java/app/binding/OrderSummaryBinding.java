/*
 * Gives typed access to the twenty-seven views of a layout that binds one
 * DeliveryAddressViewModel: three constraint layouts, three progress bars, three RecyclerViews,
 * six image views, ten text views and two plain views. The protected constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores every view in
 * a final field. The view model reaches the layout only through the abstract setItem, which a
 * concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import app.address2.DeliveryAddressViewModel;

public abstract class OrderSummaryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * loadingBar, refreshBar and pagingBar are all ProgressBars, so only their constructor positions
   * tell them apart.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar refreshBar;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final ProgressBar pagingBar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @Bindable
  protected DeliveryAddressViewModel item;

  /**
   * Arguments are matched by position; ten TextViews, six ImageViews and three each of ProgressBar
   * and RecyclerView share types, so reordering same-typed arguments compiles but stores views in
   * the wrong fields.
   */
  protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      View separator, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      ProgressBar loadingBar, ProgressBar refreshBar, RecyclerView primaryList,
      RecyclerView secondaryList, ProgressBar pagingBar, ImageView badgeImage, RecyclerView tagList,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight) {
    // Must come before the assignments, as Java requires; each assignment sets a final field once.
    super( _bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separator = separator;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.loadingBar = loadingBar;
    this.refreshBar = refreshBar;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.pagingBar = pagingBar;
    this.badgeImage = badgeImage;
    this.tagList = tagList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }

  public abstract void setItem(@Nullable DeliveryAddressViewModel item);
}
