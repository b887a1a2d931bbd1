/*
 * Holds a single image view reference for a layout. A subclass locates the view and passes it
 * through the constructor, which stores it once in a final field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  // views
  @NonNull public final ImageView imageView;

  protected ImageOnlyBinding(
      Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }
}
