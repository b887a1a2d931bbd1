/*
 * Stores a RecyclerView, a title TextView and a second TextView for a list-with-text layout.
 * RecyclerInfoBinding supplies them from its mapped slots, and each field is set once in the
 * constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  // views
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView textView;

  protected RecyclerTextBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView recyclerView,
      TextView titleView,
      TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.textView = textView;
  }
}
