package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout app_installed_dialog: the toast view shown when the member code is refreshed.
 * It has no bindable variable and no views besides the root.
 */
public abstract class AppInstalledDialogBinding extends ViewDataBinding {
  protected AppInstalledDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
