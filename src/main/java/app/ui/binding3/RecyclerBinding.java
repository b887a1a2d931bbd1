/*
 * Stores the one RecyclerView of a list layout in a final field. RecyclerLayoutBinding finds the
 * view and passes it through the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  // views
  @NonNull public final RecyclerView recyclerView;

  protected RecyclerBinding(
      Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
