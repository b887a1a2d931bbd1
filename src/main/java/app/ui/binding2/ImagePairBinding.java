package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included toolbar with a back image and a title; it has no variables.
 */
public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleView;

  protected ImagePairBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      ImageView backIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleView = titleView;
  }
}
