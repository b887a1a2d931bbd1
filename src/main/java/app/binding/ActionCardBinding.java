/*
 * Gives typed, direct access to the views of an action card layout: a card, two material buttons,
 * a RecyclerView, five icons, ten text views, two constraint layouts and two plain dividers, plus
 * one bindable StoreOrderViewModel. A caller creates it through the protected constructor, which
 * passes the binding component, root view and local field count to ViewDataBinding before storing
 * each view. The view model reaches layout expressions only through setActionState, whose body a
 * concrete subclass must supply.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.StoreOrderViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so it is never created directly; its public view fields are final and cannot be
 * repointed once the constructor returns.
 */
public abstract class ActionCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected StoreOrderViewModel actionState;

  /**
   * Arguments map to fields by position and ten of them are TextViews, so swapping two of the same
   * type still compiles but stores the wrong view in a field.
   */
  protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, ImageView iconOne, CardView cardView, TextView subtitleText,
      MaterialButton primaryButton, ImageView iconTwo, ConstraintLayout contentLayout,
      ImageView iconThree, MaterialButton secondaryButton, TextView labelOne, ImageView iconFour,
      TextView labelTwo, ImageView iconFive, TextView labelThree, RecyclerView itemList,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      ConstraintLayout footerLayout, TextView labelEight, View bottomDivider) {
    // Java requires the superclass call first; each following line sets a final field exactly
    // once, so dropping one is a compile error.
    super( _bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.iconOne = iconOne;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.iconTwo = iconTwo;
    this.contentLayout = contentLayout;
    this.iconThree = iconThree;
    this.secondaryButton = secondaryButton;
    this.labelOne = labelOne;
    this.iconFour = iconFour;
    this.labelTwo = labelTwo;
    this.iconFive = iconFive;
    this.labelThree = labelThree;
    this.itemList = itemList;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.footerLayout = footerLayout;
    this.labelEight = labelEight;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setActionState(@Nullable StoreOrderViewModel actionState);
}
