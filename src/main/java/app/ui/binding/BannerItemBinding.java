/*
 * Abstract binding base that exposes the banner ImageView to adapters; the generated subclass
 * finds the view and hands it to this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Binding of a home banner row: the banner image.
 */
public abstract class BannerItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }
}
