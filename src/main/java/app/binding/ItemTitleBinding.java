/*
 * Abstract binding base for an address row. It keeps four views given by a subclass and a bindable
 * AddressObservable, item2, which the subclass's setItem2 stores and getItem2 returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.ui.AddressObservable;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Stays null until setItem2 runs. PriceInfoBinding also registers it at observer slot 0, so the
   * item's property notifications reach onFieldChange.
   */
  @Bindable
  protected AddressObservable item2;

  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View divider6, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.divider6 = divider6;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem2(@Nullable AddressObservable item2);

  @Nullable
  public AddressObservable getItem2() {
    return item2;
  }
}
