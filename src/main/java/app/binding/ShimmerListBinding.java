/*
 * Abstract binding base that holds a layout's views as public final fields. They include two
 * ConstraintLayout sections, a ShimmerFrameLayout, a RecyclerView, six TextViews and three divider
 * views. Each field is assigned once in the constructor from the argument in the same position. It
 * keeps a bindable StoreSelectViewModel item and leaves setItem and all binding logic to
 * subclasses.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import storelocation.StoreSelectViewModel;

public abstract class ShimmerListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @Bindable
  protected StoreSelectViewModel item;

  protected ShimmerListBinding(Object obj, View view, int i,
      ImageView avatarImage, ImageView coverImage, ImageView iconImage, ImageView badgeImage,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      ShimmerFrameLayout shimmerLayout,
      RecyclerView itemList,
      TextView titleText, TextView subtitleText, TextView detailText, TextView priceText,
      TextView dateText, TextView statusText, View firstDivider, View secondDivider,
      View thirdDivider) {
    // The seventeen view arguments map to fields by position, and several share a type. Reordering
    // them still compiles but wires the wrong view to a field.
    super(obj, view, i);
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.shimmerLayout = shimmerLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  /**
   * Subclasses implement this to accept the item, which may be null.
   */
  public abstract void setItem(@Nullable StoreSelectViewModel item);

}
