/*
 * Holds the icon, root layout and label views of a banner item together with an
 * AddressListViewModel variable, and leaves how that variable reaches the views to a subclass
 * through setItem. The constructor passes the root and local field count to ViewDataBinding and
 * keeps the three views in final fields.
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

import app.address2.AddressListViewModel;

public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Protected and with no getter in this class, so only subclasses and the package can read it;
   * callers set it through setItem.
   */
  @Bindable
  protected AddressListViewModel item;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable AddressListViewModel item);
}
