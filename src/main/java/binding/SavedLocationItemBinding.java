/*
 * Abstract base for the saved_location_item binding: it holds nine views of the layout as final
 * fields, each set once in the constructor, plus a model slot. A subclass must implement setModel,
 * since this class never writes model itself, and getModel returns whatever that slot holds, null
 * until a subclass stores one.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.ui.AddressViewModel;

/**
 * Binding of saved_location_item: label, full address, distance and icon of a saved delivery
 * address, filled from an AddressViewModel in model.
 */
public abstract class SavedLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView fullAddressView;

  /**
   * icon is the ConstraintLayout container, while iconView below is the ImageView.
   */
  @NonNull
  public final ConstraintLayout icon;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar destinationAddress;

  @NonNull
  public final LinearLayout label;

  @NonNull
  public final TableLayout guidInfo;

  /**
   * A plain View with no text of its own; the distance text goes to distanceView.
   */
  @NonNull
  public final View distance;

  @Bindable
  protected AddressViewModel model;

  /**
   * Three arguments share the TextView type (labelView, fullAddressView, distanceView), so a
   * caller that swaps them still compiles but fills the wrong fields; keep the argument order.
   */
  protected SavedLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, TextView fullAddressView, ConstraintLayout icon, TextView distanceView,
      ImageView iconView, ProgressBar destinationAddress, LinearLayout label, TableLayout guidInfo,
      View distance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.fullAddressView = fullAddressView;
    this.icon = icon;
    this.distanceView = distanceView;
    this.iconView = iconView;
    this.destinationAddress = destinationAddress;
    this.label = label;
    this.guidInfo = guidInfo;
    this.distance = distance;
  }

  public abstract void setModel(@Nullable AddressViewModel model);

  @Nullable
  public AddressViewModel getModel() {
    return model;
  }
}
