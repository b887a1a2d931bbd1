/*
 * Stores one TextView reference for a single-text layout. TitleLayoutBinding supplies the view,
 * and the final field is set once in the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  // views
  @NonNull public final TextView textView;

  protected SingleTextBinding(
      Object bindingComponent, View root, int localFieldCount, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
