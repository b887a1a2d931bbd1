/*
 * Abstract holder of a single ImageView as a final public field, set once by the subclass
 * constructor; no data variables are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class ImageOnlyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
