/*
 * Holds an image view and three text views (title, subtitle, detail) for an image-with-text
 * layout. ImageTextsBinding supplies them from its mapped view array, and the final fields stay
 * fixed for the life of the binding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  // views
  @NonNull public final ImageView imageView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;
  @NonNull public final TextView detailView;

  protected ImageTextBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView imageView,
      TextView titleView,
      TextView subtitleView,
      TextView detailView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }
}
