/*
 * Abstract holder of a RecyclerView and a ShimmerFrameLayout as final public fields, set once by
 * the subclass constructor. No variables are declared, so callers manage both views directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.shimmer = shimmer;
  }
}
