/*
 * Abstract ViewDataBinding base that passes the binding component, root view and local field count
 * straight to ViewDataBinding.
 */
package app.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
     protected BaseDataBinding(Object component, View root, int localFieldCount) {
          super(component, root, localFieldCount);
     }
}
