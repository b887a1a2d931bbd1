package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the home gift card section (home_layout_gift); the holder uses only its root.
 */
public abstract class GiftCardBinding extends androidx.databinding.ViewDataBinding {
  protected GiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
