/*
 * Holds the views of a header layout that shows a CartViewModel. Its ten public final view fields
 * are set once in the constructor and never change afterward. Subclasses supply the bound layout
 * and must implement setHeader.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cart.viewmodel.CartViewModel;

public abstract class ItemHeaderBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final ImageView imageIcon;
  @NonNull
  public final TextView textSubtitle;
  /**
   * A nested binding for an included layout, so its own views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ItemSummaryBinding optionsBlock;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView textLabel;
  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final TextView textValue;
  @NonNull
  public final TextView textAction;
  @NonNull
  public final View divider;
  // variables
  @androidx.databinding.Bindable
  protected CartViewModel header;

  /**
   * A subclass must pass the views in this exact parameter order. Each one is copied straight into
   * the field with the same name.
   */
  protected ItemHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView textTitle
    , ImageView imageIcon
    , TextView textSubtitle
    , ItemSummaryBinding optionsBlock
    , ConstraintLayout rootLayout
    , TextView textLabel
    , LinearLayout containerLayout
    , TextView textValue
    , TextView textAction
    , View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.imageIcon = imageIcon;
    this.textSubtitle = textSubtitle;
    this.optionsBlock = optionsBlock;
    this.rootLayout = rootLayout;
    this.textLabel = textLabel;
    this.containerLayout = containerLayout;
    this.textValue = textValue;
    this.textAction = textAction;
    this.divider = divider;
  }
  /**
   * Subclasses store the model in the protected header field. Null is allowed. This base provides
   * no getter for it.
   */
  public abstract void setHeader(@Nullable CartViewModel header);
}
