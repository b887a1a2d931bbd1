/*
 * Exposes no views or variables; the constructor just forwards its three arguments to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

public abstract class EmptyLayoutBinding extends androidx.databinding.ViewDataBinding {
  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }
}
