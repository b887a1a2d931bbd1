package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.notification.ProductInfoViewModel;

/**
 * Binding of a home news row (row_news): the news image, and the view model the row is bound to.
 */
public abstract class OfferItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageNews;

  @Bindable
  protected ProductInfoViewModel mViewModel;

  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNews = imageNews;
  }

  public abstract void setViewModel(@Nullable ProductInfoViewModel viewModel);

  @Nullable
  public ProductInfoViewModel getViewModel() {
    return mViewModel;
  }
}
