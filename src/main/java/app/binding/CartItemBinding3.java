/*
 * Gives typed access to the eighteen views of a cart item layout, including three constraint
 * layouts, five icons, eight text views, a progress bar and a divider, and carries one bindable
 * CartViewModel3. The protected constructor hands its first three arguments to ViewDataBinding and
 * then stores each view. The item itself is supplied through setCartItem, which is abstract and so
 * implemented by a concrete subclass.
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

import app.cart.viewmodel.CartViewModel3;

public abstract class CartItemBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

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
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected CartViewModel3 cartItem;

  /**
   * Eight TextView and three ConstraintLayout parameters are matched by position, so reordering
   * same-typed arguments compiles yet assigns the wrong view.
   */
  protected CartItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout contentLayout, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, TextView detailText, TextView priceText,
      ProgressBar progressBar, TextView quantityText, TextView totalText, TextView discountText,
      TextView noteText, View divider, TextView footerText) {
    // The superclass call must precede the final-field assignments that follow it.
    super( _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.detailText = detailText;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.noteText = noteText;
    this.divider = divider;
    this.footerText = footerText;
  }

  public abstract void setCartItem(@Nullable CartViewModel3 cartItem);
}
