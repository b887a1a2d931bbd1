package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;

/**
 * Binding of the home news section (home_layout_news): the list with its content layout and the shimmer shown while loading.
 */
public abstract class NewsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected NewsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RecyclerView newsList, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.newsList = newsList;
    this.shimmerLayout = shimmerLayout;
  }
}
